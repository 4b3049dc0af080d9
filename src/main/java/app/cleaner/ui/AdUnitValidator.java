/*
 * Turns away a null or empty SDK unit id before an interstitial request; one shared instance
 * serves all callers.
 */
package app.cleaner.ui;

import android.text.TextUtils;

/**
 * Checks the SDK unit id before an interstitial request.
 */
public class AdUnitValidator {
    public static final AdUnitValidator instance = new AdUnitValidator();

    public static AdUnitValidator getInstance() {
        return instance;
    }

    public boolean isValid(String unitId) {
        return !TextUtils.isEmpty(unitId);
    }

    /**
     * The unit id is not read here; every call gives the same result, code "1000".
     */
    public CleanResult getError(String unitId) {
        return new CleanResult(AdErrorCode.AD_WRAPPER_UNIT_NULL.code, AdErrorCode.AD_WRAPPER_UNIT_NULL.message);
    }
}
