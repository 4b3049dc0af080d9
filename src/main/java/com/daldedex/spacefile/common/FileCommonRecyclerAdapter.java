/*
 * Abstract base for the FileItem adapters: it passes the layout resource and data to
 * BaseQuickAdapter and holds the SelectAllListener that the grid subclass notifies when selection
 * changes.
 */
package com.daldedex.spacefile.common;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.cleaner.ui.FileItem;
import app.cleaner.ui.SelectAllListener;

public abstract class FileCommonRecyclerAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder>  {

    public SelectAllListener listener;

    public FileCommonRecyclerAdapter(int layoutResId, @Nullable List<FileItem> data, SelectAllListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }



}
