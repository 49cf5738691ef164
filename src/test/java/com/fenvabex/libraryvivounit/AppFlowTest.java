/*
 * Runs the app's start-up and exit paths under Robolectric with the manifest's meta-data:
 * application creation, the launcher splash, a relaunch that brings the splash to the front, the
 * game's login and the Back-key exit dialog. The evidence is the log lines the SDK classes write,
 * read through logged, together with the intents, dialogs and finishing state that Robolectric
 * records.
 */
package com.fenvabex.libraryvivounit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.fenvabex.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * True when any line logged under the tag contains the text. MissingIdsTest reuses this
     * helper.
     */
    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartResetsRewardFlagAndInitialisesSdksFromManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The flag is set first, so the later assertion proves that onCreate clears it and not
        // merely that it was never set.
        MyApplication.setAdRewardGame(true);
        // The runner has already created the application, so this is a second onCreate, and the
        // init lines may come from either call.
        app.onCreate();
        assertFalse(MyApplication.isAdRewardGame());
        // The app ids come from the manifest meta-data, which MissingIdsTest removes to test the
        // failure path.
        assertTrue(logged("VivoUnionSDK", "initSdk appId=100000001"));
        assertTrue(logged("AdStandIn", "init appId=sample-ad-app-id"));
    }

    @Test
    public void launcherSplashSetsOrientationStartsGameAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash class is taken from the launcher intent and not named, so the test follows
        // whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splashClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertTrue((game.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(splash.isFinishing());
        // True from onKeyDown means the splash consumes the Back key instead of passing it on.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void splashBroughtToFrontFinishesWithoutStartingTheGame() {
        // This flag marks an intent that brought an existing task forward. The splash must then
        // finish without starting a second game.
        Intent relaunch = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Activity splash = Robolectric.buildActivity(VivoNativeSplashActivity.class, relaunch).setup().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void gameStartLogsInThroughVivo() {
        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // VivoUnionSDK.login writes this line only after initSdk ran for the same application, so
        // it also proves the init happened.
        assertTrue(logged("VivoUnionSDK", "login appId=100000001 from " + AppActivity.class.getName()));
        assertFalse(game.isFinishing());
    }

    @Test
    public void backAsksBeforeExitCancelKeepsConfirmFinishes() {
        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();

        // Back must show the exit dialog instead of finishing.
        game.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // Cancel is clicked and the looper idled so that posted work runs, and the game must still
        // be running. A second Back followed by Exit must finish it.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }
}
