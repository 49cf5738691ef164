/*
 * Drives the static native entry points of WJUtils against a started AppActivity and reads what
 * the helper does. Ads show up as dialogs whose message ends in the position id, mail as a started
 * intent, and queries as returned strings. startActivity runs before each test. A second call
 * inside a test makes a new helper, and its first-open check sees the flag the first helper wrote.
 */
package wj.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import com.fenvabex.AppActivity;
import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNIAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The game's native calls, through the static entry points, on a started AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    /**
     * The plain and rewarded position ids that the tests expect in ad dialogs.
     */
    private static final String PLAIN = "sample-native-interstitial";
    private static final String REWARDED = "sample-rewarded-native-interstitial";

    private AppActivity activity;
    private WJUtils utils;
    /**
     * How many shown dialogs have already been inspected, so adShown reports only newer ones.
     */
    private int dialogsSeen;

    @Before
    public void startGame() throws Exception {
        startActivity();
    }

    private void startActivity() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The helper is private to the activity, so it is read by reflection. This package then
        // lets the test reach its protected members.
        Field field = AppActivity.class.getDeclaredField("wjUtils");
        field.setAccessible(true);
        utils = (WJUtils) field.get(activity);
    }

    /** The position id of the ad shown since the last call, or null when none was. */
    private String adShown() throws InterruptedException {
        // Idling runs queued commands and posted placements first, so their dialogs exist before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        String message = null;
        // When several dialogs appeared, the last one's message is the one returned.
        for (int i = dialogsSeen; i < dialogs.size(); i++) {
            message = String.valueOf(shadowOf((AlertDialog) dialogs.get(i)).getMessage());
        }
        dialogsSeen = dialogs.size();
        Thread.sleep(2); // the next show falls in a later millisecond than this one's cooldown mark
        // The message reads "Native ad: <id>", so the id is everything after the first ": ".
        // "Native ad: sample-native-interstitial" yields sample-native-interstitial.
        return message == null ? null : message.substring(message.indexOf(": ") + 2);
    }

    private String placement(ChartboostLevel level) throws InterruptedException {
        WJUtils.nativeShowChartboost(level.ordinal());
        return adShown();
    }

    private static Message message(int what) {
        // The message is handed straight to onHandleMessage instead of being queued. Its empty
        // Bundle means a handler reading "param" gets null.
        Message msg = Message.obtain(null, what);
        msg.setData(new Bundle());
        return msg;
    }

    @Test
    public void commandsShowTheirAdsOrAreConsumed() throws Exception {
        // Command 31 with "1" or "2" must show nothing, while an empty parameter must show the
        // plain ad.
        for (String skip : new String[]{"1", "2"}) {
            WJUtils.nativeSendMessage(31, skip);
            assertNull(adShown());
        }
        WJUtils.nativeSendMessage(31, "");
        assertEquals(PLAIN, adShown());
        WJUtils.nativeSendMessage(51, "");
        assertEquals(REWARDED, adShown());
        WJUtils.nativeSendMessage(135, "");
        assertEquals(REWARDED, adShown());

        // Command 20 is reported handled yet shows no ad and starts no activity. An unknown code
        // returns false.
        assertTrue(utils.onHandleMessage(message(20)));
        assertNull(adShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(utils.onHandleMessage(message(999)));
    }

    @Test
    public void queriesAnswerFromDeviceAndNetwork() {
        // Robolectric begins with a connected active network, so the first answer is "1". Clearing
        // the network turns it to "0".
        assertEquals("1", WJUtils.nativeGetRetStringMessage(52, ""));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals("0", WJUtils.nativeGetRetStringMessage(52, ""));

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        assertEquals("device-7", WJUtils.nativeGetRetStringMessage(105, ""));
        // Query 136 must answer "Y" and also sets the static newNativeCode flag in WJUtils itself.
        assertEquals("0", WJUtils.nativeGetRetStringMessage(79, ""));
        assertEquals("Y", WJUtils.nativeGetRetStringMessage(136, "2"));
        assertTrue(utils.isNewNativeCode());
        assertNull(WJUtils.nativeGetRetStringMessage(999, ""));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSizeIsInPixels() {
        // At xhdpi the density is 2.0, so 600 by 114 pixels equal 300 by 57 dp.
        assertEquals("{600,114}", WJUtils.nativeGetRetStringMessage(102, ""));
    }

    @Test
    public void playButtonShowsOnlyAfterTheFirstOpen() throws Exception {
        // The first start in a test is a first open, and the play-button placement is skipped.
        // After a restart the stored flag makes the same placement show the plain ad.
        assertTrue(utils.isFirstOpen());
        assertNull(placement(ChartboostLevel.LEVEL_CLICK_PLAY_BUTTON));
        startActivity();
        assertEquals(PLAIN, placement(ChartboostLevel.LEVEL_CLICK_PLAY_BUTTON));
    }

    @Test
    public void placementsFollowTheirRules() throws Exception {
        // The resume placement needs more than 90000 ms between pause and resume. A gap of exactly
        // 90000 shows nothing, and 90001 shows the plain ad.
        utils.onPausedTime = utils.onResumeTime - 90000;
        assertNull(placement(ChartboostLevel.LEVEL_RESUME));
        utils.onPausedTime = utils.onResumeTime - 90001;
        assertEquals(PLAIN, placement(ChartboostLevel.LEVEL_RESUME));

        assertEquals(PLAIN, placement(ChartboostLevel.LEVEL_PICTURE));
        assertEquals(REWARDED, placement(ChartboostLevel.LEVEL_LOADING_IN_GAME));

        // Repeated out-of-game loading placements must give rewarded, rewarded, plain, rewarded in
        // this order. The 2 ms sleep in adShown keeps each show in its own millisecond.
        assertEquals(REWARDED, placement(ChartboostLevel.LEVEL_LOADING_OUT_GAME));
        assertEquals(REWARDED, placement(ChartboostLevel.LEVEL_LOADING_OUT_GAME));
        assertEquals(PLAIN, placement(ChartboostLevel.LEVEL_LOADING_OUT_GAME));
        assertEquals(REWARDED, placement(ChartboostLevel.LEVEL_LOADING_OUT_GAME));

        ((JNIAdHandler) utils).showChartboost(null);
        // The direct call above passes a null level, which must show no ad.
        assertNull(adShown());
    }

    @Test
    public void mailCommandStartsAnEmailIntent() {
        // The parameter is split on '|' into recipient, subject, body and attachment path. The
        // link in the body is replaced by fixed text.
        WJUtils.nativeSendMessage(2, "a@b.c|Hi|Body https://play.google.com/x|/tmp/f.png");
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"a@b.c"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(new java.io.File("/tmp/f.png")), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Body 请打开“软件商店”搜索 “Vivo Unit Game”。", mail.getStringExtra(Intent.EXTRA_TEXT));

        // An empty recipient adds no EXTRA_EMAIL, and a body without a link passes through
        // unchanged.
        WJUtils.nativeSendMessage(2, "|Hi|Body");
        shadowOf(Looper.getMainLooper()).idle();
        mail = shadowOf(activity).getNextStartedActivity();
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
