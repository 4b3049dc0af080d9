package com.daldedex.cleaner.cn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.cleaner.ui.AgreementChecker;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric from the manifest's launcher, as its users
 * start it, taps the views named in -Dstart.taps (view id names, comma separated) one after another,
 * and writes a screenshot of each screen it reaches to target/screens. It does the host's part only:
 * it starts what the app starts, lets the app's timers run, answers the system's storage
 * permission dialog with "allow", and serves the activation report on this machine (printing the
 * report it got).
 */
public class StartRunner {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screens.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public static class Screens {
        private final File dir = new File("target/screens");
        private int shots;
        private Activity current;

        @Test
        public void start() throws Exception {
            dir.mkdirs();
            // The app's endless animations get frames only as the runner lets time pass.
            ShadowChoreographer.setPaused(true);
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE");
            // The activation report goes to a stand-in of its server on this machine.
            try (ActivationReportServer server = new ActivationReportServer().point(app)) {
                Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                open(launcher);
                String taps = System.getProperty("start.taps", "");
                for (String name : taps.split(",")) {
                    if (name.trim().isEmpty()) {
                        continue;
                    }
                    int id = app.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
                    View view = current.findViewById(id);
                    if (view == null) {
                        throw new IllegalStateException("no view " + name + " on " + current.getClass().getSimpleName());
                    }
                    view.performClick();
                    settle();
                }
                if (AgreementChecker.isAgreed()) {
                    ActivationReportServer.Received report = server.received.poll(10, TimeUnit.SECONDS);
                    System.out.println("activation report: " + (report == null ? "none" : report.body));
                }
            }
        }

        private void open(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            settle();
        }

        /** Lets the app's timers run, follows each page the app opens, and shoots what shows. */
        private void settle() throws Exception {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = nextStarted();
            if (next != null) {
                open(next);
                return;
            }
            shoot();
        }

        private Intent nextStarted() {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next;
        }

        private void shoot() throws Exception {
            View root = current.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d-%s.png", ++shots, current.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file.getPath());
        }
    }
}
