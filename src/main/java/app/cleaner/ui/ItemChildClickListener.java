/*
 * Child-click listener for the virus detail list.
 */
package app.cleaner.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldedex.cleaner.biz_virus.VirusDetailActivity;

public class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final VirusDetailActivity activity;
  
  public ItemChildClickListener(VirusDetailActivity paramVirusDetailActivity) {
    activity = paramVirusDetailActivity;
  }
  
  @Override
  public void onItemChildClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt) {
    // Hands the adapter, the clicked child view and the position, together with the held activity,
    // to VirusDetailActivity.showIgnoreConfirmFrom, which does all the work.
    VirusDetailActivity.showIgnoreConfirmFrom(activity, paramBaseQuickAdapter, paramView, paramInt);
  }
}
