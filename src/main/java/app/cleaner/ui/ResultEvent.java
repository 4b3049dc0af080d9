package app.cleaner.ui;

/**
 * vib_result_fill / vib_result_fail: the answer to a request, and how long it took (-1 when
 * unknown).
 */
public class ResultEvent extends VibEvent {

    public ResultEvent(String eventAction) {
        super(eventAction);
    }

    /**
     * Returns this so calls can be chained; a duration of -1 for unknown is stored as given.
     */
    public ResultEvent fill(String adPosition, String adSource, long duration, int adSourceType, String context, String errorMsg) {
        params.put("ad_position", adPosition);
        params.put("ad_source", adSource);
        params.put("duration", duration);
        params.put("ad_source_type", adSourceType);
        params.put("context", context);
        params.put("error_msg", errorMsg);
        return this;
    }
}
