/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): after init with an app id it
 * shows a native ad as a plain placeholder dialog that names the position id, and reports it
 * shown; before init, or without a position id, it reports a failure instead.
 */
package standin.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class AdStandIn {
    private static final String TAG = "AdStandIn";

    private static Context initContext;

    public interface Listener {
        void onAdShown(String positionId);

        void onAdFailed(String error);
    }

    public static void init(Context context, String appId) {
        initContext = context.getApplicationContext();
        Log.i(TAG, "init appId=" + appId);
    }

    public static void showNativeAd(Activity activity, String positionId, Listener listener) {
        if (initContext != activity.getApplicationContext()) {
            listener.onAdFailed("ad SDK not initialised");
        } else if (TextUtils.isEmpty(positionId)) {
            listener.onAdFailed("empty position id");
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("Ad")
                    .setMessage("Native ad: " + positionId)
                    .setPositiveButton("Close", null)
                    .show();
            listener.onAdShown(positionId);
        }
    }
}
