package app.cleaner.ui;

/**
 * Names of the permissions the app checks, grouped by the access they stand for.
 */
public final class ManifestPermissions {
    /**
     * These strings are the platform's permission names and must stay exact.
     */
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Holds constants only; it cannot be made from outside.
     */
    private ManifestPermissions() {
    }

    public static final class Storage {
        /**
         * What all-files access (android.permission.MANAGE_EXTERNAL_STORAGE, Android 11 on) comes
         * down to on older releases: the read and write storage permissions.
         */
        public static final String[] MANAGE_EXTERNAL_STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        /**
         * Holds the group's names only; it cannot be made from outside.
         */
        private Storage() {
        }
    }
}
