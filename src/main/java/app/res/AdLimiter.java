package app.res;

import android.os.SystemClock;

/**
 * Spaces interstitial showings out across all screens: one may show when at least
 * MIN_INTERVAL_MS have passed since the last one. The time is static, so every screen's
 * instance sees the same last showing.
 */
public class AdLimiter {
    private static final long MIN_INTERVAL_MS = 60 * 1000;
    private static long lastShownAt = -MIN_INTERVAL_MS;

    public boolean canShow() {
        return SystemClock.elapsedRealtime() - lastShownAt >= MIN_INTERVAL_MS;
    }

    public void recordShown() {
        lastShownAt = SystemClock.elapsedRealtime();
    }
}
