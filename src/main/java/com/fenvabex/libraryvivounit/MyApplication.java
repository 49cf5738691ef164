/*
 * Runs once per process for the vivo build. It clears a static reward flag first, then starts the
 * ad SDK and the vivo union SDK with app ids read from manifest meta-data. Each SDK start is
 * skipped, with an error log, when its id is absent.
 */
package com.fenvabex.libraryvivounit;

import android.util.Log;

import com.fenvabex.utils.AppInfoUtils;

import standin.ad.AdStandIn;
import wj.utils.BaseApplication;

/**
 * Description: 应用级别的类,只创建一次
 */

public class MyApplication extends BaseApplication {
    private static final String VIVO_AD_APP_ID = "VIVO_AD_APP_ID";

    /**
     * Static so any class can read it without an instance; it is reset to false on every process
     * start.
     */
    private static boolean isAdRewardGame;

    public static boolean isAdRewardGame() {
        return isAdRewardGame;
    }

    public static void setAdRewardGame(boolean adRewardGame) {
        isAdRewardGame = adRewardGame;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.setAdRewardGame(false);   // 程序启动第一时间设置激励视频是否可以给予奖励

        initADSDK();
        //VIVO应用内支付,在application的OnCreate函数调用该方法。(不调用该方法不能进行支付)。
        VivoIAPImplement.init(this);
    }

    private void initADSDK() {
        // The id comes from manifest meta-data; a null result only logs an error, and
        // AdStandIn.init is not called.
        String appId = AppInfoUtils.getMetaDataString(VIVO_AD_APP_ID);
        if (appId == null) {
            Log.e("WJUtils", "init failed param is null");
        } else {
            AdStandIn.init(this, appId);
        }
    }
}
