/*
 * Checks AdTimeInterval's cooldown. A fresh interval allows a show, and a last-show time one
 * minute ahead blocks both the plain and the rewarded check. Once rewarded ads are excluded, only
 * the rewarded check passes.
 */
package com.fenvabex.libraryvivounit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdTimeIntervalTest {

    @Test
    public void showTimeAheadBlocksUnlessRewardedIsLeftOutOfCooldown() {
        AdTimeInterval interval = new AdTimeInterval();
        assertTrue(interval.isOverFixedTime(false));
        interval.setLastShowTime(System.currentTimeMillis() + 60000);
        assertFalse(interval.isOverFixedTime(false));
        assertFalse(interval.isOverFixedTime(true));

        interval.setIncludeRewarded(false);
        assertTrue(interval.isOverFixedTime(true));
        assertFalse(interval.isOverFixedTime(false));
    }
}
