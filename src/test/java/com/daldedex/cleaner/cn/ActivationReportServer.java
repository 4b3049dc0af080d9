/*
 * A loopback HTTP server for activation reports. Each request to PATH is queued as a Received with
 * its method, content type and body, and is answered with the current httpStatus and answer, which
 * a test may change between requests. point writes the server's URL into the app's meta-data, and
 * close stops the server.
 */
package com.daldedex.cleaner.cn;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import static org.robolectric.Shadows.shadowOf;

/**
 * The activation server, on 127.0.0.1 at a free port, for the tests and the start command: it keeps
 * each report it gets and answers as the server does, with {status, msg, data}. point(app) makes it
 * the app's report endpoint (the app's meta-data ACTIVATION_REPORT_URL).
 */
public final class ActivationReportServer implements AutoCloseable {
    public static final String PATH = "/tz-server/activation/report";

    /**
     * One request as the server got it; contentType is the first Content-Type header, or null when
     * there is none.
     */
    public static final class Received {
        public final String method;
        public final String contentType;
        public final String body;

        Received(String method, String contentType, String body) {
            this.method = method;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /**
     * A blocking queue, so a caller can poll with a timeout while the server's handler thread adds
     * reports.
     */
    public final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    /** The HTTP status of the answers. */
    public volatile int httpStatus = 200;
    /** The body of the answers; "" sends none. */
    public volatile String answer = "{\"status\":200,\"msg\":\"success\",\"data\":{\"serverToken\":\"token-1\","
            + "\"serverTime\":1700000000000,\"code\":0,\"state\":1}}";
    private final HttpServer server;

    public ActivationReportServer() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context matches by path prefix, so any path under PATH also lands here.
        server.createContext(PATH, exchange -> {
            // The request body is read in full and recorded before the answer is sent.
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new Received(exchange.getRequestMethod(),
                        exchange.getRequestHeaders().getFirst("Content-Type"),
                        new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no response body, which is how an empty
            // answer sends none.
            exchange.sendResponseHeaders(httpStatus, out.length == 0 ? -1 : out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public ActivationReportServer point(Application app) {
        // Edits the package info the shadow package manager serves, so later reads of the app's
        // meta-data see the URL.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // An app without meta-data in its manifest has none here, so a bundle is made first.
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("ACTIVATION_REPORT_URL", url());
        return this;
    }

    @Override
    public void close() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }
}
