package app.cleaner.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.biz_home.profile.UserFeedBackActivity;

/**
 * Keeps the feedback form's pages in the web view, and hides the page's loading view once a page
 * has loaded.
 */
public final class FeedbackWebViewClient extends WebViewClient {
    public final UserFeedBackActivity activity;

    public FeedbackWebViewClient(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every page that finishes, so later pages set GONE again, which changes
        // nothing. GONE also stops the loading view from taking layout space.
        activity.findViewById(R.id.feedback_loading).setVisibility(View.GONE);
    }
}
