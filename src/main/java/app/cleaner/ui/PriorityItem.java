/*
 * Sortable record whose natural order puts higher priority first.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;

public class PriorityItem implements Comparable {

    public String key;
    public String value;
    public int priority;
    public String name;
    public int kind;
    public long timeout;
    public String tag;
    public String summary;

    public PriorityItem() {
        this.priority = 64;
        this.timeout = Long.valueOf("").longValue();
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Other minus this sorts descending: this 64 against other 10 gives -54, so this comes
        // first.
        return ((PriorityItem) o).priority - this.priority;
    }
}
