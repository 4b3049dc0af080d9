/*
 * Wraps a WebViewRewardPresenter so it can serve as the click callback for the web card handlers;
 * onClick receives the click info and runs no code.
 */
package com.kwad.sdk.reward.presenter.webview;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.webview.jshandler.WebCardClickHandler;

public class WebViewCallback implements WebCardClickHandler.Callback {

    private final WebViewRewardPresenter presenter;

    public WebViewCallback(WebViewRewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(@Nullable WebCardClickHandler.ClickInfo adTemplateClickInfo) {

    }

}
