package com.fenvabex.utils;

import android.provider.Settings;

import wj.utils.BaseApplication;

public class DeviceUtils {

    /**
     * The device's ANDROID_ID; null when the system has none.
     */
    public static String getDeviceIdV2() {
        return Settings.Secure.getString(BaseApplication.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
