package app.cleaner.ui;

/**
 * Supplied by the app with the activation config: names the report endpoint (empty means the
 * default one) and hears how each report ended.
 */
public interface StatusListener extends ReportListener {
    String getReportUrl();
}
