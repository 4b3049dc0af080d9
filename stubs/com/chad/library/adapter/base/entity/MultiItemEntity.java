/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves (only
 * 3.x and 4.x, whose API differs): a small working RecyclerView adapter library with the 2.x members the code
 * calls.
 */
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells BaseMultiItemQuickAdapter which of its layouts shows it.
 */
public interface MultiItemEntity {

    int getItemType();
}
