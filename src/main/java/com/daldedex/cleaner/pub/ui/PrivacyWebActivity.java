package com.daldedex.cleaner.pub.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.pub.R;

import app.cleaner.ui.BaseActivity;

/**
 * Shows a page of terms (the privacy policy, the user service terms) in a web view: the extras
 * "url" (a page of the app's assets) and "title".
 */
@Route(path = "/pop/privacy")
public final class PrivacyWebActivity extends BaseActivity {

    @Override
    public String getPageName() {
        return "privacy_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The back icon only closes the page; the web view's history is not walked back first.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.privacy_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.privacy_webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
