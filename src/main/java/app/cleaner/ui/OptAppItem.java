/*
 * List item that shows one app icon bitmap in the item_opt_app layout; the layout id doubles as
 * the view type.
 */
package app.cleaner.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_optimization.R;

public final class OptAppItem extends BaseDataAdapter<BitmapWrapper, RecyclerView.ViewHolder> {
	public OptAppItem(BitmapWrapper data) {
		super(data);
	}

	@Override public void bind(RecyclerView.ViewHolder holder, int position) {
		BitmapWrapper data = this.data;
		// With null data the view is not touched, so a recycled holder keeps whatever image it
		// showed before.
		if (data != null) {
			ImageView ivOptApp = holder.itemView.findViewById(R.id.iv_opt_app);
			ivOptApp.setImageBitmap(data.bitmap);
		}
	}

	@Override public int getViewType() {
		return R.layout.item_opt_app;
	}
}
