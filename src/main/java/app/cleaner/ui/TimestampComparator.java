/*
 * Orders SimilarGroup objects by timestamp, newest first, by comparing the second argument's time
 * against the first's.
 */
package app.cleaner.ui;

import java.util.Comparator;

public class TimestampComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((SimilarGroup) second).timestamp, ((SimilarGroup) first).timestamp);
    }

}
