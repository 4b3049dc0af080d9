/*
 * OkHttp callback for one download round of SpeedTest. On success it passes the response body
 * stream to drainStream. On failure it passes the error message to the test's callback. In both
 * cases it then calls startDownload again with the same deadline.
 */
package app.cleaner.ui;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback2 implements Callback {
    public final SpeedTest speedTest;
    public final long deadline;

    public DownloadCallback2(SpeedTest speedTest, long deadline) {
        this.speedTest = speedTest;
        this.deadline = deadline;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The callback is typed ScanMarker but is cast to Stoppable before reporting, so it must
        // implement Stoppable or a ClassCastException is thrown here.
        ScanMarker callback = this.speedTest.callback;
        String message = e.getMessage();
        ((Stoppable)callback).reportFailure(message);
        this.speedTest.startDownload(this.deadline);
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        InputStream responseStream = response.body().byteStream();
        this.speedTest.drainStream(responseStream);
        this.speedTest.startDownload(this.deadline);
    }
}
