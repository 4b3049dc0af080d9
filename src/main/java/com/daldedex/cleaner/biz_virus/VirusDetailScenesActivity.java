package com.daldedex.cleaner.biz_virus;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.ConfirmDialog;
import app.cleaner.ui.ScenesIgnoreConfirmListener;
import app.cleaner.ui.ScenesItemChildClickListener;

/**
 * The scene path's risk list: the same page as VirusDetailActivity, whose "ignore" goes through the
 * scene listeners, whose "fix" hands the risks left to VirusTransitionScenesActivity, and which
 * back leaves without asking.
 */
public class VirusDetailScenesActivity extends VirusDetailActivity {

    public static void showIgnoreConfirmFrom(VirusDetailScenesActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定忽略该风险吗？", "确定忽略", "取消");
        dialog.callback = new ScenesIgnoreConfirmListener(activity, dialog, adapter, position);
        AppUtils.showDialogSafely(dialog);
    }

    @Override
    public String getPageName() {
        return "virus_detail_scenes_page";
    }

    @Override
    public BaseQuickAdapter.OnItemChildClickListener childClickListener() {
        return new ScenesItemChildClickListener(this);
    }

    @Override
    public Class<?> transitionPage() {
        return VirusTransitionScenesActivity.class;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
