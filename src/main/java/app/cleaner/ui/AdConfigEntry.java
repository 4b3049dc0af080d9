package app.cleaner.ui;

import android.text.TextUtils;

/**
 * What a loader requests: the position id (the cache key, after normalising) and the SDK unit.
 */
public class AdConfigEntry {
    public String positionId;
    public String unitId;
    public AdPlatform platform;

    public boolean isValid() {
        // Empty strings count as missing: an entry needs both ids and a platform before it is
        // requested.
        return !TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(unitId) && platform != null;
    }

    @Override
    public String toString() {
        return "AdConfigEntry{positionId=" + positionId + ", unitId=" + unitId + ", platform=" + platform + "}";
    }
}
