/*
 * Hosts the game: onCreate creates one WJUtilsVivoNative and starts it with this activity, and
 * resume, pause, destroy and Back are then handed to it. Those callbacks assume onCreate has
 * already set the helper.
 */
package com.fenvabex;

import android.app.Activity;
import android.os.Bundle;

import com.fenvabex.libraryvivounit.WJUtilsVivoNative;

import wj.utils.WJUtilsInterface;

/**
 * The game activity that the splash starts by name.
 */
public class AppActivity extends Activity implements WJUtilsInterface {
    private WJUtilsVivoNative wjUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wjUtils = new WJUtilsVivoNative();
        wjUtils.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        wjUtils.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wjUtils.onPause();
    }

    @Override
    protected void onDestroy() {
        wjUtils.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so only the helper decides whether Back closes the game.
        wjUtils.onBackPressed();
    }
}
