package app.cleaner.ui;

import androidx.documentfile.provider.DocumentFile;

/**
 * Wrapper for DocumentFile that implements the FileEntry interface.
 */
public class DocumentFileWrapper implements FileEntry {
    public DocumentFile document;

    public DocumentFileWrapper(DocumentFile document) {
        this.document = document;
    }

    @Override
    public String getPath() {
        // This is the document URI as a string, not a file-system path.
        return document.getUri().toString();
    }

    @Override
    public String getName() {
        // DocumentFile may return null here when the provider gives no name.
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
}
