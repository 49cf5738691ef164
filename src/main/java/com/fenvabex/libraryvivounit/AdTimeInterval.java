/*
 * Gates ad display behind a cooldown. Callers record when an ad was shown, and isOverFixedTime
 * reports whether the interval has passed since then. Rewarded requests skip the check once
 * includeRewarded is cleared.
 */
package com.fenvabex.libraryvivounit;

public class AdTimeInterval {
    private final long timeInterval;
    private long lastShowTime;
    private boolean includeRewarded;

    public AdTimeInterval() {
        timeInterval = 0;
        includeRewarded = true;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setIncludeRewarded(boolean includeRewarded) {
        this.includeRewarded = includeRewarded;
    }

    public boolean isOverFixedTime(boolean isRewarded) {
        if(isRewarded && !includeRewarded){
            return true;
        }
        // With timeInterval fixed at 0 and lastShowTime starting at 0, this is true once at least
        // one millisecond has passed since the last recorded show.
        return (System.currentTimeMillis() - lastShowTime) - timeInterval > 0;
    }
}
