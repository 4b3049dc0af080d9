/*
 * Confirms ignoring one risk row on the virus detail screen. The row at the stored position is
 * removed, and the risk count and clean button are refreshed. Cancel does nothing, and dismiss
 * closes the dialog.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldedex.cleaner.biz_virus.VirusDetailScenesActivity;

public class ScenesIgnoreConfirmListener implements ConfirmDialog.Callback {
    public final VirusDetailScenesActivity activity;
    public final ConfirmDialog dialog;
    public final BaseQuickAdapter adapter;
    public final int position;

    public ScenesIgnoreConfirmListener(VirusDetailScenesActivity activity, ConfirmDialog dialog, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        this.adapter.remove(this.position);
        // The label is rebuilt from the activity's virus list size, e.g. 2 left gives "2个风险"; once
        // the size reaches 0, the clean button is disabled.
        VirusDetailScenesActivity.getRiskNumView(this.activity).setText(VirusDetailScenesActivity.getVirusList(this.activity).size() + "个风险");
        if (VirusDetailScenesActivity.getVirusList(this.activity).size() < 1) {
            VirusDetailScenesActivity.getCleanButton(this.activity).setEnabled(false);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
        this.dialog.dismiss();
    }
}
