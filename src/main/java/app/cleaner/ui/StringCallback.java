/*
 * Callback interface that receives one String result.
 */
package app.cleaner.ui;

public interface StringCallback {
    void onResult(final String value);
}
