/*
 * Lists the files of one category, chosen by the intent's category_type extra, grouped into tabs.
 * getPageTitle reads the title and the category from the intent and must have run before initViews
 * or either fragment factory, because those throw through checkNotNull while categoryType is still
 * null. initViews either hands a non-empty cached grouping from CategoryCache straight to the
 * callback, or prepares empty groups and runs scanFiles on a new thread. Either way the results
 * reach setupTabs through showCategoryFiles.
 */
package com.daldedex.spacefile.category;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.BaseCleanActivity;
import app.cleaner.ui.CategoryCache;
import app.cleaner.ui.CategoryScanTask;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.CleanBaseFragment;
import app.cleaner.ui.CommonFileFragment;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.SpaceFileSectionItem;

@Route(path = "/space_file/category")
public final class CategoryFileActivity extends BaseCleanActivity {

    public String title = "";
    /**
     * Read from the intent in getPageTitle; null before that.
     */
    @Nullable
    public Integer categoryType;

    /**
     * Called from the scan callback and from the cache path; passes the current title and the
     * value 2 to setupTabs, and throws if the list is null.
     */
    public static final void showCategoryFiles(final CategoryFileActivity categoryFileActivity, List files) {
        Intrinsics.checkNotNullParameter(categoryFileActivity, "");
        String title = categoryFileActivity.getTitleText();
        Intrinsics.checkNotNull(files);
        categoryFileActivity.setupTabs(title, 2, files);
    }

    /**
     * Unlike createFragment below, this builds a CommonFileFragment; both store the position and
     * category_type in the arguments and both cast localDate to ArrayList, so another List class
     * throws ClassCastException.
     */
    @NotNull
    @Override
    public CleanBaseFragment createOptionalFragment(int pos,
                               @NotNull String groupName,
                               int totalFileNumber,
                               @NotNull List<? extends FileItem> localDate,
                               @NotNull BaseCleanActivity.SynchronousDataCallback listener) {
        Intrinsics.checkNotNullParameter(groupName, "title");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(listener, "iSynchronousDataImpl");
        CommonFileFragment fragment = new CommonFileFragment(groupName, totalFileNumber, ((ArrayList) localDate), listener);
        Bundle bundle = new Bundle();
        bundle.putInt("CM_POSITION", pos);
        Integer categoryType = this.categoryType;
        Intrinsics.checkNotNull(categoryType);
        bundle.putInt("category_type", categoryType.intValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a SpaceFileSectionItem for one group; checkNotNull throws if getPageTitle has not yet
     * set categoryType.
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
        SpaceFileSectionItem fragment = new SpaceFileSectionItem(groupName, totalFileNumber, ((ArrayList) localDate), listener);
        Bundle bundle = new Bundle();
        bundle.putInt("CM_POSITION", pos);
        Integer categoryType = this.categoryType;
        Intrinsics.checkNotNull(categoryType);
        bundle.putInt("category_type", categoryType.intValue());
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns 1 only for types 2, 8 and 20, and 0 otherwise, including when categoryType is null:
     * type 8 gives 1, type 5 gives 0.
     */
    @Override
    public int getFragmentMode() {
        Integer type = this.categoryType;
        return type == null || type != 2 && type != 8 && type != 20 ? 0 : 1;
    }

    @Override
    public void initViews() {
        CategoryScanTask task = new CategoryScanTask(files -> {
            CategoryFileActivity.showCategoryFiles(CategoryFileActivity.this, files);
        });
        Integer type = this.categoryType;
        Intrinsics.checkNotNull(type);
        task.type = type;
        int currentType = task.type;
        ArrayList<ArrayList<FileItem>> cached;
        ArrayList<ArrayList<FileItem>> cachedTwenty;

        // Deliver the results of an earlier scan of this category if there are any
        if (currentType != 2 && currentType != 14 && currentType != 15) {
            if (currentType == 8) {
                cached = CategoryCache.typeEight;
                if (cached != null && cached.size() > 0) {
                    // On a cache hit the callback runs on the current thread before initViews
                    // returns, and no scan thread is started.
                    task.callback.onFilesLoaded(CategoryCache.typeEight);
                    return;
                }
            } else if (currentType == 5) {
                cached = CategoryCache.typeFive;
                if (cached != null && cached.size() > 0) {
                    task.callback.onFilesLoaded(CategoryCache.typeFive);
                    return;
                }
            } else if (currentType == 4) {
                cached = CategoryCache.typeFour;
                if (cached != null && cached.size() > 0) {
                    task.callback.onFilesLoaded(CategoryCache.typeFour);
                    return;
                }
            } else if (currentType == 6) {
                cached = CategoryCache.typeSix;
                if (cached != null && cached.size() > 0) {
                    task.callback.onFilesLoaded(CategoryCache.typeSix);
                    return;
                }
            } else if (currentType == 20) {
                cachedTwenty = CategoryCache.typeTwenty;
                if (cachedTwenty != null && cachedTwenty.size() > 0) {
                    task.callback.onFilesLoaded(CategoryCache.typeTwenty);
                    return;
                }
            }
        } else {
            cached = CategoryCache.typeTwo;
            if (cached != null && cached.size() > 0) {
                task.callback.onFilesLoaded(CategoryCache.typeTwo);
                return;
            }
        }

        // No cached results: prepare empty groups and scan in the background
        for (int i = 0; i < 5; i++) {
            task.groups1.add(new ArrayList<>());
        }

        for (int i = 0; i < 5; i++) {
            task.groups2.add(new ArrayList<>());
        }

        for (int i = 0; i < 5; i++) {
            task.groups3.add(new ArrayList<>());
        }

        for (int i = 0; i < 5; i++) {
            task.groups4.add(new ArrayList<>());
        }

        for (int i = 0; i < 5; i++) {
            task.groups5.add(new ArrayList<>());
        }

        for (int i = 0; i < 5; i++) {
            task.groups6.add(new ArrayList<>());
        }

        Runnable runnable = task::scanFiles;
        new Thread(runnable).start();
    }

    @Override
    @NotNull
    public String getPageTitle() {
        String titleExtra = this.getIntent().getStringExtra("title_txt");
        // checkNotNull throws NullPointerException when the intent has no title_txt extra, so this
        // method needs that extra.
        Intrinsics.checkNotNull(titleExtra);
        Intrinsics.checkNotNullExpressionValue(titleExtra, "intent.getStringExtra(\"title_txt\")!!");
        this.title = titleExtra;
        CharSequence titleChars = this.title;

        boolean isEmpty;
        // Sets isEmpty when the title is null or has length zero; in that case the title is stored
        // as the empty string.
        emptyCheck:
        {
            if (titleChars != null) {
                int length = titleChars.length();
                if (length != 0) {
                    isEmpty = false;
                    break emptyCheck;
                }
            }

            isEmpty = true;
        }

        if (isEmpty) {
            this.title = "";
        }

        // categoryType is filled in here as a side effect of fetching the title; 2 is used when
        // the extra is absent.
        this.categoryType = this.getIntent().getIntExtra("category_type", 2);
        return this.title;
    }

    @Override
    @NotNull
    public String getPageName() {
        return "space_category_file";
    }

    /**
     * Read by showCategoryFiles, so the tabs use the title stored by getPageTitle.
     */
    public final String getTitleText() {
        return this.title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
