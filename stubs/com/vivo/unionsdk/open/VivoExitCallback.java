/*
 * Stand-in for the vivo union SDK's exit callback (the SDK is a sign-in service and is not
 * rebuilt here); see VivoUnionSDK beside this file.
 */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
