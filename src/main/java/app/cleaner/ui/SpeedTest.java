package app.cleaner.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a timed download against a fixed host, cancelling when the deadline passes or running is
 * cleared.
 */
public class SpeedTest {

    public long totalBytes;
    public boolean running;
    public long startTime = 0;
    public long lastSpeed;
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30,TimeUnit.SECONDS)
            .writeTimeout(30,TimeUnit.SECONDS)
            .build();

    public Call call;
    public ScanMarker callback;

    public static long getTotalBytes(SpeedTest speedTest) {
        return speedTest.totalBytes;
    }

    public static long getLastSpeed(SpeedTest speedTest) {
        return speedTest.lastSpeed;
    }

    public static ScanMarker getCallback(SpeedTest speedTest) {
        return speedTest.callback;
    }

    /**
     * Clears running before cancelling the call, so any callback that checks running stops queuing
     * more work; lastSpeed is then reset to 0.
     */
    public void stop() {
        running = false;
        ((SpeedTestListener) callback).onStopped();
        if (call != null) {
            call.cancel();
        }
        long speedInMbps = 0;

        lastSpeed = speedInMbps;
    }

    public final void startDownload(long startTimeTemp) {
        // startTimeTemp is an absolute deadline in epoch milliseconds, not a start time; once the
        // clock passes it, the test ends instead of downloading.
        if (!running || System.currentTimeMillis() > startTimeTemp) {

            stop();
            return;
        }

        Request request = new Request.Builder()
                .url("https://5gtest.shangdu.com:8080/download?size=25000000&r=0.03512600629587781")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        DownloadCallback progressListener = new DownloadCallback(this, startTimeTemp);
        // Derives a client from the shared one, so the 30-second timeouts are kept and only this
        // call gets the progress interceptor.
        OkHttpClient clientWithInterceptor = client.newBuilder()
                .addInterceptor(new ProgressInterceptor(progressListener))
                .build();

        call = clientWithInterceptor.newCall(request);
        call.enqueue(new DownloadCallback2(this, startTimeTemp));
    }

    /**
     * Reads and discards the body in 1024-byte chunks until end of stream, so every byte passes
     * through the interceptor.
     */
    public final void drainStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (inputStream.read(buffer, 0, buffer.length) != -1);
    }

}
