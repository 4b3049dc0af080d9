package app.cleaner.ui;

import java.util.List;

/** Receives the result of a runtime permission request. */
public interface PermissionListener {
    /** {@code all} is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never} is true when a permission was denied for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
