/*
 * Renders a RecyclerView header row showing a title and a content text from SceneHeaderData, and
 * lets the content change after binding. bind fills both text views and remembers the holder it
 * used. setContent replaces the data with a copy holding the new content and, when a holder has
 * been bound, writes the text straight into that row's content view. This updates the visible row
 * without a rebind.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;
import kotlin.jvm.internal.Intrinsics;

public final class SceneHeaderItem extends BaseDataAdapter<SceneHeaderData, RecyclerView.ViewHolder> {
    /**
     * Null until the first bind. After that it is the holder passed to the latest bind, which
     * setContent writes into.
     */
    public RecyclerView.ViewHolder currentHolder;

    public SceneHeaderItem(SceneHeaderData sceneHeaderData) {
        super(sceneHeaderData);
        Intrinsics.checkNotNullParameter(sceneHeaderData, "data");
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so every row using this layout shares
        // one type.
        return R.layout.item_clean_result_scene_header;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        this.currentHolder = viewHolder;
        SceneHeaderData sceneHeaderData = this.data;
        // With null data the row's texts are left as they were before.
        if (sceneHeaderData != null) {
            ((AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_clean_result_header_title)).setText(sceneHeaderData.title);
            ((AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_common_clean_result_content)).setText(sceneHeaderData.content);
        }
    }

    /**
     * Updates the content text: kept for the next bind, and set at once on the bound row if there
     * is one.
     */
    public final void setContent(String str) {
        TextView textView;
        Intrinsics.checkNotNullParameter(str, "content");
        // The data object is replaced rather than changed, keeping the old title. When data is
        // null the new content is not stored and only reaches the row if one is bound.
        if (this.data != null) {
            this.data = new SceneHeaderData(this.data.title, str);
        }
        View view = null;
        if (this.currentHolder == null) {
            textView = null;
        } else {
            View view2 = this.currentHolder.itemView;
            if (view2 != null) {
                view = view2.findViewById(R.id.tv_common_clean_result_content);
            }
            textView = (AppCompatTextView) view;
        }
        if (textView != null) {
            textView.setText(str);
        }
    }
}
