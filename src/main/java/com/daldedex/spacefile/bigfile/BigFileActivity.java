/*
 * Scans storage for files over a size threshold and hands them to the inherited tab setup.
 * initViews builds a FileScanner whose callback routes the found list through showBigFiles into
 * setupTabs. It then resets the scanner's groups, counters and threshold before starting two
 * threads. createFragment wraps each group list in a CommonFileFragment tagged with its position.
 */
package com.daldedex.spacefile.bigfile;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.BaseCleanActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.CleanBaseFragment;
import app.cleaner.ui.CommonFileFragment;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileScanner;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.StringUtils;

@Route(path = "/space_file/big")
public final class BigFileActivity extends BaseCleanActivity {

    @Nullable
    public FileScanner scanTask;

    public final void setScanTask(@Nullable FileScanner scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void initViews() {
        setScanTask(new FileScanner(files -> {
            BigFileActivity.showBigFiles(BigFileActivity.this, files);
        }));
        FileScanner task = this.scanTask;
        if (task != null) {
            int i = 0;
            while (i < 5) {
                i++;
                task.groups.add(new ArrayList<>());
            }
            // These are reset before either thread starts, so both threads begin with scanning
            // set, no results and a zero file count.
            task.scanning = true;
            task.results.clear();
            task.fileCount = 0;
            // Files larger than this many bytes are big; 10 MB unless the preference says otherwise
            task.minSize = Long.parseLong(AppContext.getContext().getSharedPreferences("Preferences", 0).getString("big_file_size", "10485760"));
            task.rootPath = ImageLoader.toPath(new StringBuilder(), "/");
            // Scan the storage root and its Android directory on separate threads
            task.new RootScanThread(task, task.rootPath).start();
            // Appending "Android/" straight onto rootPath forms a child path only when rootPath
            // ends with a slash.
            task.new ScanWorker(task, StringUtils.concat(new StringBuilder(), task.rootPath, "Android/")).start();
        }
    }


    /**
     * Called from the scan callback; checkNotNull throws on a null list, otherwise setupTabs gets
     * the list with an empty title and the value 3.
     */
    public static final void showBigFiles(final BigFileActivity bigFileActivity, List files) {
        Intrinsics.checkNotNullParameter(bigFileActivity, "");
        Intrinsics.checkNotNull(files);
        bigFileActivity.setupTabs("", 3, files);
    }




    /**
     * localDate is cast to ArrayList, so a List of any other class throws ClassCastException; the
     * tab position is stored under CM_POSITION in the fragment arguments.
     */
    @NotNull
    @Override
    public CleanBaseFragment createFragment(int pos,
                               @NotNull String groupName,
                               int totalFileNumber,
                               @NotNull List<? extends FileItem> localDate,
                               @NotNull BaseCleanActivity.SynchronousDataCallback listener) {
        Intrinsics.checkNotNullParameter(groupName, "title");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(listener, "iSynchronousDataImpl");
        CommonFileFragment fragment = new CommonFileFragment(groupName, totalFileNumber, (ArrayList<FileItem>) localDate, listener);
        Bundle bundle = new Bundle();
        bundle.putInt("CM_POSITION", pos);
        fragment.setArguments(bundle);
        return fragment;
    }


    @NotNull
    @Override
    public String getPageName() {
        return "space_big_file";
    }


    @NotNull
    @Override
    public String getPageTitle() {
        return "大文件";
    }


}
