/*
 * An event named by eventAction whose fill adds position, source and numeric source type to the
 * inherited params.
 */
package app.cleaner.ui;

/**
 * vib_load: an ad request was made.
 */
public class LoadEvent extends VibEvent {

    public LoadEvent(String eventAction) {
        super(eventAction);
    }

    /**
     * Returns this, so fill chains onto the constructor.
     */
    public LoadEvent fill(String adPosition, String adSource, int adSourceType) {
        params.put("ad_position", adPosition);
        params.put("ad_source", adSource);
        params.put("ad_source_type", adSourceType);
        return this;
    }
}
