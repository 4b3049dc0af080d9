package app.cleaner.ui;

/**
 * Why a loader stopped before requesting an ad. ("1002", the show interval, and the SDK's own
 * codes come as plain CleanResults.)
 */
public enum AdErrorCode {
    /**
     * The codes are strings so they share one CleanResult field with the SDK's own codes.
     */
    AD_WRAPPER_UNIT_NULL("1000", "wrapperUnitAd 不能为空"),
    AD_POSISTION_NULL("1001", "adPositionInfo 广告位不存在"),
    AD_POSISTION_ENABLE_CLOSE("1003", "adPositionInfo 广告云控开关已关闭");

    public final String code;
    public final String message;

    AdErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
