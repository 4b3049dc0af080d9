/*
 * Tests the install prompt for APK files that ad SDKs downloaded. ApkFileCleaner scans the SDKs'
 * download folders, picks one file and starts InstallerActivity with the file's path and source;
 * the prompt's button then hands the file to the system installer. The scan runs when run() is
 * called and again each INTERVAL on the main looper, which idle advances by hand, and it stops
 * once the remote switch is turned off. download gives each file a chosen age through its
 * modification time.
 */
package com.daldedex.cleaner.pub.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.pub.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.cleaner.ui.ApkFileCleaner;
import app.cleaner.ui.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallerTest {
    private static final long MINUTE = 60_000L;
    private static final long INTERVAL = 5_000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A file an ad SDK downloaded that long ago, under the folder it keeps its downloads in. */
    private static File download(File dir, String name, long age) throws IOException {
        // The parent folders are created first, since each SDK's folder sits several levels deep
        // under app storage.
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The four bytes are the ZIP signature that an APK begins with.
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        // Backdating the modification time sets the file's age, and the scan's choice follows it,
        // as the later change to c shows.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private File ksDownloads() {
        return new File(app.getExternalFilesDir(""), "/KSADSDK/DOWNLOAD");
    }

    /**
     * Reads the next start from the application and returns null when there is none; any start
     * found there must be the prompt.
     */
    private Intent nextPrompt() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            assertEquals(InstallerActivity.class.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    @Test
    public void aDownloadedAppGetsThePromptWhoseButtonOpensTheSystemInstaller() throws IOException {
        File apk = download(ksDownloads(), "game.apk", 10 * MINUTE);
        // On its first run, the cleaner starts the prompt from the application context.
        new ApkFileCleaner(app, INTERVAL).run();
        Intent prompt = nextPrompt();
        assertEquals(apk.getAbsolutePath(), prompt.getStringExtra(InstallerActivity.EXTRA_PATH));
        assertEquals("ks", prompt.getStringExtra(InstallerActivity.EXTRA_SOURCE));

        InstallerActivity page = Robolectric.buildActivity(InstallerActivity.class, prompt).setup().get();
        assertEquals("game.apk", ((TextView) page.findViewById(R.id.installer_name)).getText().toString());
        // The install button starts a view intent for the APK MIME type on a content URI from the
        // app's file provider. It grants read access so the installer can open the file.
        page.findViewById(R.id.installer_install).performClick();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.parse("content://com.daldedex.cleaner.cn.fileprovider/files/KSADSDK/DOWNLOAD/game.apk"), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Once the app is installed, the prompt closes.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // The 100 ms idle lets the broadcast reach the page's receiver.
        idle(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNewestDownloadBetweenFiveMinutesAndADayOldIsPromptedEachIntervalWhileTheSwitchIsOn() throws IOException {
        // Ages: a is 20 min, b 10 min, c 4 min, d 25 h and e 6 min. c is under five minutes, d is
        // over a day and e is not an APK, so the newer of a and b, which is b, is chosen.
        download(new File(app.getExternalFilesDir(""), "/Download/pangle_com.byted.pangle"), "a.apk", 20 * MINUTE);
        File b = download(ksDownloads(), "b.apk", 10 * MINUTE);
        File c = download(new File(app.getExternalCacheDir(), "/COM_QQ_E_DOWNLOAD/apk"), "c.apk", 4 * MINUTE);
        download(ksDownloads(), "d.apk", 25 * 60 * MINUTE);
        download(ksDownloads(), "e.txt", 6 * MINUTE);

        new ApkFileCleaner(app, INTERVAL).run();
        assertEquals(b.getAbsolutePath(), nextPrompt().getStringExtra(InstallerActivity.EXTRA_PATH));

        // At the next interval c is over five minutes old and the newest.
        c.setLastModified(System.currentTimeMillis() - 6 * MINUTE);
        // One interval later the scan runs again. c is now 6 min old and b still 10 min, so c
        // wins; its folder gives the source ylh.
        idle(INTERVAL);
        Intent prompt = nextPrompt();
        assertEquals(c.getAbsolutePath(), prompt.getStringExtra(InstallerActivity.EXTRA_PATH));
        assertEquals("ylh", prompt.getStringExtra(InstallerActivity.EXTRA_SOURCE));

        // Turned off by the remote config: no prompt, and the look stops.
        ConfigStore.getInstance(app).putConfig("install_guide_switch", "0");
        idle(INTERVAL);
        assertNull(nextPrompt());
        ConfigStore.getInstance(app).putConfig("install_guide_switch", "1");
        // Three more intervals with the switch back on still give no prompt, so the stopped scan
        // does not restart by itself.
        idle(3 * INTERVAL);
        assertNull(nextPrompt());
    }
}
