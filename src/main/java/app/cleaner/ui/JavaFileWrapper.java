/*
 * Adapts java.io.File to the FileWrapper interface, so code written against FileWrapper can walk
 * and delete real files. Each method forwards to the wrapped File. listNodes wraps each child in a
 * new JavaFileWrapper, so a tree walk stays within the interface.
 */
package app.cleaner.ui;

import java.io.File;

public class JavaFileWrapper implements FileWrapper {
    public File file;

    public JavaFileWrapper(File file) {
        this.file = file;
    }

    @Override
    public FileWrapper[] listNodes() {
        // listFiles returns null for a non-directory or on an I/O error. Both that case and an
        // empty directory give an empty array here, never null.
        File[] nodes = file.listFiles();
        if (nodes != null && nodes.length > 0) {
            FileWrapper[] files = new FileWrapper[nodes.length];
            for (int i = 0; i < nodes.length; i++) {
                files[i] = new JavaFileWrapper(nodes[i]);
            }
            return files;
        }
        return new FileWrapper[0];
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public String getPath() {
        return file.getPath();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public boolean delete() {
        return file.delete();
    }
}
