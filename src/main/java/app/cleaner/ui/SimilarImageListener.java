package app.cleaner.ui;

import java.util.List;

/**
 * Gets the similar-picture groups of ImageDuplicateFinder, on the main thread; an empty list when
 * none was found.
 */
public interface SimilarImageListener {
    void onSimilarGroupsFound(List<SimilarGroup> groups);
}
