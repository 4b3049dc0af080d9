package app.cleaner.ui;

/**
 * A file or folder as AppUtils.getDocumentFile opens it: a java.io.File (FileNode), or, for paths
 * under Android/data from Android 11 on, a SAF document (DocumentFileWrapper). For a document,
 * getPath gives its content URI as a string, which getDocumentFile accepts again.
 */
public interface LoadResult {
    /**
     * For a document this is a content URI string, not a file path.
     */
    String getPath();

    String getName();

    /**
     * True when the entry was removed.
     */
    boolean delete();

    long length();

    long lastModified();

    boolean checkExists();

    boolean isDirectory();

    boolean isPlainFile();

    /**
     * The entries of a folder, or null when this is not a readable folder.
     */
    LoadResult[] listChildren();
}
