/*
 * Tests the storage gate between a tool and the page it opens. Without the permission, the tools
 * tab opens PermissionsStorageActivity instead of the tool, and the tool opens only after a grant.
 * The gate asks through the system permission dialog, and a denial sets the flag under
 * PermissionState.grantKey. Once that flag is set, the gate sends the user to the app's system
 * settings page instead. Unlike the other tests here, setUp grants no storage, so every flow
 * starts without it.
 */
package com.daldedex.cleaner.pub.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.pub.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.cleaner.ui.DefaultCleanStore;
import app.cleaner.ui.KeyValueStore;
import support.PermissionState;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageGateTest {
    /**
     * The one permission the gate asks for.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Home page built by tapBigFilesWithoutStorage; the tool's start is read from it or from the
     * application.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // The big-files route is registered so the tool's start can be resolved once the gate lets
        // it through.
        ARouterTestRoutes.add("/space_file/big");
    }

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The stored asked-before flag, read straight from the default store's preferences, or false
     * when it is absent.
     */
    private static boolean askedBefore() {
        return ((DefaultCleanStore) KeyValueStore.store).storage.getBoolean(PermissionState.grantKey, false);
    }

    /** Taps "big files" on the tools tab without storage access: the gate page opens in its place. */
    private ActivityController<PermissionsStorageActivity> tapBigFilesWithoutStorage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(com.daldedex.cleaner.biz_home.R.id.tab_bottom_layout)).getChildAt(1).performClick();
        idle(100);
        main.findViewById(com.daldedex.cleaner.biz_home.R.id.tool_group_btn_big).performClick();
        idle(100);
        Intent started = nextStarted(main);
        assertEquals(PermissionsStorageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("main_tools", started.getStringExtra("ROOT_FROM_SOURCE"));
        // Only the gate page was started; the tool itself must not have started.
        assertNull(nextStarted(main));
        shadowOf(main).getNextStartedActivityForResult(); // the gate page's start, also listed there
        return Robolectric.buildActivity(PermissionsStorageActivity.class, started).setup();
    }

    /** The system's permission dialog: it asked for storage, and the user answers. */
    private static void answer(PermissionsStorageActivity gate, boolean allow) {
        // The gate posts its permission request, so the idle comes before the request is read.
        idle(100);
        ShadowActivity.IntentForResult request = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // The request is listed both as a start for result and as a plain start. Reading the plain
        // one too means it cannot later be mistaken for the tool's start.
        assertEquals(request.intent, shadowOf(gate).getNextStartedActivity());
        assertArrayEquals(new String[]{STORAGE},
                request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        if (allow) {
            // Granting in the shadow makes later permission checks pass, as the system would after
            // an allow.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Delivers the built answer to the gate as the result of that request, then idles so the
        // gate's reaction runs.
        shadowOf(gate).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle(100);
    }

    @Test
    public void aToolWaitsBehindTheGateUntilStorageIsGranted() {
        PermissionsStorageActivity gate = tapBigFilesWithoutStorage().get();

        gate.findViewById(R.id.per_sd_btn).performClick();
        // On a grant, the gate opens the waiting tool through the home page and finishes; the
        // asked-before flag stays unset.
        answer(gate, true);

        assertEquals("/space_file/big", ARouterTestRoutes.pathOf(nextStarted(main)));
        assertTrue(gate.isFinishing());
        assertFalse(askedBefore());
    }

    @Test
    public void aDenialKeepsTheToolWaitingAndIsRemembered() {
        ActivityController<PermissionsStorageActivity> controller = tapBigFilesWithoutStorage();
        PermissionsStorageActivity gate = controller.get();

        gate.findViewById(R.id.per_sd_btn).performClick();
        answer(gate, false);

        // After a denial, the gate stays open, the tool keeps waiting and the flag is set.
        assertFalse(gate.isFinishing());
        assertNull(nextStarted(main));
        assertTrue(askedBefore());

        // Leaving the page drops the waiting tool: a later grant opens nothing.
        controller.pause().stop().destroy();
        // notifyGranted is the grant signal the gate waits on; with the gate destroyed, it must
        // start nothing.
        PermissionState.instance.notifyGranted(STORAGE);
        idle(100);
        assertNull(nextStarted(main));
    }

    @Test
    public void askedBeforeTheButtonOpensTheSystemSettingsAndAGrantThereResumesTheTool() {
        // With the flag set beforehand, the button must skip the permission dialog.
        KeyValueStore.putBoolean(PermissionState.grantKey, true);
        ActivityController<PermissionsStorageActivity> controller = tapBigFilesWithoutStorage();
        PermissionsStorageActivity gate = controller.get();

        gate.findViewById(R.id.per_sd_btn).performClick();
        // The settings page is started for result with request code 1025, and it is the only start
        // for result.
        ShadowActivity.IntentForResult settings = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + gate.getPackageName(), settings.intent.getDataString());
        assertEquals(1025, settings.requestCode);
        assertEquals(settings.intent, shadowOf(gate).getNextStartedActivity());
        assertNull(shadowOf(gate).getNextStartedActivityForResult());

        // Back from the settings without the grant: the page stays.
        controller.pause().resume();
        assertFalse(gate.isFinishing());
        assertNull(nextStarted(main));

        // After a grant in settings, returning to the gate finds the permission and opens the
        // tool. The flag, which was set at the start, is cleared.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        controller.pause().resume();
        idle(100);
        assertEquals("/space_file/big", ARouterTestRoutes.pathOf(nextStarted(main)));
        assertTrue(gate.isFinishing());
        assertFalse(askedBefore());
    }
}
