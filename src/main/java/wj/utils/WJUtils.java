/*
 * Bridges the game's native code to Android. start() binds the activity, records in shared
 * preferences whether this is the first launch, makes this object the static instance and then
 * calls onActivityCreate. The three native entry points reach that instance: commands and ad
 * placements are queued on a main-looper Handler, and string queries are answered on the caller's
 * thread. Subclasses supply store-specific behaviour through the abstract hooks and the two
 * onHandle methods. Until start() runs, and again after onDestroy clears the instance, those entry
 * points do nothing or return null.
 */
package wj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNIAdHandler;

import java.io.File;

/**
 * Platform base of the game activity: keeps the activity, answers the game's native code and
 * forwards the activity's life cycle to the store-specific subclass.
 */
public abstract class WJUtils {
    private static final String PREFS_NAME = "wj_utils";
    private static final String KEY_OPENED = "opened";

    /**
     * Static, because native calls carry no object and must reach the current helper.
     */
    private static WJUtils instance;
    /**
     * Static and set by any query 136. It then stays true for the process, across later helpers.
     */
    private static boolean newNativeCode;

    private Activity activity;
    private boolean firstOpen;
    /**
     * Bound to the main looper, so commands sent from any thread reach onHandleMessage on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return onHandleMessage(msg);
        }
    });

    /**
     * Wall-clock stamps of the latest resume and pause, which let subclasses measure how long the
     * game was away.
     */
    protected long onResumeTime;
    protected long onPausedTime;

    public void start(WJUtilsInterface activity) {
        this.activity = (Activity) activity;
        instance = this;
        // The flag is written only when it is missing, so firstOpen is true for the first start()
        // on fresh app data. Any later start() sees false, including a second activity in the same
        // process.
        SharedPreferences prefs = this.activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        firstOpen = !prefs.getBoolean(KEY_OPENED, false);
        if (firstOpen) {
            prefs.edit().putBoolean(KEY_OPENED, true).apply();
        }
        // The hook runs last, after activity, instance and firstOpen are set, so it can rely on
        // all three.
        onActivityCreate();
    }

    public Activity getActivity() {
        return activity;
    }

    public void onResume() {
        onResumeTime = System.currentTimeMillis();
        onActivityResume();
    }

    public void onPause() {
        onPausedTime = System.currentTimeMillis();
        onActivityPause();
    }

    public void onDestroy() {
        // The instance is cleared only if it is still this object, so an older activity's destroy
        // cannot drop a newer helper.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Called by the activity's Back key.
     */
    public void onBackPressed() {
        // Subclasses return false from canExitGame when they handle exit themselves. The default
        // of true finishes the activity at once.
        if (canExitGame()) {
            exitGame();
        }
    }

    protected boolean canExitGame() {
        return true;
    }

    protected void exitGame() {
        activity.finish();
    }

    /**
     * Native entry point: a command, handled on the main thread by onHandleMessage.
     */
    public static void nativeSendMessage(int actiontype, String param) {
        // Commands that arrive before start() or after onDestroy are dropped.
        if (instance == null) {
            return;
        }
        // The action type becomes msg.what, and the parameter travels in the data Bundle under
        // "param". obtainMessage targets this handler, so sendToTarget queues the message for the
        // main thread.
        Message msg = instance.handler.obtainMessage(actiontype);
        Bundle data = new Bundle();
        data.putString("param", param);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * Native entry point: a query, answered at once by onHandleRetStringMessage.
     */
    public static String nativeGetRetStringMessage(int actiontype, String param) {
        // The flag is set before the instance check, so it changes even when no helper is live.
        if (actiontype == 136) {
            newNativeCode = true;
        }
        // Unlike commands, the query runs on the calling thread and not through the main looper.
        return instance == null ? null : instance.onHandleRetStringMessage(actiontype, param);
    }

    /**
     * Native entry point: an ad placement, the ordinal of ChartboostLevel.
     */
    public static void nativeShowChartboost(int level) {
        // A null instance fails instanceof, so nothing happens before start(). A helper that is
        // not a JNIAdHandler ignores placements.
        if (instance instanceof JNIAdHandler) {
            final JNIAdHandler adHandler = (JNIAdHandler) instance;
            // The ordinal is resolved on the calling thread. ChartboostLevel has five constants,
            // so any value outside 0..4 throws ArrayIndexOutOfBoundsException before anything is
            // posted.
            final ChartboostLevel chartboostLevel = ChartboostLevel.values()[level];
            // Posting makes showChartboost run on the main thread, where dialogs can be shown.
            instance.handler.post(new Runnable() {
                @Override
                public void run() {
                    adHandler.showChartboost(chartboostLevel);
                }
            });
        }
    }

    /**
     * Handles nothing by default. Returning false lets the Handler fall through to its own
     * handleMessage.
     */
    protected boolean onHandleMessage(Message msg) {
        return false;
    }

    protected String onHandleRetStringMessage(int actiontype, String param) {
        return null;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public boolean isNewNativeCode() {
        return newNativeCode;
    }

    /**
     * True only when an active network exists and reports itself connected. It uses the
     * application context, so no started activity is needed.
     */
    public static boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 1.5, 10.5 dp is
        // 15.75, plus 0.5 gives 16.25, and the cast gives 16.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void sendMail(String[] to, String title, String body, String fileName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, to);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (fileName != null) {
            // Uri.fromFile builds a file URI from the path exactly as given.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
        }
        // The mail is started from the live helper's activity, so sendMail needs start() to have
        // run.
        instance.getActivity().startActivity(intent);
    }

    public abstract void registerIap();

    public abstract void unRegisterIap();

    protected abstract void requestIap(String cmd);

    public abstract void extractObbFile();

    public abstract void registerNotification();

    protected abstract String getPlatformMoreGameUrl();

    public abstract String getStoreName();

    public abstract String getPlatformName();

    /**
     * start() calls onActivityCreate, and onResume and onPause call their own hooks after stamping
     * the time.
     */
    protected abstract void onActivityCreate();

    protected abstract void onActivityStart();

    protected abstract void onActivityStop();

    protected abstract void onActivityPause();

    protected abstract void onActivityResume();
}
