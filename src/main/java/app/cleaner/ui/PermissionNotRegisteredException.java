package app.cleaner.ui;

/**
 * Thrown when trying to request a permission which is not included on the Manifest file.
 */
public final class PermissionNotRegisteredException extends RuntimeException {
    public PermissionNotRegisteredException() {
        super("No permissions are registered in the manifest file");
    }

    /**
     * The extra message goes in front of the fixed text.
     */
    public PermissionNotRegisteredException(String extraMessage) {
        super(StringUtils.concat(extraMessage,
                ": Permissions are not registered in the manifest file"));
    }
}
