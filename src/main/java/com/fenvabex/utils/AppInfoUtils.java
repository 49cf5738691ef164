/*
 * Reads the running application's manifest meta-data and label through the Application kept by
 * BaseApplication, so callers need no Context. Both methods need BaseApplication.onCreate to have
 * run, because they use the Application it keeps.
 */
package com.fenvabex.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import wj.utils.BaseApplication;

public class AppInfoUtils {

    /**
     * The application's meta-data value as text (aapt stores a number as an Integer), or null when absent.
     */
    public static String getMetaDataString(String key) {
        Application app = BaseApplication.getApplication();
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data leaves metaData null, so every key then reads as absent
            // instead of failing.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName() {
        Application app = BaseApplication.getApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
