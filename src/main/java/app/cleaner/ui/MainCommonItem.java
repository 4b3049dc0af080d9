/*
 * Base list item that hands binding and view type to an ItemProvider2, looked up in
 * ResultAdRegistry from the data's type and this item's tag. setData must run before bind or
 * getViewType; until then, or when the lookup finds nothing, bind does nothing and getViewType
 * returns 0. The debug flag only adds Log output.
 */
package app.cleaner.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MainCommonItem extends BaseDataAdapter {
	public String tag;
	public ItemData itemData;
	public ItemProvider2 delegate;

	public boolean debug = false;

	public MainCommonItem(String tag) {
		super(null, 1);

		this.tag = tag;
	}

	public void setData(ItemData data) {
		this.itemData = data;
		// The provider is looked up again on every setData, so new data of another type gets a
		// different provider, or null.
		this.delegate = ResultAdRegistry.INSTANCE.getProvider(data.type, tag);
	}

	@Override public void bind(RecyclerView.ViewHolder holder, int position) {
		if (debug) {
			Log.d("MainCommonItem", "onBindData " + position);
			Log.d("MainCommonItem", "holder " + holder.getClass());
		}

		if (delegate != null) {
			delegate.bindItem(holder, position, itemData, this);
		}
	}

	public abstract int getViewType2();

	@Override
	public int getViewType() {
		if (delegate != null) {
			if (debug) {
				Log.d("MainCommonItem", "getItemLayoutRes: has " + delegate.getClass());
			}
			// The provider's item type is used as the view type, so items of different data types
			// can share this class yet inflate different layouts.
			return delegate.getItemType();
		}

		if (debug) Log.d("MainCommonItem", "getItemLayoutRes: null");
		return 0;
	}

	public abstract int getSpanSize2();
}
