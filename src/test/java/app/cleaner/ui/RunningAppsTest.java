/*
 * Robolectric tests for CpuTempReader.getRunningApps, which turns the fake phone's running
 * processes and installed packages, set through TestPhone, into one RubbishGroup per running user
 * app. The first test feeds a process list that mixes duplicate processes, this app, a system app
 * and an uninstalled package. The second test gives no processes and checks the fallback to
 * installed apps.
 */
package app.cleaner.ui;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.TestPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RunningAppsTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Clears TestPhone's packages and processes so each test starts from an empty phone.
        TestPhone.reset();
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Keeps the list's order, so the assertions also check the order in which apps are returned.
     */
    private static List<String> packagesOf(List<RubbishGroup> groups) {
        List<String> names = new ArrayList<>();
        for (RubbishGroup group : groups) {
            names.add(group.pkgName);
        }
        return names;
    }

    @Test
    public void eachRunningUserAppIsListedOnceWithoutThisAppSystemAppsOrUninstalledOnes() {
        TestPhone.install("com.example.chat");
        TestPhone.install("com.example.game");
        PackageInfo system = TestPhone.install("com.example.system");
        system.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        String self = RuntimeEnvironment.getApplication().getPackageName();
        // chat runs two processes but must appear once. This app, the system package and the
        // uninstalled com.example.gone are dropped, and the result follows process order.
        TestPhone.setProcesses(Arrays.asList(
                new RunningAppProcessInfo("com.example.chat", 20001, new String[]{"com.example.chat"}),
                new RunningAppProcessInfo("com.example.chat:push", 20002, new String[]{"com.example.chat"}),
                new RunningAppProcessInfo(self, 20003, new String[]{self}),
                new RunningAppProcessInfo("com.example.system", 20004, new String[]{"com.example.system"}),
                new RunningAppProcessInfo("com.example.gone", 20005, new String[]{"com.example.gone"}),
                new RunningAppProcessInfo("com.example.game", 20006, new String[]{"com.example.game"})));

        List<RubbishGroup> apps = CpuTempReader.getRunningApps();
        assertEquals(Arrays.asList("com.example.chat", "com.example.game"), packagesOf(apps));
        assertEquals("chat", apps.get(0).appName);
        // processCount is 2 even though the listed apps own three processes, so it counts apps,
        // not processes.
        assertEquals(2, CpuTempReader.processCount);
        assertEquals(2, CpuTempReader.getAppCount());
    }

    @Test
    public void withoutOtherAppsProcessesTheUserAppsThatAreNotStoppedStandForTheRunningOnes() {
        TestPhone.install("com.example.chat");
        PackageInfo stopped = TestPhone.install("com.example.game");
        stopped.applicationInfo.flags |= ApplicationInfo.FLAG_STOPPED;
        // An empty process list stands for a phone that reveals no other apps' processes.
        TestPhone.setProcesses(new ArrayList<>());

        // The game flagged FLAG_STOPPED is left out, so only chat remains.
        assertEquals(Arrays.asList("com.example.chat"), packagesOf(CpuTempReader.getRunningApps()));
    }
}
