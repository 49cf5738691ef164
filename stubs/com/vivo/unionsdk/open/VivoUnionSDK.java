/*
 * Stand-in for the vivo union SDK (vivo's sign-in and exit service, not rebuilt here): it
 * remembers the app id given at init, logs a login instead of showing an account screen, and asks
 * before exit in a plain two-button dialog. Only the members that the module calls are here.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    private static Context initContext;
    private static String initAppId;

    public static void initSdk(Context context, String appId, boolean debug) {
        initContext = context.getApplicationContext();
        initAppId = appId;
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    /**
     * Throws IllegalStateException unless initSdk was called for this application.
     */
    public static void login(Activity activity) {
        if (initAppId == null || initContext != activity.getApplicationContext()) {
            throw new IllegalStateException("VivoUnionSDK.initSdk was not called");
        }
        Log.i(TAG, "login appId=" + initAppId + " from " + activity.getClass().getName());
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("Exit")
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
