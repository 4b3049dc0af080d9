package app.cleaner.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Device and app facts, and the HTTP client the app's own requests go through.
 */
public class DeviceInfo {
    private static OkHttpClient client;

    /**
     * Builds the shared HTTP client; later calls keep the first one.
     */
    public static synchronized void init() {
        // Both timeouts are 15 seconds; a stalled connect or read then fails with an IOException.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
    }

    /**
     * Runs the request on the calling thread; the caller closes the response.
     */
    public static Response execute(Request request) throws IOException {
        // Lets execute work even when init was never called.
        init();
        // Blocks until the response arrives; Android throws NetworkOnMainThreadException if this
        // runs on the main thread.
        return client.newCall(request).execute();
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The app's version name, or "" if the package cannot be read.
     */
    public static String getVersion() {
        try {
            // versionName is null when the manifest sets none.
            return AppContext.getPackageManager().getPackageInfo(AppContext.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        return AppContext.getResources().getDisplayMetrics().widthPixels;
    }
}
