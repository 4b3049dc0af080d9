/*
 * Holds one transfer's request together with its source and target paths; the constructor stores
 * only those three arguments.
 */
package app.cleaner.ui;

public class FileTransferTask {
    public String source;
    public String target;

    public TransferRequest request;

    public FileTransferTask(TransferRequest request, String target, String originalName, String source) {
        this.source = source;
        this.target = target;
        this.request = request;
    }
}
