package app.cleaner.ui;

/**
 * The request a FileTransferTask belongs to; no members.
 */
public class TransferRequest {
}
