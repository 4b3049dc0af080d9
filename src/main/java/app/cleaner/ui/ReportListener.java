package app.cleaner.ui;

/**
 * Hears the end of an activation report: the server status, or 801 task fault, 901 empty body,
 * 902 I/O failure, or the HTTP code.
 */
public interface ReportListener {
    /**
     * Codes 801, 901 and 902 come from this app, not from the server.
     */
    void onComplete(int code, String msg);
}
