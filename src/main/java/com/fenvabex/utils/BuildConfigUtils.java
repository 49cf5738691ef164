/*
 * Maps the SCREEN_ORIENTATION meta-data string to an ActivityInfo orientation constant.
 */
package com.fenvabex.utils;

import android.content.pm.ActivityInfo;

public class BuildConfigUtils {

    /**
     * The game's orientation from meta-data SCREEN_ORIENTATION ("landscape" or "portrait").
     */
    public static int getScreenOrientation() {
        String orientation = AppInfoUtils.getMetaDataString("SCREEN_ORIENTATION");
        if ("landscape".equals(orientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if ("portrait".equals(orientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // Any other value, a missing key or a different case such as "Landscape" falls back to
        // unspecified, which leaves the choice to the system.
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
