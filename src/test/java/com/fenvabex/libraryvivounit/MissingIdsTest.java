/*
 * Runs the app with both SDK app ids deleted from the manifest meta-data before MyApplication
 * starts, and checks that nothing crashes. Start-up and login only log their failures, the game
 * keeps running, and an ad command shows no dialog but logs a failure.
 */
package com.fenvabex.libraryvivounit;

import static com.fenvabex.libraryvivounit.AppFlowTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.fenvabex.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import wj.utils.WJUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MissingIdsTest.NoAppIdsApplication.class)
public class MissingIdsTest {

    /** The app as installed with a manifest that lacks both SDK app ids. */
    public static class NoAppIdsApplication extends MyApplication {
        @Override
        public void onCreate() {
            // The meta-data is edited in Robolectric's own package record before super.onCreate,
            // so MyApplication reads a manifest without the ids.
            Bundle metaData = shadowOf(getPackageManager())
                    .getInternalMutablePackageInfo(getPackageName()).applicationInfo.metaData;
            metaData.remove("VIVO_IAP_APP_ID");
            metaData.remove("VIVO_AD_APP_ID");
            super.onCreate();
        }
    }

    @Test
    public void missingIdsAreOnlyLoggedLoginAndAdsFailQuietly() {
        // This line is logged during application creation, which the runner performs before the
        // test method.
        assertTrue(logged("WJUtils", "init failed param is null"));

        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(logged("WJUtils", "login exception"));
        assertFalse(game.isFinishing());

        WJUtils.nativeSendMessage(31, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(logged("WJUtils", "interstitial failed"));
    }
}
