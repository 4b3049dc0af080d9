/*
 * One-method callback that receives a LoadResult through onResult.
 */
package app.cleaner.ui;

public interface ResultCallback {
    void onResult(LoadResult result);
}
