package app.cleaner.ui;

public final class EmptyDeleteCallback implements DeleteConfirmDialog.DeleteDialogListener {
    public EmptyDeleteCallback() {}

    @Override
    public void onCancel(DeleteConfirmDialog spaceFileDeleteDialog) {
        Checks.checkNotNullParameter(spaceFileDeleteDialog, "spaceFileDeleteDialog");
    }
}
