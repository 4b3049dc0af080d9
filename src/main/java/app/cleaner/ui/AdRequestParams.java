/*
 * Analytics event carrying ad fields; setAdParams stores token, position (under "ad_unit_id") and
 * type in params, returning this for chaining.
 */
package app.cleaner.ui;

public class AdRequestParams extends VibEvent {

    public AdRequestParams(String eventAction) {
        super(eventAction);
    }

    public AdRequestParams setAdParams(String tokenId, String adPosition, int adType) {
        params.put("token_id", tokenId);
        params.put("ad_unit_id", adPosition);
        params.put("ad_type", adType);
        return this;
    }
}
