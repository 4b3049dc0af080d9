/*
 * List item that hands binding and view type to the renderer captured from the base class's
 * delegate in setData. Until a renderer is set, bind does nothing and getViewType returns 0. It
 * reports a fixed secondary view type of 102 and a span size of 5.
 */
package app.cleaner.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class CoolDownItem extends MainCommonItem {

  public ItemData data;

  public ItemProvider2 renderer;

  /**
   * When true, bind and getViewType write trace lines under the MainCoolDownItem log tag.
   */
  public boolean debug = false;

  public CoolDownItem(String string) {
    super(string);
  }

  @Override
  public void setData(ItemData coolDownData) {
    super.setData(coolDownData);
    this.data = coolDownData;

    // Read after super.setData, so the renderer is whatever delegate the base class holds once the
    // data has been applied.
    this.renderer = this.delegate;
  }

  @Override
  public void bind(RecyclerView.ViewHolder viewHolder, int position) {
    if (debug) {
      Log.d("MainCoolDownItem", "onBindData " + position);

      Log.d("MainCoolDownItem", "holder " + viewHolder.getClass());
    }

    if (renderer != null) {
      renderer.bindItem(viewHolder, position, data, this);
    }
  }

  @Override() public int getViewType() {
    int returnValue = 0;
    if (renderer != null) {
      if (debug) {
        Log.d("MainCoolDownItem", "getItemLayoutRes: has " + renderer.getClass());
      }
      returnValue = renderer.getItemType();
    } else {
      if (debug) {
        Log.d("MainCoolDownItem", "getItemLayoutRes: null");
      }
    }
    return returnValue;
  }

  @Override
  public int getViewType2() {
    return 102;
  }

  @Override
  public int getSpanSize2() {
    return 5;
  }
}
