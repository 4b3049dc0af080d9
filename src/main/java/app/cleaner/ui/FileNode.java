/*
 * Adapts a java.io.File to LoadResult by forwarding each call to the wrapped file, so scanners can
 * walk disk trees through the interface alone.
 */
package app.cleaner.ui;

import java.io.File;

/**
 * LoadResult over a java.io.File.
 */
public class FileNode implements LoadResult {
    public final File file;

    public FileNode(File file) {
        this.file = file;
    }

    @Override
    public String getPath() {
        return file.getPath();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public boolean delete() {
        return file.delete();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public boolean checkExists() {
        return file.exists();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isPlainFile() {
        return file.isFile();
    }

    @Override
    public LoadResult[] listChildren() {
        File[] files = file.listFiles();
        // listFiles returns null for a path that is not a listable directory. That null is passed
        // on rather than turned into an empty array, so callers must check for it.
        if (files == null) {
            return null;
        }
        LoadResult[] children = new LoadResult[files.length];
        // Each child gets its own wrapper, and the order that listFiles returned is kept.
        for (int i = 0; i < files.length; i++) {
            children[i] = new FileNode(files[i]);
        }
        return children;
    }
}
