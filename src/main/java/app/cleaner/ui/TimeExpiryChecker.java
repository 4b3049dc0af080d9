/*
 * Treats a cache record as expired when it is null, or when its timestamp plus duration is earlier
 * than now.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;

public class TimeExpiryChecker implements ExpiryPolicy {
    @Override
    public boolean isExpired(@NonNull CacheStore.CacheRecord data, Object... params) {
        if (data != null) {
            // Still valid while timestamp + duration has not passed
            long duration = Long.valueOf(data.duration);
            // Equality still counts as valid: with timestamp 1000 and duration 500, the record
            // stays valid until the clock passes 1500.
            if (Long.valueOf(data.timestamp) + duration >= System.currentTimeMillis()) {
                return false;
            }
        }
        return true;
    }
}
