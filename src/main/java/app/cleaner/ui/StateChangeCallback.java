/*
 * Callback interface taking a has-contacts flag and an int keyword input state.
 */
package app.cleaner.ui;

public interface StateChangeCallback {

    void onStateChanged(boolean hasContacts, int keywordInputState);

}
