/*
 * Passes each child click, together with its adapter, view and position, straight to
 * VirusDetailScenesActivity.showIgnoreConfirmFrom for the held activity. It adds no handling of
 * its own.
 */
package app.cleaner.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldedex.cleaner.biz_virus.VirusDetailScenesActivity;

/**
 * 场景详情列表子项点击监听器
 */
public class ScenesItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final VirusDetailScenesActivity activity;

    public ScenesItemChildClickListener(VirusDetailScenesActivity host) {
        this.activity = host;
    }

    /**
     * 子项点击回调
     * @param adapter 适配器
     * @param view 点击的视图
     * @param position 点击位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VirusDetailScenesActivity.showIgnoreConfirmFrom(activity, adapter, view, position);
    }
}
