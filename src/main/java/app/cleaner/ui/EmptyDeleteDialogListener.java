package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDeleteDialogListener implements DeleteConfirmDialog.DeleteDialogListener {
    /**
     * Cancelling is accepted and ignored; only the dialog argument is checked.
     */
    @Override
    public void onCancel(DeleteConfirmDialog spaceFileDeleteDialog) {
        Intrinsics.checkNotNullParameter(spaceFileDeleteDialog, "spaceFileDeleteDialog");
    }
}
