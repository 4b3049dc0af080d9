package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Access to Android/data from Android 11 on, where it is readable only through a document tree
 * the user grants with the system picker. The grant is the tree of Android/data on the primary
 * storage; every file below it is addressed as a document inside that tree.
 */
public final class PermissionUtils {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String DATA_DIR_DOCUMENT_ID = "primary:Android/data";

    private PermissionUtils() {
    }

    /**
     * The document id of a path on the primary storage: "primary:" and the path relative to the
     * storage root. Both an absolute path ("/storage/emulated/0/Android/data/x") and one relative to
     * the root ("/Android/data/x") are taken.
     */
    public static String toDocumentId(String path) {
        // For example, with the root "/storage/emulated/0", "/storage/emulated/0/Android/data/x/"
        // gives "primary:Android/data/x".
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A path that does not start with the root is kept as given and read as relative to the
        // root.
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        // Any number of leading and trailing slashes are dropped.
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        while (relative.endsWith("/")) {
            relative = relative.substring(0, relative.length() - 1);
        }
        return "primary:" + relative;
    }

    /**
     * The URI, inside the granted Android/data tree, of the document at path. For example
     * "/Android/data/com.tencent.mm" gives
     * "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mm".
     * A path that is already a content URI (as LoadResult.getPath gives for a document) is
     * returned as it is.
     */
    public static String toTreeUriString(String path) {
        // A content URI is passed through unchanged and is not mapped into the tree.
        if (path.startsWith("content://")) {
            return path;
        }
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, DATA_DIR_DOCUMENT_ID);
        return DocumentsContract.buildDocumentUriUsingTree(tree, toDocumentId(path)).toString();
    }

    /**
     * The document at path as a single document: enough to read its name, size and type and to
     * delete it. A folder must be opened again with DocumentFile.fromTreeUri to list its entries.
     */
    public static DocumentFile findDocumentFile(Context context, String path) {
        return DocumentFile.fromSingleUri(context, Uri.parse(toTreeUriString(path)));
    }

    /**
     * True when a persisted read grant on the Android/data tree is held.
     */
    public static boolean hasDataDirPermission(Context context) {
        String tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, DATA_DIR_DOCUMENT_ID).toString();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // Only a read grant on exactly this tree URI counts. A grant on another tree, or one
            // without read, does not.
            if (permission.isReadPermission() && tree.equals(permission.getUri().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system folder picker at path, asking for a lasting read and write grant on the tree
     * the user picks. The result comes to the activity's onActivityResult with requestCode, the
     * tree URI in the intent's data.
     */
    public static void requestDirectoryAccess(String path, Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The persistable flag is what lets the returned grant be kept with
        // takePersistableUriPermission; hasDataDirPermission only sees persisted grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI exists only from API 26; before that the picker opens at its own
        // default place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This is a plain document URI, not one inside the tree, since no tree has been
            // granted yet.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(AUTHORITY, toDocumentId(path)));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
