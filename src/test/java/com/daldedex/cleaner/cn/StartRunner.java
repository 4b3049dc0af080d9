package com.daldedex.cleaner.cn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.cleaner.ui.AgreementChecker;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric from the manifest's launcher, as its users
 * start it, taps the views named in -Dstart.taps (view id names, comma separated) one after another,
 * and writes a screenshot of each screen it reaches to target/screens. Then, for each phone event
 * named in -Dstart.events (comma separated: SCREEN_ON, UNLOCK, HOME_KEY, RECENT_APPS, CHARGE,
 * UN_CHARGE, WIFI_CON), it leaves the page in front as the user going home does and sends the
 * system's broadcast of the event, following the scene pop-up it opens. It does the host's part
 * only: it starts what the app starts, lets the app's timers run, answers the system's storage
 * permission dialog with "allow", sends the phone's broadcasts, serves the activation report on
 * this machine (printing the report it got) and the speed test's download.
 */
public class StartRunner {
    /**
     * Runs Screens through JUnit so the Robolectric runner builds the app; the exit code is 0 only
     * when every test passed, and each failure's trace goes to stderr.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screens.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw() paint real pixels. The qualifiers give 360 × 740 dp at xhdpi
     * (2×), so each screenshot is 720 × 1480 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public static class Screens {
        private final File dir = new File("target/screens");
        private int shots;
        private Activity current;
        private ActivityController<? extends Activity> controller;

        @Test
        public void start() throws Exception {
            // Screens already there under the same name are overwritten.
            dir.mkdirs();
            // The app's endless animations get frames only as the runner lets time pass.
            ShadowChoreographer.setPaused(true);
            Application app = RuntimeEnvironment.getApplication();
            // Granted before launch: this is the "allow" answer to the system's storage dialog.
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE");
            // The activation report goes to a stand-in of its server on this machine.
            // So does the speed test's download.
            try (ActivationReportServer server = new ActivationReportServer().point(app);
                 SpeedTestServer speedTest = new SpeedTestServer().point(app)) {
                // Needs a launcher activity in the manifest; open() reads the intent's component.
                Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                open(launcher);
                String taps = System.getProperty("start.taps", "");
                // "".split(",") gives one empty name, skipped below; names are trimmed, so "a, b"
                // works.
                for (String name : taps.split(",")) {
                    if (name.trim().isEmpty()) {
                        continue;
                    }
                    int id = app.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
                    // Looked up on the page in front, which settle() moves forward after each tap.
                    View view = current.findViewById(id);
                    if (view == null) {
                        throw new IllegalStateException("no view " + name + " on " + current.getClass().getSimpleName());
                    }
                    view.performClick();
                    settle();
                }
                // The report is waited for only once the agreement is accepted. poll waits up to
                // 10 s of real time, since the report arrives on the server's thread; "none" is
                // printed on timeout.
                if (AgreementChecker.isAgreed()) {
                    ActivationReportServer.Received report = server.received.poll(10, TimeUnit.SECONDS);
                    System.out.println("activation report: " + (report == null ? "none" : report.body));
                }
                String events = System.getProperty("start.events", "");
                for (String name : events.split(",")) {
                    if (name.trim().isEmpty()) {
                        continue;
                    }
                    // Pauses and stops the page in front, as going home does; controller always
                    // belongs to the last page opened.
                    controller.pause().stop();
                    app.sendBroadcast(broadcastOf(name.trim()));
                    // One second of app time for the receivers to act and start a pop-up.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    // Only the first page started is followed as the pop-up.
                    Intent popup = nextStarted();
                    if (popup == null) {
                        System.out.println(name.trim() + ": no pop-up");
                        continue;
                    }
                    open(popup);
                }
            }
        }

        private void open(Intent intent) throws Exception {
            // The intent must name its class; asSubclass throws when that class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and makes the page visible; controller and
            // current move to it, and earlier pages stay as they are.
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            settle();
        }

        /** Lets the app's timers run, follows each page the app opens, and shoots what shows. */
        private void settle() throws Exception {
            // Five seconds of app time per step, run at once on the paused clock, without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = nextStarted();
            // A page that opens another right away gets no screenshot; the chain is followed until
            // a page stays, and only that one is shot.
            if (next != null) {
                open(next);
                return;
            }
            shoot();
        }

        /** The system's broadcast of a phone event. */
        private static Intent broadcastOf(String event) {
            // An unknown event name throws, which fails the run.
            switch (event) {
                case "SCREEN_ON":
                    return new Intent(Intent.ACTION_SCREEN_ON);
                case "UNLOCK":
                    return new Intent(Intent.ACTION_USER_PRESENT);
                case "HOME_KEY":
                    // Home and recent apps share one action; only the "reason" extra tells them
                    // apart.
                    return new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
                case "RECENT_APPS":
                    return new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps");
                case "CHARGE":
                    return new Intent(Intent.ACTION_POWER_CONNECTED);
                case "UN_CHARGE":
                    return new Intent(Intent.ACTION_POWER_DISCONNECTED);
                case "WIFI_CON":
                    return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                                    0, true, NetworkInfo.State.CONNECTED));
                default:
                    throw new IllegalArgumentException("no phone event " + event);
            }
        }

        private Intent nextStarted() {
            // Pages started from the activity are checked first, then those started from the
            // application context.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next;
        }

        private void shoot() throws Exception {
            View root = current.getWindow().getDecorView();
            // The paused choreographer runs no layout pass: what changed since the last one is laid
            // out before the shot.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            // At the configured qualifiers this is 720 × 1480 × 4 = 4,262,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Two-digit numbering keeps files in order, e.g. "01-SplashActivityNew.png"; past 99
            // the number grows to three digits.
            File file = new File(dir, String.format("%02d-%s.png", ++shots, current.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file.getPath());
        }
    }
}
