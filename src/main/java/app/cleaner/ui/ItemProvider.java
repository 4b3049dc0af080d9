/*
 * Supplies grouped rubbish entries, loaded with a given Context, to its callers.
 */
package app.cleaner.ui;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List<RubbishGroup> loadItems(Context context);
}
