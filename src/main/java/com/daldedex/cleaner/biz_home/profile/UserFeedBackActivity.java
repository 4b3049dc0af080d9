/*
 * Shows a web-hosted feedback form in a WebView under a transparent status bar. onCreate makes the
 * status bar transparent before inflating the layout. It then configures the WebView settings and
 * attaches FeedbackWebChromeClient and a FeedbackWebViewClient bound to this activity, and only
 * after that loads the form. JavaScript, file access, geolocation, zoom and cache-first loading
 * are enabled. The back icon finishes the activity.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.biz_home.R;

import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.FeedbackWebViewClient;

@Route(path = "/home/feedback")
public final class UserFeedBackActivity extends BaseActivity {

    @Override
    public String getPageName() {
        return "feedback_page";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is drawn under the transparent
        // status bar from the start.
        makeStatusBarTransparent();
        setContentView(R.layout.activity_user_feadback);

        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(v -> onBackClick(this, v));

        // The same WebView is looked up by id here and again three times below; all these
        // variables refer to one view.
        WebView webview = findViewById(R.id.feeback_webview);

        WebSettings webSettings = webview.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "feeback_webview.getSettings()");
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch and built-in zoom stay enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        final FeedbackWebChromeClient chromeClient=new UserFeedBackActivity.FeedbackWebChromeClient();
        WebView feeback_webview = findViewById(R.id.feeback_webview);
        feeback_webview.setWebChromeClient(chromeClient);

        // The view client is constructed with this activity.
        final FeedbackWebViewClient webViewClient=new FeedbackWebViewClient(this);
        WebView feeback_webview2 = findViewById(R.id.feeback_webview);
        feeback_webview2.setWebViewClient(webViewClient);

// 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

// allow Javascript to open windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

// loading picture
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        WebView feeback_webview3 = findViewById(R.id.feeback_webview);
        // Loading starts only after the settings and both clients are in place, so the first page
        // load already uses them.
        feeback_webview3.loadUrl("https://shimo.im/forms/FORM_ID_PLACEHOLDER/fill");
    }
    /**
     * Passes every key to the superclass unchanged; no WebView history navigation is done here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置状态栏背景透明
     */
    public final void makeStatusBarTransparent() {
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = getWindow().getDecorView();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the status bar while
        // keeping stable insets.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    public final static void onBackClick(UserFeedBackActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
    /**
     * Only runs the default progress handling and adds no behaviour of its own.
     */
    public static final class FeedbackWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }


}
