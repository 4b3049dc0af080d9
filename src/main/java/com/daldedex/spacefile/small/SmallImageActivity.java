package com.daldedex.spacefile.small;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.BaseCleanActivity;
import app.cleaner.ui.CleanBaseFragment;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.SmallImageScanner;
import app.cleaner.ui.SpaceFileSectionItem;

/**
 * The small images of external storage (SmallImageScanner: at most "small_picture_size" bytes) in
 * the five age tabs, as grids to tick and delete.
 */
@Route(path = "/space_file/small")
public final class SmallImageActivity extends BaseCleanActivity {
    public SmallImageScanner scanner;

    @Override
    public String getPageTitle() {
        return "小文件";
    }

    @Override
    public void initViews() {
        // Tabs are built only when the scanner hands over its groups.
        scanner = new SmallImageScanner(groups -> setupTabs("", 4, groups));
        scanner.startScan();
    }

    @Override
    public CleanBaseFragment createFragment(int index, String title, int type, List<? extends FileItem> localData,
                                            SynchronousDataCallback callback) {
        // localData must be an ArrayList here, or this cast throws.
        return new SpaceFileSectionItem(title, type, (ArrayList<FileItem>) localData, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan threads at their next folder
        scanner.scanning = false;
    }

    @Override
    public String getPageName() {
        return "space_small_file";
    }
}
