/*
 * Sends a one-off activation report to a server and caches its success in shared preferences.
 * sendReport first reads the stored time and flag, and returns without calling the listener when a
 * recent success is cached or a send is already pending. Otherwise it sets reporting, waits 2500
 * ms on the main looper, then posts the JSON request on the single-thread executor. The outcome
 * reaches the listener as a status code and message, and reporting is cleared on the success,
 * IOException and RuntimeException paths.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import bolts.Task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.garnorio.activation.lib.core.adapter.report.UserReportRequestEntry;
import org.garnorio.activation.lib.core.adapter.report.UserReportResponse;
import org.garnorio.activation.lib.core.adapter.report.UserReportResponseEntry;

public class ActivationReporter {
    /**
     * Volatile because it is set on the calling thread and cleared on the executor thread.
     */
    public volatile boolean reporting = false;
    /**
     * One worker thread, so queued report tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    // Passes the error of a faulted report task to the listener.
    public static Void handleReportTask(ReportListener actListener, Task task) {
        // Completed and IOException outcomes were already passed to the listener inside the task,
        // so only a faulted task is reported here, with code 801 and the error's message.
        if (task.isFaulted()) {
            String message = task.getError().getMessage();
            task.getError().printStackTrace();
            actListener.onComplete(801, message);
        }
        return null;
    }

    public void sendReport(@NonNull ReportListener actListener) {
        SharedPrefs sharedPreferences = SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE);
        long reportActivatedLastTime = sharedPreferences.prefs.getLong("ReportActivatedTime", 0);
        boolean reportActivatedCache = sharedPreferences.prefs.getBoolean("ReportActivated", false);
        // When the last success is not recent, the flag is cleared both in storage and locally, so
        // a stale flag cannot suppress a new send.
        boolean reportActivated = TimeUtils.isRecent(reportActivatedLastTime);
        if (!reportActivated) {
            sharedPreferences.prefs.edit().putBoolean("ReportActivated", false).apply();
            reportActivatedCache = false;
        }
        // Skips only when the success is recent and the flag is set; the listener is not called in
        // this case.
        if (reportActivated && reportActivatedCache) {
            return;
        }
        // A pending send also returns silently; reporting stays true until the task body clears
        // it.
        if (reporting) return;
        reporting = true;
        // Send the report after a delay, off the main thread
        Handler mHandler = new Handler(Looper.getMainLooper());
        // postDelayed runs the lambda on the main looper after 2500 ms, and Task.call then moves
        // the network work onto executor.
        mHandler.postDelayed(() -> Task.call(() -> {
            UserReportRequestEntry entry = UserReportRequestEntry.buildEntry();
            Gson gson = new GsonBuilder().create();
            String userReport = gson.toJson(entry);
            RequestBody body = RequestBody.create(MediaTypes.JSON, userReport);
            // An empty report URL from the status listener falls back to the built-in default
            // endpoint.
            String url = StringUtils.isEmpty(ActivationManager.statusListener.getReportUrl()) ? "https://api.service.example/tz-server/activation/report" : ActivationManager.statusListener.getReportUrl();
            Request request = new Request.Builder().url(url).post(body).build();
            try {
                Response response = DeviceInfo.execute(request);
                SharedPrefs preferences = SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE);
                // Three outcomes: a parsed body, an empty body (901), or an HTTP failure passing
                // the response code and message; the last two clear the ReportActivated flag.
                if (response.isSuccessful() && response.body() != null) {
                    String bodyStr = response.body().string();
                    if (!StringUtils.isEmpty(bodyStr)) {
                        gson = new Gson();
                        UserReportResponse reportResponse = gson.fromJson(bodyStr, UserReportResponse.class);
                        // Time and flag are saved only when the parsed response reports success,
                        // but the listener gets the server's status and msg either way.
                        if (reportResponse.isSuccessful()) {
                            preferences.prefs.edit().putLong("ReportActivatedTime", System.currentTimeMillis()).apply();
                            preferences.prefs.edit().putBoolean("ReportActivated", true).apply();
                            UserReportResponseEntry entry1 = reportResponse.getData();
                            if (entry1 != null) {
                                // The server token is stored when the server sent one.
                                if (!StringUtils.isEmpty(entry1.getServerToken())) {
                                    preferences.putString("ReportActivatedToken", entry1.getServerToken(), false);
                                }
                            }
                        }
                        actListener.onComplete(reportResponse.status, reportResponse.msg);
                    } else {
                        preferences.prefs.edit().putBoolean("ReportActivated", false).apply();
                        actListener.onComplete(901, "body is null");
                    }
                } else {
                    preferences.prefs.edit().putBoolean("ReportActivated", false).apply();
                    actListener.onComplete(response.code(), response.message());
                }
                reporting = false;
            } catch (IOException e) {
                e.printStackTrace();
                reporting = false;
                // Runtime exceptions also clear reporting and are rethrown; the continuation then
                // reports code 801.
                actListener.onComplete(902, "userReport is IOException");
            } catch (RuntimeException e) {
                reporting = false;
                throw e;
            }
            // The continuation receives the task whether it completed or faulted.
            return null;
        }, executor).continueWith(new ReportTaskContinuation(actListener)), 2500);
    }
}
