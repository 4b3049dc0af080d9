package app.cleaner.ui;

/**
 * A file or folder as JavaFileWrapper wraps a java.io.File.
 */
public interface FileWrapper {
    /**
     * The entries of a folder, each as a FileWrapper.
     */
    FileWrapper[] listNodes();

    String getName();

    String getPath();

    long length();

    boolean exists();

    boolean isDirectory();

    boolean isFile();

    boolean delete();
}
