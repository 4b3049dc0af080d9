package app.cleaner.ui;

/**
 * One row of the code-to-unit tables: the ad unit id and the kind of ad it serves. Codes that
 * share a unit share one record.
 */
public class ItemRecord {
    /**
     * Codes that share this record resolve to the same ad unit.
     */
    public final String adId;
    public final AdPlatform platform;

    public ItemRecord(String adId, AdPlatform platform) {
        this.adId = adId;
        this.platform = platform;
    }
}
