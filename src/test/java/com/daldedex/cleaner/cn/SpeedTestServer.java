package com.daldedex.cleaner.cn;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * The speed test's download, on 127.0.0.1 at a free port, for the tests and the start command: each
 * GET of PATH answers SIZE bytes. point(app) makes it the app's speed test (the app's meta-data
 * SPEED_TEST_URL).
 */
public final class SpeedTestServer implements AutoCloseable {
    public static final String PATH = "/download";
    /**
     * 256 × 1024 = 262,144 bytes per download.
     */
    public static final int SIZE = 256 * 1024;

    /** The downloads served. */
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    public SpeedTestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            // Counted before the body is written, so a dropped download still counts.
            requests.incrementAndGet();
            // A fixed length, so the client knows the size before the body arrives.
            exchange.sendResponseHeaders(200, SIZE);
            try (OutputStream body = exchange.getResponseBody()) {
                // A fresh zero-filled array each time: only the size matters to the speed test.
                body.write(new byte[SIZE]);
            } catch (IOException e) {
                // The test stopped and dropped the download.
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public SpeedTestServer point(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Made only when absent, so the activation server's URL, if set first, stays in the same
        // bundle.
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("SPEED_TEST_URL", url());
        return this;
    }

    @Override
    public void close() {
        // Stops at once, without waiting for downloads still being written.
        server.stop(0);
    }
}
