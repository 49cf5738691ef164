/*
 * Drives the app as a user would under Robolectric and prints each step instead of asserting. It
 * follows launch intents from the launcher activity until one starts nothing, then sends command
 * 31, presses Back and clicks the dialog's positive button. The output lists each activity's class
 * and orientation, every dialog shown and whether the game ends up finishing.
 */
package com.fenvabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import wj.utils.WJUtils;

/**
 * Starts the app as Android does, with Robolectric as the host, and prints what it starts and shows:
 * mvn -q test -Dtest=LaunchApp (its name does not end in Test, so the suite skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Log lines written while the application was created are printed first. Setting
        // ShadowLog.stream afterwards echoes later lines as they happen.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        System.out.println("application: " + app.getClass().getName() + " \"" + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "\"");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each started activity is built and set up, and its next started intent drives the loop.
        // The loop ends at the first activity that starts no other, and later steps treat that one
        // as the game.
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("started: " + cls.getName() + " orientation=" + activity.getRequestedOrientation()
                    + (activity.isFinishing() ? " (finished)" : ""));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("game asks for an ad (command 31)");
        WJUtils.nativeSendMessage(31, "");
        // Commands are queued on the main looper, so it is idled before the ad dialog is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        printDialog();
        System.out.println("user presses Back");
        activity.onBackPressed();
        printDialog();
        System.out.println("user clicks Exit");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game finishing: " + activity.isFinishing());
    }

    /**
     * Prints the newest dialog's title, message and buttons. The negative button appears only when
     * visible (0 is View.VISIBLE). The dialog is then dismissed so it does not linger into the
     * next step.
     */
    private static void printDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("shows dialog: \"" + shadowOf(dialog).getTitle() + "\" / \"" + shadowOf(dialog).getMessage()
                + "\" [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]"
                + (dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == 0
                        ? " [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]" : ""));
        dialog.dismiss();
    }
}
