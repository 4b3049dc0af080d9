/*
 * Callback for one upload request. A failure is only logged with its code and message. A success
 * logs and then passes the job and listener to the static onUploaded handler.
 */
package app.cleaner.ui;

public class McAfeeReportCallback implements RequestCallback {
    public final McAfeeUploader.UploadJob job;
    public final ReportListener listener;

    public McAfeeReportCallback(McAfeeUploader.UploadJob callback, ReportListener reporter) {
        this.job = callback;
        this.listener = reporter;
    }

    @Override
    public void onFailure(int code, String message) {
        LogUtil.d("upload mcafee code====%d,message====%s",code,message);
    }

    @Override
    public void onSuccess(Object entity) {
        LogUtil.d("report mcafee successfully");
        McAfeeUploader.UploadJob.onUploaded(this.job,this.listener);
    }
}
