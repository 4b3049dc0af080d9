/*
 * Robolectric tests of the pages reached from the Me tab: settings, about, the two terms pages and
 * the feedback form. openFromMeTab opens each page through Router with the Me tab's source, lets
 * the main looper run, and builds the activity from the captured intent. The tests check that the
 * settings switch and NotifyHelper agree across page instances, that the about links load named
 * asset pages into PrivacyWebActivity, and that the feedback page's WebViewClient hides the
 * loading view. ARouter is destroyed after each test so routes start fresh.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.pub.ui.PrivacyWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.FeedbackWebViewClient;
import app.cleaner.ui.NotifyHelper;
import app.cleaner.ui.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfilePagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With the Choreographer paused, frame callbacks run only as idle advances the main
        // looper's clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // ARouter allows destroy only in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens a page the way the Me tab does: its route, with the Me tab as the source. */
    private <T extends Activity> T openFromMeTab(String path, Class<T> type) {
        // The 100 ms idle lets any start posted by the router run before the started intent is
        // read.
        Router.startActivity(app, BaseActivity.buildSource("main_page", "main_my"), path, -1);
        idle(100);
        return open(shadowOf(app).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails if the route led to a different activity class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the notification code reads. */
    private static boolean notifyEnabled() {
        return NotifyHelper.isNotifyEnabled(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsSwitchTheNotificationAndOpenAbout() {
        AppSettingActivity settings = openFromMeTab("/home/setting", AppSettingActivity.class);
        Switch notify = settings.findViewById(R.id.notify_function);
        assertTrue(notify.isChecked());

        notify.performClick();
        assertFalse(notify.isChecked());

        settings.findViewById(R.id.about_we).performClick();
        idle(100);
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AppAboutActivity.class.getName(), about.getComponent().getClassName());
        // The about page receives the settings page as its source.
        assertEquals("app_setting_page", about.getStringExtra(BaseActivity.FROM_SOURCE));

        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theNotificationCodeReadsWhatTheSwitchShows() {
        // Never set: both on.
        assertTrue(notifyEnabled());
        Switch notify = openFromMeTab("/home/setting", AppSettingActivity.class).findViewById(R.id.notify_function);
        assertTrue(notify.isChecked());

        // Switching off must reach NotifyHelper, and a new settings page must read that state back
        // as unchecked.
        notify.performClick();
        assertFalse(notifyEnabled());
        Switch again = openFromMeTab("/home/setting", AppSettingActivity.class).findViewById(R.id.notify_function);
        assertFalse(again.isChecked());

        again.performClick();
        assertTrue(notifyEnabled());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyAndServiceTerms() throws Exception {
        AppAboutActivity about = openFromMeTab("/home/about", AppAboutActivity.class);
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        // Each row holds the view id name, the asset file and the expected title.
        String[][] cases = {{"about_privacy", "privacy.html", "隐私协议"}, {"about_service", "service.html", "用户服务条款"}};
        for (String[] c : cases) {
            // The id is looked up by name at runtime, so the same loop works for both links.
            about.findViewById(about.getResources().getIdentifier(c[0], "id", about.getPackageName())).performClick();
            idle(100);
            PrivacyWebActivity page = open(shadowOf(app).getNextStartedActivity(), PrivacyWebActivity.class);
            assertEquals("app_about_page", page.getIntent().getStringExtra(BaseActivity.FROM_SOURCE));
            assertEquals(c[2], ((TextView) page.findViewById(com.daldedex.cleaner.pub.R.id.privacy_title)).getText().toString());
            WebView web = page.findViewById(com.daldedex.cleaner.pub.R.id.privacy_webview);
            // The shadow WebView records the URL it was told to load, which must point into the
            // app's assets.
            assertEquals("file:///android_asset/" + c[1], shadowOf(web).getLastLoadedUrl());
            // The page is there, under the name the link gives.
            try (InputStream in = app.getAssets().open(c[1])) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + c[2] + "</title>"));
            }
        }
    }

    @Test
    public void feedbackLoadsTheFormAndHidesTheLoadingViewWhenItHasLoaded() {
        UserFeedBackActivity feedback = openFromMeTab("/home/feedback", UserFeedBackActivity.class);
        WebView web = feedback.findViewById(R.id.feeback_webview);
        // The shadow records the form address the page loads, along with whether JavaScript is
        // enabled for it.
        assertEquals("https://shimo.im/forms/FORM_ID_PLACEHOLDER/fill", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        View loading = feedback.findViewById(R.id.feedback_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());

        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client instanceof FeedbackWebViewClient);
        // The shadow WebView loads nothing, so the page-finished callback is called by hand to
        // play the end of the load.
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, loading.getVisibility());
    }
}
