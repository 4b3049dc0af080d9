package com.daldedex.cleaner.cn;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.ThreadPool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the cleaning tests run on: user apps installed and running in the background, and the
 * clock moved while the pool threads work.
 */
public final class TestPhone {
    /**
     * Static helpers only; never instantiated.
     */
    private TestPhone() {
    }

    /**
     * A fresh phone for each test: the scanners are made again (ProviderRegistry keeps them for the
     * process) and read this test's application.
     */
    public static void reset() {
        // Cleared so the scanners are built again with this test's application rather than an
        // earlier one.
        ProviderRegistry.registry.clear();
        CpuTempReader.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Installs a user app named after the last part of its package ("com.example.chat" is "chat"),
     * with a 48 px icon.
     */
    public static PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // With no dot, lastIndexOf gives -1 and the whole package name is the label.
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // 48 × 48 × 4 = 9,216 bytes of icon.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                        Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        return info;
    }

    /** Installs the apps and lists one running process for each, in this order. */
    public static void runApps(String... packageNames) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < packageNames.length; i++) {
            install(packageNames[i]);
            // pids run 20000, 20001, …; each process is named after its package and holds only
            // that package.
            processes.add(new ActivityManager.RunningAppProcessInfo(packageNames[i], 20000 + i, new String[]{packageNames[i]}));
        }
        setProcesses(processes);
    }

    public static void setProcesses(List<ActivityManager.RunningAppProcessInfo> processes) {
        // Replaces the whole list of running processes.
        shadowOf(activityManager()).setProcesses(processes);
    }

    /** The package whose background processes were ended last. */
    public static String lastKilledPackage() {
        // The package passed last to killBackgroundProcesses, as the shadow records it.
        return shadowOf(activityManager()).getBackgroundPackage();
    }

    private static ActivityManager activityManager() {
        Application app = RuntimeEnvironment.getApplication();
        return (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** The next page started, from the activity or from the application context. */
    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Moves the clock one frame at a time, so that what one frame posts runs in the next and the
     * views' own animations (android.view.animation, one step a frame) keep time as on the device.
     */
    public static void idle(long millis) {
        // Example: with a 16 ms frame, idle(40) moves the clock 16, 16, then 8 ms.
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        // millis of 0 or less moves nothing.
        for (long left = millis; left > 0; left -= frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, frame)));
        }
    }

    /**
     * Waits for the pages' work on the pool threads: while the pool is busy the clock stands still,
     * as if the phone were fast; once it is idle, one frame runs what the work posted to the main
     * thread. Stops when the condition holds; fails after 5 s of real time.
     */
    public static void idleUntil(BooleanSupplier condition) {
        ThreadPoolExecutor pool = ThreadPool.instance.executor;
        // The deadline is in real time, not the looper's clock.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Checked only while the condition fails, so a condition already true returns without
            // any wait.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Submitted and completed counts differ while work is queued or running; the clock
            // then stays put and the thread sleeps 2 ms of real time.
            if (pool.getTaskCount() != pool.getCompletedTaskCount()) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                // Pool idle: one frame runs what the finished work posted to the main thread.
                idle(ShadowChoreographer.getFrameDelay().toMillis());
            }
        }
    }
}
