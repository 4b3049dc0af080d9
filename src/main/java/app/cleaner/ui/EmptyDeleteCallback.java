/*
 * A delete-dialog listener whose onCancel only checks that the dialog argument is non-null and
 * otherwise does nothing.
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDeleteCallback implements DeleteConfirmDialog.DeleteDialogListener {
    public EmptyDeleteCallback() {}

    @Override
    public void onCancel(DeleteConfirmDialog spaceFileDeleteDialog) {
        Intrinsics.checkNotNullParameter(spaceFileDeleteDialog, "spaceFileDeleteDialog");
    }
}
