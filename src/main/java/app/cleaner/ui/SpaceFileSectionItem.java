package app.cleaner.ui;

import java.util.ArrayList;

/**
 * Section of space files; title, list and listener must not be null, and the base class receives
 * them before the checks run.
 */
public final class SpaceFileSectionItem extends BaseSectionItem {
    public SpaceFileSectionItem(String str, int i, ArrayList<FileItem> arrayList, BaseCleanActivity.SelectionListener selectionListener) {
        super(str, i, arrayList, selectionListener);
        Checks.checkParameterNotNull(str, "title");
        Checks.checkParameterNotNull(arrayList, "spaceFileList");
        Checks.checkParameterNotNull(selectionListener, "iSynchronousData");
    }
}
