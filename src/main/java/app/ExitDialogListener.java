package app;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

import app.cleaner.ui.CloseConfirmListener;
import app.cleaner.ui.ConfirmDialog2;

/**
 * The optimisation page's back dialog: "continue" closes the dialog, "next time" the page, as
 * CloseConfirmListener does for every page that leaves by finishing.
 */
public class ExitDialogListener extends CloseConfirmListener {
    /**
     * All behaviour comes from CloseConfirmListener; this type only narrows the activity to the
     * optimisation page.
     */
    public ExitDialogListener(OptimizationMainActivity activity, ConfirmDialog2 dialog) {
        super(activity, dialog);
    }
}
