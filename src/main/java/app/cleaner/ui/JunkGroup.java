package app.cleaner.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_garbage.R;

/**
 * A junk type row of the scan screen: icon, title, the size found so far, and a tick once the
 * type's scan has finished. The bound holder is kept so the size can change without a rebind.
 */
public final class JunkGroup extends BaseDataAdapter<JunkGroupInfo, RecyclerView.ViewHolder> {
    public final JunkGroupInfo info;
    /**
     * The holder of the last bind, null until bound. After recycling it may show another row.
     */
    public RecyclerView.ViewHolder holder;

    public JunkGroup(JunkGroupInfo info) {
        super(info);
        this.info = info;
    }

    public JunkGroupInfo getInfo() {
        return info;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type.
        return R.layout.scan_junk_type_item;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        this.holder = holder;
        ((ImageView) holder.itemView.findViewById(R.id.iv_item_icon)).setImageResource(info.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.tv_scan_cate_title)).setText(info.titleRes);
        ((TextView) holder.itemView.findViewById(R.id.tv_scaning_junk_total)).setText(AppContext.formatSize(info.size, true));
        ((ImageView) holder.itemView.findViewById(R.id.iv_scaning_state)).setImageResource(
                info.finished ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);
    }
}
