package app.cleaner.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 区分 Provider 的 Item.
 */
public abstract class ItemProvider2 {
    /**
     * 获取item类型。
     *
     * @return 返回一个可以唯一标识数据类型的int值。
     */
    public abstract int getItemType();

    /**
     * 绑定 Item.
     * @param helper 参见 ViewHolder
     * @param position 位置
     * @param record 记录
     * @param item 可共用的
     */
    public abstract void bindItem(RecyclerView.ViewHolder helper, int position, ItemData record, MainCommonItem item);
}
