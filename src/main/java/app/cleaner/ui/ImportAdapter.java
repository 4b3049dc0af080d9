package app.cleaner.ui;

/**
 * Turns position codes of one code family into their ad config. GromoreImportAdapter serves the
 * 6-digit codes of the out-of-app scenes, InAppImportAdapter the 5-digit in-app codes.
 */
public abstract class ImportAdapter {
    /**
     * A label of the adapter, for example "in_app_import".
     */
    public final String name;

    public ImportAdapter(String name) {
        this.name = name;
    }

    /**
     * Returns null when the code has no ad unit.
     */
    public abstract AdConfigItem getConfig(String unitId);

    /**
     * The cache key of an interstitial position: positions that share a unit share one key.
     */
    public abstract String normalizeId(String unitId);

    /**
     * The cache key of a native position.
     */
    public abstract String normalizeSourceId(String unitId);

    /**
     * Records now as the position's last show time, which the interval check reads.
     */
    public abstract void saveTime(String unitId);
}
