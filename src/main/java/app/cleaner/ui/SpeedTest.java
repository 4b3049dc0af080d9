package app.cleaner.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a timed download against the speed test's host (the app's meta-data SPEED_TEST_URL),
 * cancelling when the deadline passes or running is cleared.
 */
public class SpeedTest {
    public static final String URL_META_DATA = "SPEED_TEST_URL";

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
    public String url;

    /**
     * The download of the speed test: the meta-data SPEED_TEST_URL, read on each call; "" when
     * there is none.
     */
    public static String getDownloadUrl(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String url = metaData == null ? null : metaData.getString(URL_META_DATA);
            return url == null ? "" : url;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Starts the test: downloads url again and again until durationMillis have passed. listener is
     * a SpeedTestListener and a Stoppable; without a url the test fails and stops at once.
     */
    public void start(String url, ScanMarker listener, long durationMillis) {
        this.url = url;
        callback = listener;
        totalBytes = 0;
        lastSpeed = 0;
        startTime = System.currentTimeMillis();
        running = true;
        if (TextUtils.isEmpty(url)) {
            ((Stoppable) callback).reportFailure("no speed test url");
            stop();
            return;
        }
        startDownload(startTime + durationMillis);
    }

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

    public final void startDownload(long deadline) {
        // deadline is in epoch milliseconds; once the clock passes it, the test ends instead of
        // downloading.
        if (!running || System.currentTimeMillis() > deadline) {

            stop();
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        DownloadCallback progressListener = new DownloadCallback(this, deadline);
        // Derives a client from the shared one, so the 30-second timeouts are kept and only this
        // call gets the progress interceptor.
        OkHttpClient clientWithInterceptor = client.newBuilder()
                .addInterceptor(new ProgressInterceptor(progressListener))
                .build();

        call = clientWithInterceptor.newCall(request);
        call.enqueue(new DownloadCallback2(this, deadline));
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
