package sdk.core.common.internal.callback;

import org.json.JSONObject;

/**
 * Receives the JSON results of an asynchronous operation.
 */
public interface JsonCallback {
    void onComplete();

    void onSuccess(JSONObject jsonObject);

    /**
     * Failures are delivered as JSON too, not as an exception.
     */
    void onFailure(JSONObject jsonObject);
}
