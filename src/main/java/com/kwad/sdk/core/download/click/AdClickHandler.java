/*
 * Routes an ad click to one outcome: it stops early when the download state check returns 1,
 * otherwise it hands off to a DownloadHandler, opens an app market link, or launches one of the
 * web view activities. ClickParams carries the context, ad template, callback, handler and flags
 * into handleClickParams, which picks the route. handleAdClick takes loose arguments instead, and
 * handleAdClickDefault wraps its arguments into ClickParams. Before choosing a route, every entry
 * point except the status-3 early return marks HomeDownloadManager as downloading. Routing also
 * reads static "showing" flags on the web view proxies.
 */
package com.kwad.sdk.core.download.click;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.page.AdWebViewLandPageActivityProxy;
import com.kwad.sdk.core.page.AdWebViewVideoActivityProxy;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportConfig;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.download.kwai.KwaiDownloadHelper;
import com.kwad.sdk.home.download.HomeDownloadManager;
import com.kwad.sdk.utils.MarketUtils;
import com.kwad.sdk.utils.UrlUtils;

import org.json.JSONObject;

/**
 * Holds only static methods; per-click state travels in ClickParams.
 */
public class AdClickHandler {

    /**
     * Leaves useLandingPage and skipToDownload false, so handleClickParams never calls
     * openLandingPage from here. A landing-page ad goes to startDownload; any other ad goes to a
     * web-view download, the market or the web view.
     */
    public static int handleAdClickDefault(@androidx.annotation.NonNull final Context context, @NonNull final AdTemplate adTemplate, final @NonNull ClickCallback callback, @Nullable DownloadHandler downloadHandler, boolean autoStart) {
        return handleClickParams(new ClickParams(context)
                .setAdTemplate(adTemplate)
                .setCallback(callback)
                .setDownloadHandler(downloadHandler)
                .setAutoStart(autoStart)
                .setNeedReport(false));
    }

    /**
     * Returns 0 on every path except a landing-page ad with a handler, where the handler's result
     * passes through. With a landing-page ad and a null handler, only the downloading flag
     * changes.
     */
    public static int handleAdClick(@androidx.annotation.NonNull final Context context, @NonNull final AdTemplate adTemplate, final @NonNull ClickCallback callback, @Nullable DownloadHandler downloadHandler, boolean autoStart, boolean needReport) {
        final AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        HomeDownloadManager.getInstance().setDownloading(true);

        if (DownloadStateChecker.checkDownloadState(context, adTemplate, 1) == 1) {
            callback.onFinish();
        } else if (AdInfoUtils.isLandPage(adInfo)) {
            if (downloadHandler != null) {
                // The handler gets a fresh ClickParams that carries neither this callback nor this
                // handler, and dialogShown is forced false.
                int result = downloadHandler.handleClick(new ClickParams(context)
                        .setAutoStart(autoStart)
                        .setAdTemplate(adTemplate)
                        .setNeedReport(needReport)
                        .setDialogShown(false));
                int status = adInfo.status;
                // the callback is not notified for status 2 or 3
                if (status == 2 || status == 3) {
                    return result;
                }
                callback.onFinish();
                return result;
            }
        } else {
            callback.onFinish();
            // Action 323 is reported only when the market app opened; otherwise the generic web
            // view shows the ad. The callback has already fired in both cases.
            if (MarketUtils.openMarket(context, adInfo.adConversionInfo.marketUrl, AdInfoUtils.getAppPackageName(adInfo))) {
                AdReporter.reportAction(adTemplate, 323);
            } else {
                AdWebViewActivityProxy.launch(context, adTemplate);
            }
        }
        return 0;
    }

    public static int handleClickParams(ClickParams params) {
        // skipToDownload bypasses the status check below and always yields 0, discarding
        // handleAdClick's result. A handler status of 3 also ends the click with 0, before any
        // report or callback.
        if (params.isSkipToDownload()) {
            handleAdClick(params.getContext(), params.getAdTemplate(), params.getCallback(), params.getDownloadHandler(), params.autoStart, params.isNeedReport());
            return 0;
        } else if (DownloadHandler.getStatus(params) == 3) return 0;

        AdInfo info = AdInfoHelper.getAdInfo(params.getAdTemplate());
        HomeDownloadManager.getInstance().setDownloading(true);

        // State 1 ends the click: report and callback run, and nothing is opened or downloaded.
        if (DownloadStateChecker.checkDownloadState(params.getContext(), params.getAdTemplate(), 1) == 1) {
            notifyClickCallback(params);
            return 0;
        } else if (!params.isUseLandingPage() || (AdInfoUtils.isLandPage(info) && !isLandingPageRequired(params))) {
            if (!AdInfoUtils.isLandPage(info)) {
                // A web-view download goes straight to the handler without reporting the click or
                // calling the callback here.
                if (params.getAdTemplate().isWebViewDownload) {
                    return startDownload(params);
                } else {
                    if (MarketUtils.openMarket(params.getContext(), info.adConversionInfo.marketUrl, AdInfoUtils.getAppPackageName(info))) {
                        notifyClickCallback(params);
                        AdReporter.reportAction(params.getAdTemplate(), 323);
                    } else {
                        notifyClickCallback(params);
                        AdWebViewActivityProxy.launch(params.getContext(), params.getAdTemplate());
                    }
                    return 0;
                }
            } else if (AdInfoUtils.isLandPage(info)) {
                // dialogShown ends up true only when the land page activity is not showing, no
                // Kwai download is running and no video page was launched. Every other case sets
                // it false before startDownload.
                if (!AdWebViewLandPageActivityProxy.showingAdWebViewLandPage) {
                    if (!KwaiDownloadHelper.isDownloading()) {
                        notifyClickCallback(params);
                        // A launched video page ends the click without starting a download.
                        if (tryLaunchVideoPage(params)) return 0;
                        params.setDialogShown(true);
                    } else {
                        params.setDialogShown(false);
                        notifyClickCallback(params);
                    }
                } else {
                    params.setDialogShown(false);
                    notifyClickCallback(params);
                }
                return startDownload(params);
            }
        } else {
            // Reached when useLandingPage is set and the ad is either not a landing-page ad or
            // still needs its interactive landing page.
            notifyClickCallback(params);
            openLandingPage(params);
            return 0;
        }
        return 0;
    }

    // Opens the video landing page when allowed; returns true if it was launched.
    public static boolean tryLaunchVideoPage(ClickParams params) {
        AdTemplate adTemplate = params.getAdTemplate();
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        // All five conditions must hold: landing pages wanted, a video ad, a non-empty valid h5
        // URL, no video activity already showing, and the handler not in progress.
        if (params.isUseLandingPage() && AdInfoUtils.isVideoAd(adInfo) && !TextUtils.isEmpty(UrlUtils.getValidUrl(adInfo.adConversionInfo.h5Url)) && !AdWebViewVideoActivityProxy.showingAdWebViewVideoActivity && !params.getDownloadHandler().isInProgress()) {
            AdWebViewVideoActivityProxy.launch(params.getContext(), adTemplate);
            return true;
        }
        return false;
    }

    public static void reportAdClick(ClickParams params) {
        // Event type 2 is sent with the template, report item and extra JSON; with reportClick
        // false nothing is reported.
        if (params.isReportClick()) AdReporter.reportAdEvent(params.adTemplateRef, 2, params.reportInfo, params.getExtraJson());
    }

    public static int startDownload(ClickParams params) {
        DownloadHandler handler = params.getDownloadHandler();
        // A missing handler is built from the template alone and stored back into params, so later
        // calls with the same params reuse it.
        if(handler == null) {
            handler = new DownloadHandler(params.adTemplateRef, null, null);
            params.setDownloadHandler(handler);
        }
        return handler.handleClick(params);
    }

    public static void openLandingPage(ClickParams params) {
        AdTemplate adTemplate = params.getAdTemplate();
        Context context = params.getContext();
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        // A successful market open ends here with action 323 and no web view.
        if (MarketUtils.openMarket(context, adInfo.adConversionInfo.marketUrl, AdInfoUtils.getAppPackageName(adInfo))) {
            AdReporter.reportAction(adTemplate, 323);
            return;
        }
        // This position is local; the value set through setClickPosition is not read here.
        int clickPosition = 0;
        // If an interactive landing page is still to show, the generic web view opens at position
        // 4. Otherwise a video ad whose web video page is not showing goes to the video activity,
        // and anything else opens the web view at position 0.
        if (isLandingPageRequired(params)) {
            clickPosition = 4;
        } else if (AdInfoUtils.isVideoAd(adInfo) && !adTemplate.mAdWebVideoPageShowing) {
            AdWebViewVideoActivityProxy.launch(context, adTemplate);
            return;
        }
        AdWebViewActivityProxy.launch(context, adTemplate, clickPosition);

    }

    public static void notifyClickCallback(ClickParams params) {
        // The report runs before the callback, and a null callback is skipped rather than called.
        reportAdClick(params);
        if (params.getCallback() != null) params.getCallback().onFinish();
    }

    public static boolean isLandingPageRequired(ClickParams params) {
        AdTemplate adTemplate = params.getAdTemplate();
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        // True only when an interactive landing page is available and the template is not already
        // showing one.
        return AdInfoUtils.isInteractLandingPageAvailable(params.getContext(), adTemplate, adInfo) && !adTemplate.interactLandingPageShowing;
    }

    public interface ClickCallback {
        void onFinish();
    }

    /**
     * Mutable, chainable bundle: each setter returns this. Fields are public and are also read
     * directly, as with adTemplateRef and autoStart in this class.
     */
    public static class ClickParams {
        public final Context context;
        public AdTemplate adTemplateRef;
        public int clickPosition;
        public boolean reportClick;
        /**
         * Written by handleClickParams in the land-page path just before startDownload passes
         * these params to the handler.
         */
        public boolean dialogShown;
        /**
         * useLandingPage selects openLandingPage in handleClickParams and skipToDownload reroutes
         * to handleAdClick. autoStart and needReport are forwarded to the handler.
         */
        public boolean useLandingPage,skipToDownload,autoStart,needReport;
        public DownloadHandler downloadHandler;
        public ReportConfig.ReportItem reportInfo;
        public ClickCallback callback;
        public JSONObject extraJson;

        public ClickParams(Context context) {
            this.dialogShown = false;
            this.context = context;
        }

        public Context getContext() {
            return this.context;
        }

        /**
         * These static readers return the same fields as the instance getters.
         */
        public static boolean readAutoStart(ClickParams params) { return params.autoStart; }

        public static ReportConfig.ReportItem readReportInfo(ClickParams params) { return params.reportInfo; }

        public static AdTemplate readTemplate(ClickParams params) { return params.adTemplateRef; }

        public ClickParams setClickPosition(int position) {
            this.clickPosition = position; return this;
        }

        public ClickParams setCallback(ClickCallback callback) {
            this.callback = callback; return this;
        }

        public ClickParams setDownloadHandler(DownloadHandler handler) {
            this.downloadHandler = handler; return this;
        }

        public ClickParams setReportInfo(ReportConfig.ReportItem reportItem) {
            this.reportInfo = reportItem; return this;
        }

        public ClickParams setAdTemplate(AdTemplate template) {
            this.adTemplateRef = template; return this;
        }

        public ClickParams setExtraJson(JSONObject json) {
            this.extraJson = json; return this;
        }

        public ClickParams setAutoStart(boolean status) {
            this.autoStart = status; return this;
        }

        public ClickParams setNeedReport(boolean flag) {
            this.needReport = flag; return this;
        }

        public AdTemplate getAdTemplate() { return this.adTemplateRef; }

        public int getClickPosition() { return this.clickPosition; }

        public JSONObject getExtraJson() { return this.extraJson; }

        public DownloadHandler getDownloadHandler() {
            return this.downloadHandler;
        }

        public ClickCallback getCallback() {
            return this.callback;
        }

        public ClickParams setReportClick(boolean clicked) {
            this.reportClick = clicked; return this;
        }

        public ClickParams setUseLandingPage(boolean use) {
            this.useLandingPage = use; return this;
        }

        public ClickParams setDialogShown(boolean shown) {
            this.dialogShown = shown; return this;
        }

        public ClickParams setSkipToDownload(boolean skip) {
            this.skipToDownload = skip; return this;
        }

        public boolean isAutoStart() {
            return this.autoStart;
        }

        public boolean isNeedReport() {
            return this.needReport;
        }

        public boolean isReportClick() {
            return this.reportClick;
        }

        public boolean isUseLandingPage() { return this.useLandingPage; }

        public boolean isDialogShown() { return this.dialogShown; }

        public boolean isSkipToDownload() {
            return this.skipToDownload;
        }
    }
}
