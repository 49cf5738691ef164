package com.fenvabex.jni;

/**
 * Ad placements the native code asks for, passed from C++ as the ordinal.
 */
public enum ChartboostLevel {
    LEVEL_CLICK_PLAY_BUTTON,
    LEVEL_RESUME,
    LEVEL_PICTURE,
    LEVEL_LOADING_IN_GAME,
    LEVEL_LOADING_OUT_GAME
}
