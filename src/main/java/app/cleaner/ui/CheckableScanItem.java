package app.cleaner.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;

/**
 * Row type 2 of the WeChat scan list: files the one-tap clean deletes when the row is ticked (the
 * garbage and the mini-program caches). Rows start ticked.
 */
public final class CheckableScanItem implements MultiItemEntity {
    /**
     * Values of type, sent back to the listener so that it can tell rows apart.
     */
    public static final int TYPE_RUBBISH = 0;
    public static final int TYPE_WECHAT_ICON = 1;

    public final int type;
    public final Info info;
    public final ScanSelectionListener listener;

    public static final class Info {
        /**
         * Starts ticked, so a fresh list counts every row in the total.
         */
        public boolean checked = true;
        public final int iconRes;
        public final int titleRes;
        public final int summaryRes;
        /** The bytes of the row's files. */
        public final long size;

        public Info(int iconRes, int titleRes, int summaryRes, long size) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.summaryRes = summaryRes;
            this.size = size;
        }
    }

    public CheckableScanItem(int type, Info info, ScanSelectionListener listener) {
        this.type = type;
        this.info = info;
        this.listener = listener;
    }

    /** The bytes the row stands for, shown by its check mark. */
    public long getSelectedSize() {
        // The whole size, ticked or not; the checked flag sent along with it tells adding from
        // subtracting.
        return info.size;
    }

    /**
     * Always 2, whatever type holds: the layout is chosen by this value, and type only serves the
     * listener.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /** A tap on the row flips its tick and tells the listener, which recounts the total. */
    public static void onItemClick(BaseViewHolder holder, CheckableScanItem item, View view) {
        // The model flips first, so the check view and the listener both see the new state.
        item.info.checked = !item.info.checked;
        ((AppCompatCheckedTextView) holder.itemView.findViewById(R.id.cb_wx_clean_new_scan_style_checkable))
                .setChecked(item.info.checked);
        item.listener.onSelectionChanged(item.type, item.getSelectedSize(), item.info.checked);
    }
}
