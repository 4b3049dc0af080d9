package com.daldedex.spacefile.bigfile;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.BaseCleanActivity;
import cleaner.BigFileFragment;
import cleaner.Checks;
import app.cleaner.ui.CleanBaseFragment;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.ImageLoader;
import cleaner.ScanTask;
import app.cleaner.ui.StringUtils;

@Route(path = "/space_file/big")
public final class BigFileActivity extends BaseCleanActivity {

    @Nullable
    public ScanTask scanTask;

    public final void setScanTask(@Nullable ScanTask scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void loadData() {
        setScanTask(new ScanTask(files -> {
            BigFileActivity.showBigFiles(BigFileActivity.this, files);
        }));
        ScanTask task = this.scanTask;
        if (task != null) {
            int i = 0;
            while (i < 5) {
                i++;
                task.results.add(new ArrayList<>());
            }
            task.running = true;
            task.items.clear();
            task.progress = 0;
            task.maxSize = Long.parseLong(ImageLoader.context.getSharedPreferences("Preferences", 0).getString("big_file_size", ""));
            task.rootPath = ImageLoader.buildPath(new StringBuilder(), "");
            // Scan the storage root and its Android directory on separate threads
            task.new RootScanThread(task, task.rootPath).start();
            task.new AndroidDirScanThread(task, StringUtils.concat(new StringBuilder(), task.rootPath, "Android/")).start();
        }
    }


    public static final void showBigFiles(final BigFileActivity bigFileActivity, List files) {
        Checks.checkParameterNotNull(bigFileActivity, "");
        Checks.checkNotNull(files);
        bigFileActivity.showFiles("", 3, files);
    }




    @NotNull
    @Override
    public CleanBaseFragment createListFragment(int pos,
                               @NotNull String groupName,
                               int totalFileNumber,
                               @NotNull List<? extends FileItem> localDate,
                               @NotNull BaseCleanActivity.SynchronousDataCallback listener) {
        Checks.checkParameterNotNull(groupName, "title");
        Checks.checkParameterNotNull(localDate, "localDate");
        Checks.checkParameterNotNull(listener, "iSynchronousDataImpl");
        BigFileFragment fragment = new BigFileFragment(groupName, totalFileNumber, localDate, listener);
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
    public String initTitle() {
        return "";
    }


}
