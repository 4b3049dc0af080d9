package app.cleaner.ui;

import com.daldedex.spacefile.common.FileGridCommonRecyclerAdapter;

/**
 * A grid tab of a file page, whose adapter SpaceFileHeaderBinder reads the selection from.
 */
public interface SpaceFilePresenter {
    FileGridCommonRecyclerAdapter getAdapter();
}
