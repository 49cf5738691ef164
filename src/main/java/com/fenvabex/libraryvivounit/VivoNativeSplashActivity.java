/*
 * Launch screen that forwards straight to the game activity. onCreate and onResume both step the
 * mCanJump flag through next, and the second step starts com.fenvabex.AppActivity in a new task
 * and finishes this screen. onPause clears the flag, so a pause before the jump delays it until a
 * later resume. Back and home keys are swallowed while it shows.
 */
package com.fenvabex.libraryvivounit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.fenvabex.utils.BuildConfigUtils;

import wj.utils.WJLog;

public class VivoNativeSplashActivity extends Activity {
    private static final String VIVO_NATIVE_SPLASH_ID = "VIVO_NATIVE_SPLASH_ID";
    private boolean mCanJump;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent only brought an existing task to the front, this instance closes without
        // forwarding, so no second game activity is started.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // 设置设备方向
            setRequestedOrientation(BuildConfigUtils.getScreenOrientation());

            next();
        }
    }

    private void showSplashAd() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: the next call in onCreate set the flag to true, so the first resume calls next
        // again and that call jumps. The flag is then set true again for any later resume.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCanJump = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏页面禁止用户返回
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void next() {
        // The first call only arms the flag; the second call jumps and disarms it.
        if (mCanJump) {
            toNextAct();
            mCanJump = false;
        } else {
            mCanJump = true;
        }
    }

    private void toNextAct() {
        try {
            // Skips the jump if the activity is already finishing, so it cannot start the game
            // twice.
            if (!isFinishing()) {
                // The class is loaded by name at runtime, so a missing class shows up as the
                // ClassNotFoundException caught below instead of at build time.
                Class c = Class.forName("com.fenvabex.AppActivity");
                startActivity(new Intent(this, c).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            WJLog.LOGE("ERROR: do not find AppActivity.class.");
        }
    }
}
