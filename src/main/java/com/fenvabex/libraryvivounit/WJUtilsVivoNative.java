/*
 * Adapts the shared WJUtils base to the vivo store. It answers the base's message dispatch, turns
 * game ad triggers into native interstitials through AdStandIn, and routes exit through the vivo
 * exit prompt. start must run before any ad call, because it creates the AdTimeInterval that
 * showInterstitial reads and onAdShown updates. Payment, notification and obb hooks are empty, and
 * string queries it does not answer fall back to the base class.
 */
package com.fenvabex.libraryvivounit;

import android.os.Message;
import android.text.TextUtils;

import com.fenvabex.jni.ChartboostLevel;
import com.fenvabex.jni.JNIAdHandler;
import com.fenvabex.utils.AppInfoUtils;
import com.fenvabex.utils.DeviceUtils;

import standin.ad.AdStandIn;
import wj.utils.WJLog;
import wj.utils.WJUtils;
import wj.utils.WJUtilsInterface;

/**
 * Description: vivo 版本的适配
 */

public class WJUtilsVivoNative extends WJUtils implements JNIAdHandler {


    /**
     * 2*24*60*60*1000 = 172,800,000 ms, computed in int arithmetic, which stays below
     * Integer.MAX_VALUE (2,147,483,647).
     */
    static final long TIME_INTERVAL_BN_CLOSE_BT_HIDE = 2 * 24 * 60 * 60 * 1000; // 两天
    /**
     * Prefix that sendMail searches for in mail bodies.
     */
    private static final String GOOGLE_PLAY_URL = "https://play.google.com/";
    private static final String VIVO_NATIVE_BANNER_ID = "VIVO_NATIVE_BANNER_ID";
    /**
     * Manifest meta-data keys whose values are the ad position ids for plain and rewarded
     * interstitials.
     */
    private static final String VIVO_NATIVE_INTERSTITIAL_ID = "VIVO_NATIVE_INTERSTITIAL_ID";
    private static final String VIVO_REWARDED_NATIVE_INTERSTITIAL_ID = "VIVO_REWARDED_NATIVE_INTERSTITIAL_ID";


    /**
     * Counts LEVEL_LOADING_OUT_GAME triggers; it is reset to 0 on every third one.
     */
    private int outGameCount;

    /**
     * Created in start and shared by showInterstitial, its onAdShown callback and
     * setCooldownIncludeRewarded.
     */
    private AdTimeInterval adTimeInterval;
    /**
     * Banner size in px, cached after the first query with action code 102.
     */
    private int mBannerWidth;
    private int mBannerHeight;

    public WJUtilsVivoNative() {
        WJLog.LOGE("INTO THIS WJUtilsVivoNative");
    }

    @Override
    public void start(WJUtilsInterface activity) {
        super.start(activity);
        // Created here rather than in the constructor, so any ad call made before start finds it
        // null.
        adTimeInterval = new AdTimeInterval();
    }

    @Override
    protected boolean canExitGame() {
        // The exit is asynchronous: confirm calls exitGame, and cancel leaves the game running.
        VivoIAPImplement.getInstance().exit(getActivity(), new VivoIAPImplement.IExitCallBack() {
            @Override
            public void onExit() {
                exitGame();
            }

            @Override
            public void onCancel() {

            }
        });
        // Returns false immediately; the game is left only through exitGame in the confirm
        // callback.
        return false;
    }

    @Override
    public void registerIap() {

    }

    @Override
    public void unRegisterIap() {

    }

    @Override
    protected void requestIap(String cmd) {

    }

    @Override
    public void showChartboost(ChartboostLevel level) {
        // A null level is ignored.
        if (level == null) return;
        switch (level) {
            case LEVEL_CLICK_PLAY_BUTTON:
                if (!isFirstOpen()) {                     //not first open game
                    showInterstitial(false);
                }
                break;
            case LEVEL_RESUME:
                // Shows a plain interstitial only when the game was paused for more than 90000 ms
                // (90 s) before this resume.
                if (onResumeTime - onPausedTime > 90000) {
                    showInterstitial(false);
                }
                break;
            case LEVEL_PICTURE:
                showInterstitial(false);
                break;
            case LEVEL_LOADING_IN_GAME:
                showInterstitial(true);
                break;
            case LEVEL_LOADING_OUT_GAME:
                // The pre-increment counts this call. Calls 1 and 2 show a rewarded interstitial;
                // call 3 resets the count to 0 and shows a plain one, and the cycle repeats.
                if (++outGameCount == 3) {
                    outGameCount = 0;
                    showInterstitial(false);
                } else {
                    showInterstitial(true);
                }
                break;
        }
    }

    @Override
    protected String getPlatformMoreGameUrl() {
        return null;
    }

    @Override
    public void extractObbFile() {

    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        boolean handled = false;
        // The base class gets the message first; only codes it leaves unhandled are matched here.
        if (!super.onHandleMessage(msg)) {
            int actiontype = msg.what;
            String param = msg.getData().getString("param");
            switch (actiontype) {
                case 31://show chartboost level1  --click home button
                    WJLog.LOGE("param:" + param);
                    // Params "1" and "2" skip the ad; any other value, including an empty or
                    // missing one, shows a plain interstitial.
                    if (!TextUtils.isEmpty(param) && ("1".equals(param) || "2".equals(param))) {
                        WJLog.LOGD("skip chartboost home screen ad location");
                    } else {
                        showInterstitial(false);
                    }
                    handled = true;
                    break;

                case 51:
                    actionPlayVideo();
                    handled = true;
                    break;
                // These codes are marked handled without any action, so the caller sees them as
                // consumed.
                case 35:
                    handled = true;
                    break;
                case 13:// show FGAD
                    handled = true;
                    break;

                case 12:
                    handled = true;
                    break;

                case 19:
                case 21:
                    handled = true;
                    break;
                case 25:
                    handled = true;
                    break;
                case 20://product
                    handled = true;
                    break;

                case 2:// send mail
                    // The param is passed to the static sendMail, which splits it and so requires
                    // it to be non-null.
                    sendMail(param);
                    handled = true;
                    break;

                case 135://first enter and show FGAD
                    showInterstitial(true);
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    @Override
    protected String onHandleRetStringMessage(int actiontype, String param) {
        String ret = null;
        switch (actiontype) {
            case 52://is network is valid
                // The result is returned as the string flag "1" or "0".
                ret = WJUtils.isInternetConnected() ? "1" : "0";
                break;
            case 105:// device id
                ret = DeviceUtils.getDeviceIdV2();
                break;
            case 79: //no google login
                ret = "0";
                break;
            case 102://半透明banner广告的点位信息，单位px
                // Computed once, as 300 x 57 dp converted to px. For example, where dip2px doubles
                // dp values, the result is "{600,114}".
                if (mBannerHeight == 0 || mBannerWidth == 0) {
                    mBannerHeight = WJUtils.dip2px(getActivity(), 57);
                    mBannerWidth = WJUtils.dip2px(getActivity(), 300);
                }
                ret = "{" + mBannerWidth + "," + mBannerHeight + "}";
                break;
            case 136:
                WJLog.LOGD("native callback, version = " + param);
                ret = "Y";
                break;
        }

        // Codes not matched above, and matched cases that produced null, are answered by the base
        // class.
        if (ret == null) {
            ret = super.onHandleRetStringMessage(actiontype, param);
        }
        return ret;
    }

    @Override
    protected void onActivityCreate() {
        //VIVO联运登录函数。
        VivoIAPImplement.getInstance().login(getActivity());
    }

    @Override
    protected void onActivityStart() {

    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    protected void onActivityPause() {

    }

    @Override
    protected void onActivityResume() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterIap();
    }


    @Override
    public void registerNotification() {

    }

    @Override
    public String getStoreName() {
        return "VIVO";
    }

    @Override
    public String getPlatformName() {
        return "GooglePlay";
    }

    public void setCooldownIncludeRewarded(boolean includeRewarded) {
        // 激励视频是否加入冷却时间
        if (adTimeInterval != null) {
            adTimeInterval.setIncludeRewarded(includeRewarded);
        }
    }


    private void actionPlayVideo() {
        // Both branches end in a rewarded interstitial, because showRewardedVideo forwards to
        // showInterstitial(true).
        if (isNewNativeCode()) {
            showRewardedVideo();
        } else {
            showInterstitial(true);
        }
    }

    private void showRewardedVideo() {
        // This unit has no rewarded-video position: the rewarded interstitial plays instead.
        showInterstitial(true);
    }

    private void showInterstitial(final boolean isReward) {//是否激励插屏
        // The cooldown is checked first; rewarded requests bypass it when includeRewarded has been
        // cleared.
        if (!adTimeInterval.isOverFixedTime(isReward)) {
            return;
        }
        String positionId = AppInfoUtils.getMetaDataString(
                isReward ? VIVO_REWARDED_NATIVE_INTERSTITIAL_ID : VIVO_NATIVE_INTERSTITIAL_ID);
        AdStandIn.showNativeAd(getActivity(), positionId, new AdStandIn.Listener() {
            @Override
            public void onAdShown(String positionId) {
                // The cooldown starts only when an ad actually appears; a failed ad leaves
                // lastShowTime unchanged, so the next trigger can try again.
                adTimeInterval.setLastShowTime(System.currentTimeMillis());
            }

            @Override
            public void onAdFailed(String error) {
                WJLog.LOGE("interstitial failed: " + error);
            }
        });
    }

    /******************************
     *
     * 发邮件
     * sendmail(收件人Email|邮件标题|邮件内容|附件路径);
     */
    public static void sendMail(String param) {
        String[] receiver = null;
        String title = null;
        String body = null;
        String fileName = null;
        String[] split = param.split("\\|");
        // An empty first field leaves receiver null.
        if (!"".equals(split[0])) {
            receiver = new String[1];
            receiver[0] = split[0];
        }
        if (split.length >= 2) {
            title = split[1];
        }
        if (split.length >= 3) {
            body = split[2];
        }
        if (split.length >= 4) {
            fileName = split[3];
        }
        // The body is rewritten only when an attachment path is present.
        if (fileName != null) {
            if (body == null) {
                body = "";
            }
            if (body.contains(GOOGLE_PLAY_URL)) {
                int index = body.indexOf(GOOGLE_PLAY_URL);
                body = body.substring(0, index);
                body += "请打开“软件商店”搜索 “" + AppInfoUtils.getAppName() + "”。";
            } else {
                body = "请打开“软件商店”搜索 “" + AppInfoUtils.getAppName() + "”。";
            }
        }
        // Parts missing from param are passed on as null to the base sendMail overload.
        sendMail(receiver, title, body, fileName);
    }

}
