package app.cleaner.ui;

public final class EmptyDeleteDialogListener implements DeleteConfirmDialog.DeleteDialogListener {
    /**
     * Cancelling is accepted and ignored; only the dialog argument is checked.
     */
    @Override
    public void onCancel(DeleteConfirmDialog spaceFileDeleteDialog) {
        Checks.requireParam(spaceFileDeleteDialog, "spaceFileDeleteDialog");
    }
}
