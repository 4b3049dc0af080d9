/*
 * Adapts a WebView to Bugly's CrashReport.WebViewInterface. It forwards JavaScript-interface
 * registration, content description, URL reads and page loads straight to the wrapped view.
 */
package app.cleaner.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface;

/**
 * 针对 WebView 的桥.
 */
public final class WebViewBridge implements CrashReport.WebViewInterface {

    /**
     * Public and not final, so it can be reassigned; each call goes to whichever view is set at
     * that moment.
     */
    public WebView webView;

    public WebViewBridge(WebView view) {
        this.webView = view;
    }

    @Override
    public final void addJavascriptInterface(H5JavaScriptInterface hjsi, String str) {
        // Registers the Bugly H5 interface object under the given name, so page scripts can reach
        // it as a global with that name.
        this.webView.addJavascriptInterface(hjsi, str);
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.webView.getContentDescription();
    }

    @Override
    public final String getUrl() {
        return this.webView.getUrl();
    }

    @Override
    public final void loadUrl(String str) {
        this.webView.loadUrl(str);
    }

    @Override
    public final void setJavaScriptEnabled(boolean flag) {
        WebSettings webSettings = this.webView.getSettings();
        if (!webSettings.getJavaScriptEnabled()) {
            webSettings.setJavaScriptEnabled(true);
        }
    }
}
