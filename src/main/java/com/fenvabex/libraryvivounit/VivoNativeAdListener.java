/*
 * Callbacks for native ad load, no-fill, exposure and click events.
 */
package com.fenvabex.libraryvivounit;

public interface VivoNativeAdListener {
    void onADLoaded(Object obj);

    void onNoAD(Object obj);

    void onAdExposure(Object obj);

    void onClicked(Object obj);
}
