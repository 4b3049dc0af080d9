/*
 * A multi-item adapter entity that also binds its own view, given the holder and the owning
 * adapter.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface MultiItemBinder extends MultiItemEntity {

    void convert(BaseViewHolder holder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) ;
}
