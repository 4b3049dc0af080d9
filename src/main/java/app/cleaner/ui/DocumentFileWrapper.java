/*
 * Adapts a DocumentFile to the LoadResult interface by forwarding each query and delete to the
 * wrapped document, so storage-access documents can be handled like any other LoadResult entry.
 */
package app.cleaner.ui;

import androidx.documentfile.provider.DocumentFile;

/**
 * Wrapper for DocumentFile that implements the LoadResult interface.
 */
public class DocumentFileWrapper implements LoadResult {
    public DocumentFile document;

    public DocumentFileWrapper(DocumentFile document) {
        this.document = document;
    }

    @Override
    public String getPath() {
        // The path is the document's content URI in string form, not a file-system path.
        return document.getUri().toString();
    }

    @Override
    public String getName() {
        return document.getName();
    }

    @Override
    public boolean delete() {
        return document.delete();
    }

    @Override
    public long length() {
        return document.length();
    }

    @Override
    public long lastModified() {
        return document.lastModified();
    }

    @Override
    public boolean checkExists() {
        return document.exists();
    }

    @Override
    public boolean isDirectory() {
        return document.isDirectory();
    }

    @Override
    public boolean isPlainFile() {
        return document.isFile();
    }

    @Override
    public LoadResult[] listChildren() {
        // A document opened as a single document (not through its tree) cannot list children.
        if (!document.isDirectory()) {
            // A non-directory yields null rather than an empty array, so callers must check for
            // null.
            return null;
        }
        DocumentFile[] files = document.listFiles();
        LoadResult[] children = new LoadResult[files.length];
        for (int i = 0; i < files.length; i++) {
            // Each child is wrapped in listFiles order, so a tree of wrappers is built one level
            // per call.
            children[i] = new DocumentFileWrapper(files[i]);
        }
        return children;
    }
}
