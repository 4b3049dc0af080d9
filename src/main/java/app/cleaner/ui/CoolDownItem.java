package app.cleaner.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler item whose layout and binding come from a renderer chosen by the data type.
 */
public class CoolDownItem extends BaseItem {

  public CoolDownData data;

  public CoolDownRenderer renderer;

  public boolean debug = false;

  public CoolDownItem(String string) {
    super(string);
  }

  @Override
  public void setData(CoolDownData coolDownData) {
    this.data = coolDownData;

    // The renderer can be null for an unknown type; binding then does nothing.
    this.renderer = RendererFactory.INSTANCE.create(coolDownData.type, this.tag);
  }

  @Override
  public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
    if (debug) {
      Log.d("MainCoolDownItem", "onBindData " + position);

      Log.d("MainCoolDownItem", "holder " + viewHolder.getClass());
    }

    if (renderer != null) {
      renderer.bind(viewHolder, position, data, this);
    }
  }

  @Override() public int getItemLayoutRes() {
    int returnValue = 0;
    if (renderer != null) {
      if (debug) {
        Log.d("MainCoolDownItem", "getItemLayoutRes: has " + renderer.getClass());
      }
      returnValue = renderer.getLayoutRes();
    } else {
      if (debug) {
        Log.d("MainCoolDownItem", "getItemLayoutRes: null");
      }
    }
    return returnValue;
  }

  @Override
  public int getItemType() {
    return 102;
  }

  @Override
  public int getSpanSize() {
    // Span 5 within the host grid.
    return 5;
  }
}
