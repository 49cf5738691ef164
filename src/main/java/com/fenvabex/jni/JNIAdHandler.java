/*
 * Receives the ad placements that WJUtils posts to the main thread.
 */
package com.fenvabex.jni;

public interface JNIAdHandler {
    void showChartboost(ChartboostLevel level);
}
