/*
 * Confirm-dialog callback for one row of the virus list. Confirm removes the adapter row at the
 * stored position, rewrites the risk count label from the activity's virus list, and disables the
 * clean button once that list is empty. Cancel dismisses the dialog, and dismiss does nothing.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldedex.cleaner.biz_virus.VirusDetailActivity;

public class VirusItemRemoveCallback implements ConfirmDialog.Callback {
    public final VirusDetailActivity activity;
    public final ConfirmDialog dialog;
    public final BaseQuickAdapter adapter;
    public final int position;

    public VirusItemRemoveCallback(VirusDetailActivity activity, ConfirmDialog dialog, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        adapter.remove(position);
        // The size is read after the removal; for example, removing the last item shows "0个风险" and
        // disables the clean button.
        VirusDetailActivity.getRiskNumView(activity).setText(VirusDetailActivity.getVirusList(activity).size() + "个风险");
        if (VirusDetailActivity.getVirusList(activity).size() < 1) {
            VirusDetailActivity.getCleanButton(activity).setEnabled(false);
        }
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onDismiss() {}
}
