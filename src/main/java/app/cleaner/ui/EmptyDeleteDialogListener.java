package app.cleaner.ui;

public final class EmptyDeleteDialogListener implements DeleteConfirmDialog.Callback {
    /**
     * Confirmation is accepted and ignored; only the dialog argument is checked.
     */
    @Override
    public void onConfirm(DeleteConfirmDialog spaceFileDeleteDialog) {
        Checks.requireParam(spaceFileDeleteDialog, "spaceFileDeleteDialog");
    }
}
