/*
 * Wraps the vivo union SDK. A static init must run from Application.onCreate, and a lazily created
 * shared instance handles login and the exit prompt. The exit prompt forwards the SDK's confirm or
 * cancel to a caller-supplied IExitCallBack.
 */
package com.fenvabex.libraryvivounit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenvabex.utils.AppInfoUtils;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import wj.utils.WJLog;

public class VivoIAPImplement {

    private static VivoIAPImplement instance = null;

    /**
     * Creates the instance on the first call, checking again inside the class lock so that two
     * threads racing here construct only one.
     */
    public static VivoIAPImplement getInstance() {
        if (instance == null) {
            synchronized (VivoIAPImplement.class) {
                if (instance == null) {
                    instance = new VivoIAPImplement();
                }
            }
        }
        return instance;
    }

    //VIVO应用内支付,在application的OnCreate函数调用该方法。(不调用该方法不能进行支付)。
    public static void init(Context context){
        // The id is read from manifest meta-data; when it is absent only an error is logged and
        // initSdk is not called.
        String appId = AppInfoUtils.getMetaDataString("VIVO_IAP_APP_ID");
        if (appId == null) {
            Log.e("WJUtils", "init failed param is null");
        } else {
            boolean isDebug = false;
            VivoUnionSDK.initSdk(context, appId, isDebug);
        }
    }

    //VIVO联运登录函数。
    void login(Activity activity){
        // An Exception from the SDK login is logged here instead of propagating into the caller's
        // activity setup.
        try {
            VivoUnionSDK.login(activity);
        } catch (Exception e) {
            e.printStackTrace();
            WJLog.LOGE("login exception: "+ e.toString());
        }
    }

    //退出时调用的SDK方法
    void exit(final Activity act, final IExitCallBack callBack){
        // callBack is dereferenced only inside the SDK callbacks, so it must be non-null by the
        // time the user answers the exit prompt.
        VivoUnionSDK.exit(act, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                callBack.onExit();
            }
            @Override
            public void onExitCancel() {
                callBack.onCancel();
            }
        });
    }

    //VIVO应用内支付实现的函数，在活动中调用。
    public void pay(){

    }

    /**
     * Receives the user's answer to the SDK exit prompt: onExit on confirm, onCancel on cancel.
     */
    public interface IExitCallBack {
        void onExit();
        void onCancel();
    }
}
