/*
 * Drives a reward video's web page, loaded from a web page plugin, and keeps that page in step
 * with the native video player. onBind reads the ad data, registers the page-switch listener and
 * calls loadPluginPage. loadPluginPage builds the plugin page, registers the JavaScript handlers
 * through registerJsHandlers and adds the page's view to the container named by getContainerId;
 * when it returns false, the subclass's onPluginLoadFailed runs instead. Player callbacks update
 * the shared playState and push it to the page through jsHandler. Page requests such as skip,
 * mute, click and close call into the video controller, the reporters and the ad listener held in
 * mRewardParams. onUnbind removes the listeners and onDestroy destroys the page.
 */
package com.kwad.sdk.reward.presenter.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.download.click.AdClickHandler;
import com.kwad.sdk.core.download.click.ApkDownloadHelper;
import com.kwad.sdk.core.exception.ExceptionCollector;
import com.kwad.sdk.core.imageloader.utils.IoUtils;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.PluginReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.bridge.CardImpressionHandler;
import com.kwad.sdk.core.webview.bridge.CloseHandler;
import com.kwad.sdk.core.webview.bridge.EndCardClickHandler;
import com.kwad.sdk.core.webview.bridge.PageImpressionHandler;
import com.kwad.sdk.core.webview.bridge.PlayEnvHandler;
import com.kwad.sdk.core.webview.bridge.PlayStateHandler;
import com.kwad.sdk.core.webview.bridge.SetMuteHandler;
import com.kwad.sdk.core.webview.bridge.SkipToEndHandler;
import com.kwad.sdk.core.webview.bridge.SkipVideoHandler;
import com.kwad.sdk.core.webview.bridge.SoundStateHandler;
import com.kwad.sdk.core.webview.bridge.WebClickHandler;
import com.kwad.sdk.core.webview.bridge.WebViewInfoHandler;
import com.kwad.sdk.core.webview.bridge.model.PlayState;
import com.kwad.sdk.core.webview.bridge.model.SkipParams;
import com.kwad.sdk.core.webview.bridge.model.SoundParams;
import com.kwad.sdk.core.webview.bridge.model.WebClickParams;
import com.kwad.sdk.core.webview.jshandler.AdDataHandler;
import com.kwad.sdk.core.webview.jshandler.DownloadStateHandler;
import com.kwad.sdk.core.webview.jshandler.EnvInfoHandler;
import com.kwad.sdk.core.webview.jshandler.FetchParamsHandler;
import com.kwad.sdk.core.webview.jshandler.HideViewHandler;
import com.kwad.sdk.core.webview.jshandler.LogHandler;
import com.kwad.sdk.core.webview.jshandler.PageStatusHandler;
import com.kwad.sdk.core.webview.jshandler.ScreenInfoHandler;
import com.kwad.sdk.core.webview.jshandler.UiDataHandler;
import com.kwad.sdk.core.webview.jshandler.VideoStateHandler;
import com.kwad.sdk.core.webview.jshandler.WebCardClickHandler;
import com.kwad.sdk.core.webview.jshandler.WebCardConvertHandler;
import com.kwad.sdk.plugin.PluginManager;
import com.kwad.sdk.plugin.PluginWebPage;
import com.kwad.sdk.plugin.WebPagePlugin;
import com.kwad.sdk.reward.RewardBasePresenter;
import com.kwad.sdk.reward.RewardSkipDialog;
import com.kwad.sdk.reward.RewardVideoHelper;
import com.kwad.sdk.reward.listener.PageSwitchListener;
import com.kwad.sdk.utils.AudioFocusHelper;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.VolumeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 通用的视频Webview展示逻辑
 */
public abstract class WebViewRewardPresenter extends RewardBasePresenter {
    //passed to WebView to inject JsInterface
    public JsBridgeContext jsBridgeContext;
    //视频播放触发的JsInterface
    public PlayStateHandler jsHandler;
    //声音改变触发的JsInterface
    public SoundStateHandler soundHandler;

    public Activity activity;
    public AdTemplate adTemplate;
    public AdInfo adInfo;
    //是否接近播放结束
    public boolean nearEnd;
    /**
     * Shared play status that updatePlayProgress, onEndCardPlay and onVideoPlayResume change
     * before notifyPlayState sends it. It is created in onBind, and those methods dereference it
     * without a check.
     */
    public PlayState playState;
    /**
     * Set in registerJsHandlers and added to the video controller there; onUnbind removes it only
     * when it is non-null, that is, when loading got as far as handler registration.
     */
    public VideoPlayStateListener videoPlayListener;
    /**
     * Assigned only after the HTML was read and the view added to the container; onDestroy
     * destroys it only when set.
     */
    public PluginWebPage pluginWebPage;
    /**
     * Looked up in loadPluginPage; null when no plugin is available, in which case the page-status
     * handler skips the load-success report.
     */
    public WebPagePlugin pluginInfo;
    /**
     * Last play position in milliseconds from onMediaPlayProgress. Skip reports divide it by 1000
     * and truncate, so 4500 ms is reported as 4.
     */
    public long playedTime;

    /**
     * When the page switches while nearEnd is set (under 800 ms left), the video is treated as
     * finished through RewardVideoHelper.finishVideo; earlier switches do nothing here.
     */
    public final PageSwitchListener pageSwitchListener = new PageSwitchListener() {
        @Override
        public void onPageSwitch() {
            if (nearEnd) {
                RewardVideoHelper.finishVideo(mRewardParams);
            }
        }
    };

    /**
     * Builds the JsBridgeContext shared by the handlers and registers each JavaScript handler on
     * the page. It also hooks this presenter into the video controller for play-state and
     * audio-focus events. loadPluginPage calls it before the HTML file is opened.
     */
    private void registerJsHandlers(final PluginWebPage pluginWebPage, ViewGroup root) {
        // This one download helper is shared by the card click, convert and download-state
        // handlers.
        ApkDownloadHelper jsClickListener =
                new ApkDownloadHelper(mRewardParams.adTemplate, null, null);

        //init JsBridgeContext
        jsBridgeContext = new JsBridgeContext();
        jsBridgeContext.setAdTemplate(mRewardParams.adTemplate);
        // 1 for landscape, 0 for portrait.
        jsBridgeContext.screenOrientation = !ScreenUtils.isPortrait(getContext()) ? 1 : 0;
        jsBridgeContext.rootContainer = mRewardParams.rootContainer;

        jsBridgeContext.webCardContainer = root;
        jsBridgeContext.webView = null;
        //通用的js handler
        pluginWebPage.registerHandler(new EnvInfoHandler());
        pluginWebPage.registerHandler(new WebViewInfoHandler());
        // The click and convert handlers each get their own WebViewCallback wrapping this
        // presenter.
        pluginWebPage.registerHandler(new WebCardClickHandler(jsBridgeContext,
                jsClickListener,
                createClickCallback(),
                false));
        pluginWebPage.registerHandler(new WebCardConvertHandler(jsBridgeContext,
                jsClickListener,
                createClickCallback(),
                false));
        pluginWebPage.registerHandler(new AdDataHandler(jsBridgeContext));
        pluginWebPage.registerHandler(new UiDataHandler(jsBridgeContext));
        // Fetched parameters go to the abstract onFetchParams, so each subclass decides what the
        // page's parameter request returns or triggers.
        FetchParamsHandler js = new FetchParamsHandler(jsBridgeContext);
        js.setListener(new FetchParamsHandler.Listener() {
            @Override
            public void onFetchParams(FetchParamsHandler.FetchParams result) {
                WebViewRewardPresenter.this.onFetchParams(result);
            }
        });
        pluginWebPage.registerHandler(js);
        // Play parameters from the page go to onPlayParams, which does nothing unless a subclass
        // overrides it.
        VideoStateHandler videoStateJs = new VideoStateHandler(jsBridgeContext,
                new VideoStateHandler.Listener() {
                    @Override
                    public void onPlayParams(VideoStateHandler.PlayParams result) {
                        WebViewRewardPresenter.this.onPlayParams(result);
                    }
                },
                true);
        pluginWebPage.registerHandler(videoStateJs);
        pluginWebPage.registerHandler(new PageStatusHandler(new PageStatusHandler.Listener() {
            @Override
            public void onPageStatus(int code) {
                // Only status code 1 produces a load-success report with the plugin id, version
                // and page file name; other codes are ignored.
                if (code == 1) {
                    if (pluginInfo != null) {
                        PluginReporter.reportLoadSuccess(mRewardParams.adTemplate,
                                pluginInfo.getPluginId(),
                                pluginInfo.getPluginVersion(),
                                WebViewRewardPresenter.this.getPageFileName());
                    }
                }
            }
        }));
        pluginWebPage.registerHandler(new LogHandler());
        pluginWebPage.registerHandler(new DownloadStateHandler(jsBridgeContext, jsClickListener));

        HideViewHandler js2 = new HideViewHandler(new HideViewHandler.Listener() {
            @Override
            public void onHide(int code) {
                // Hides the whole page container whatever code the page sends.
                mRewardParams.rootContainer.findViewById(getContainerId()).setVisibility(View.GONE);
            }
        });
        pluginWebPage.registerHandler(js2);
        ScreenInfoHandler js3 = new ScreenInfoHandler(jsBridgeContext);
        pluginWebPage.registerHandler(js3);
        pluginWebPage.registerHandler(new PlayEnvHandler());
        //视频播放的接口
        jsHandler = new PlayStateHandler();
        pluginWebPage.registerHandler(jsHandler);
        videoPlayListener = new VideoPlayStateListener() {
            @Override
            public void onMediaPlayProgress(long allTime, long playTime) {
                playedTime = playTime;
                // Near end means under 800 ms remain. With allTime 15000 and playTime 14300 the
                // rest is 700, so nearEnd is true; at playTime 14000 the rest is 1000, so it is
                // false.
                nearEnd = allTime - playTime < 800;
                updatePlayProgress((playTime));
            }

            @Override
            public void onMediaPlayStart() {
                updatePlayProgress(0);
            }

            @Override
            public void onMediaPlayError(int what, int extra) {
                // A play error reaches the page as a stopped state.
                onVideoPlayResume();
            }

            @Override
            public void onMediaPreparing() {
                updatePlayProgress(0);
            }

            @Override
            public void onMediaPlayPaused() {
            }

            @Override
            public void onMediaPrepared() {
            }

            @Override
            public void onMediaPlaying() {
            }

            @Override
            public void onMediaPlayCompleted() {
                // Completion after a skip is sent as stopped; a normal completion sends the
                // completed state with the full duration.
                if (mRewardParams.videoSkipped) {
                    onVideoPlayResume();
                } else {
                    onEndCardPlay();
                }
            }

            @Override
            public void onMediaPlayResumed() {
            }

            @Override
            public void onMediaBuffering() {
            }
        };
        // Removed again in onUnbind.
        mRewardParams.videoController.addVideoPlayStateListener(videoPlayListener);
        SkipVideoHandler js4 = new SkipVideoHandler();
        js4.setListener(new SkipVideoHandler.Listener() {
            @Override
            public void onSkip(SkipParams params) {
                // The skip click is reported with the played time in whole seconds.
                AdReporter.reportSkipClick(mRewardParams.adTemplate,
                        5,
                        (int) (playedTime / 1000));
                // This is false once rewardGranted is set and either skipAllowed is true or
                // SdkConfig does not restrict skipping. It stays true while no reward is granted,
                // or while skipping is restricted and not allowed.
                boolean shouldShowSkipButton = !(mRewardParams.rewardGranted &&
                        (mRewardParams.skipAllowed || !SdkConfig.isSkipRestricted()));
                // Only a page request with needConfirm, in that state, shows the confirm dialog.
                // Otherwise the skip happens at once: it is reported, videoSkipped is set, play is
                // finished and the video flow ends.
                if (params.needConfirm && shouldShowSkipButton) {

                    showSkipDialog();

                } else {
                    AdReporter.reportSkip(mRewardParams.adTemplate,
                            5,
                                    (int) (playedTime / 1000));
                    mRewardParams.videoSkipped = true;
                    mRewardParams.videoController.finishPlay(true);
                    RewardVideoHelper.finishVideo(mRewardParams);
                }
            }
        });
        pluginWebPage.registerHandler(js4);
        SetMuteHandler js5 = new SetMuteHandler();
        js5.setListener(new SetMuteHandler.Listener() {
            @Override
            public void onSetMute(SoundParams params) {
                // The page sends a muted flag, and audio is enabled as its inverse.
                mRewardParams.videoController.setAudioEnabled(!params.muted, true);
            }
        });
        pluginWebPage.registerHandler(js5);
        soundHandler = new SoundStateHandler();
        pluginWebPage.registerHandler(soundHandler);
        // Removed again in onUnbind.
        mRewardParams.videoController.addAudioFocusListener(soundChangeListener);
        //设置静音状态
        Runnable r;
        // Chooses the initial mute state reported to the page. It is muted when the device is
        // silent; otherwise it is the inverse of the config's sound setting; with no config, it is
        // unmuted.
        if (VolumeHelper.get(getContext()).isSilent()) {
            //是不是静音状态
            r = new Runnable() {
                @Override
                public void run() {
                    SoundParams params = new SoundParams();
                    params.muted = true;
                    soundHandler.sendSoundState(params);
                }
            };
        } else if (mRewardParams.videoPlayConfig != null) {
            r = new Runnable() {
                @Override
                public void run() {
                    SoundParams params = new SoundParams();
                    params.muted = !mRewardParams.videoPlayConfig.isVideoSoundEnable();
                    soundHandler.sendSoundState(params);
                }
            };
        } else {
            r = new Runnable() {
                @Override
                public void run() {
                    SoundParams params = new SoundParams();
                    params.muted = false;
                    soundHandler.sendSoundState(params);
                }
            };
        }
        // With zero delay, the runnable is still queued on the main handler rather than run
        // inline. So the state is sent on a later main-loop pass, after registration has returned.
        ThreadUtils.MAIN_HANDLER.postDelayed(r, 0);

        WebClickHandler js6 = new WebClickHandler();
        js6.setListener(new WebClickHandler.Listener() {
            @Override
            public void onClick(WebClickParams param) {
                // The click goes through AdClickHandler with source 2; this presenter's own
                // reporting runs only from the onAdClicked callback.
                AdClickHandler.handleClickParams(new AdClickHandler.ClickParams(getContext())
                        .setAdTemplate(mRewardParams.adTemplate)
                        .setDownloadHelper(mRewardParams.downloadHelper)
                        .setSource(2)
                        .setCallback(new AdClickHandler.ClickCallback() {
                            @Override
                            public void onAdClicked() {
                                // A click from the video area reports code 39 without notifying
                                // the listener; a click elsewhere reports code 40 and calls
                                // onAdClicked.
                                if (param.fromVideo) {
                                    onVideoAreaClick();
                                } else {
                                    onWebAreaClick();
                                }
                            }
                        }));
            }
        });
        pluginWebPage.registerHandler(js6);
        EndCardClickHandler js7 = new EndCardClickHandler();
        js7.setListener(new EndCardClickHandler.Listener() {
            @Override
            public void onClick() {
                // End-card clicks take the same AdClickHandler path and then report through
                // onEndCardClick.
                AdClickHandler.handleClickParams(new AdClickHandler.ClickParams(getContext())
                        .setAdTemplate(mRewardParams.adTemplate)
                        .setDownloadHelper(mRewardParams.downloadHelper)
                        .setSource(2)
                        .setCallback(new AdClickHandler.ClickCallback() {
                            @Override
                            public void onAdClicked() {
                                onEndCardClick();
                            }


                        }));
            }
        });
        pluginWebPage.registerHandler(js7);
        CloseHandler js8 = new CloseHandler();
        js8.setListener(new CloseHandler.Listener() {
            @Override
            public void onClose() {
                // A close request from the page is passed directly to the ad listener as a page
                // dismissal.
                mRewardParams.adListener.onPageDismiss();
            }
        });
        pluginWebPage.registerHandler(js8);
        pluginWebPage.registerHandler(new CardImpressionHandler() {
            @Override
            public void onCardShown() {
                reportCardImpression();
            }
        });
        pluginWebPage.registerHandler(new SkipToEndHandler() {
            @Override
            public void onSkipToEnd() {
                // The order is fixed: page dismissal is notified first, then the skip-to-end event
                // with false, then skipToEnd runs.
                notifyPageDismiss();
                notifyVideoSkipToEnd();
                skipToEnd();
            }
        });

        pluginWebPage.registerHandler(new PageImpressionHandler() {
            @Override
            public void onPageShown() {
                reportPageImpression();
            }
        });
    }

    /**
     * On audio-focus loss, the page is told the sound is muted; gaining focus sends nothing. The
     * null check covers focus events that arrive before registerJsHandlers created soundHandler.
     */
    public AudioFocusHelper.Listener soundChangeListener = new AudioFocusHelper.Listener() {
        @Override
        public void onAudioFocusLost() {
            if (soundHandler != null) {
                SoundParams b = new SoundParams();
                b.muted = true;
                soundHandler.sendSoundState(b);
            }
        }

        @Override
        public void onAudioFocusGained() {
        }
    };

    /**
     * Shows the confirm dialog for a page skip request; the dialog's button and close behaviour
     * come from createPageButtonCallback.
     */
    private void showSkipDialog() {
        AdTemplate adTemplate = mRewardParams.adTemplate;
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        // The duration is scaled by 1000 so it can be compared with rewardTime in milliseconds.
        long videoDuration = AdInfoUtils.getVideoDuration(adInfo) * 1000;
        long rewardTime = adInfo.adRewardInfo.rewardTime;
        // A positive rewardTime shorter than the video gives a tip naming the seconds: a 30 s
        // video with rewardTime 15000 gives 15. Otherwise the tip asks for the full video.
        String tip = (rewardTime > 0 && videoDuration > rewardTime) ?
                "观看视频" + rewardTime / 1000 + "s即可获取奖励" : "观看完整视频即可获取奖励";
        RewardSkipDialog.DialogParams pageButtonParams = RewardSkipDialog.createParams(mRewardParams.adTemplate, tip,
                null, null, mRewardParams.dialogStyle, mRewardParams.dialogExtra);
        RewardSkipDialog.show(mRewardParams.activity, mRewardParams.adTemplate, pageButtonParams,
                createPageButtonCallback(pageButtonParams));
    }

    /**
     * Reports code 39 with the touch coordinates; unlike the web-area and end-card clicks, it does
     * not call onAdClicked.
     */
    private void onVideoAreaClick() {
        AdReporter.reportAdClick(mRewardParams.adTemplate, 39,
                mRewardParams.rootContainer.getTouchCoords(), mRewardParams.reportExtra);
    }

    private void onWebAreaClick() {
        AdReporter.reportAdClick(mRewardParams.adTemplate, 40,
                mRewardParams.rootContainer.getTouchCoords(), mRewardParams.reportExtra);
        mRewardParams.adListener.onAdClicked();
    }

    private void onEndCardClick() {
        AdReporter.reportAdClick(mRewardParams.adTemplate, 41,
                mRewardParams.rootContainer.getTouchCoords(), mRewardParams.reportExtra);
        mRewardParams.adListener.onAdClicked();
    }

    /**
     * Sets videoSkipped before finishPlay, so a completion callback, if one follows, sends the
     * page a stopped state rather than a completed one.
     */
    private void markVideoSkipped() {
        mRewardParams.videoSkipped = true;
        mRewardParams.videoController.finishPlay(true);
    }

    private void notifyVideoSkipToEnd() {
        mRewardParams.adListener.onVideoSkipToEnd(false);
    }

    private void notifyPageDismiss() {
        mRewardParams.adListener.onPageDismiss();
    }

    /**
     * Action type 2 gets a callback whose button either skips to the end card or finishes the
     * video. Other types pass the button to handleAdClick and choose report calls by type. Each
     * variant pauses the video when the dialog shows and resumes it on close.
     */
    private RewardSkipDialog.DialogCallback createPageButtonCallback(
            RewardSkipDialog.DialogParams pageButtonParams) {
        AdTemplate adTemplate = mRewardParams.adTemplate;
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        int actionType = pageButtonParams.getActionType();
        if (pageButtonParams.getActionType() == 2) {
            return new RewardSkipDialog.SimpleDialogCallback() {
                @Override
                public void onButtonClick() {
                    // The end card is used only when both the SDK config and mRewardParams allow
                    // it; otherwise the skip is reported and the video finishes.
                    if (SdkConfig.isEndCardEnabled(adInfo, getContext()) && mRewardParams.endCardEnabled) {
                        skipToEnd();
                    } else {
                        AdReporter.reportSkip(mRewardParams.adTemplate, 5, (int) (playedTime / 1000));
                        markVideoSkipped();
                        RewardVideoHelper.finishVideo(mRewardParams);
                    }
                    AdReporter.reportAction(adTemplate, 151);
                }

                @Override
                public void onClose() {
                    mRewardParams.videoController.resume();
                    AdReporter.reportAction(adTemplate, 150);
                }

                @Override
                public void onShow() {
                    mRewardParams.videoController.pause();
                    AdReporter.reportEvent(adTemplate, 149, null);
                }
            };
        } else {
            return new RewardSkipDialog.SimpleDialogCallback() {
                @Override
                public void onButtonClick() {
                    handleAdClick(actionType);
                    AdReporter.reportAction(adTemplate, 151);
                }

                @Override
                public void onClose() {
                    mRewardParams.videoController.resume();
                    // Type 1 reports action 150 on close; every other type uses the dialog-close
                    // report.
                    if (actionType == 1) {
                        AdReporter.reportAction(adTemplate, 150);
                    } else {
                        AdReporter.reportDialogClose(adTemplate, mRewardParams.reportExtra);
                    }
                }

                @Override
                public void onShow() {
                    mRewardParams.videoController.pause();
                    // Types 1, 3 and 4 report event 149 on show; other types use the dialog-show
                    // report.
                    if (actionType == 1 || actionType == 3 || actionType == 4) {
                        AdReporter.reportEvent(adTemplate, 149, null);
                    } else {
                        AdReporter.reportDialogShow(adTemplate, mRewardParams.reportExtra);
                    }
                }

                @Override
                public void onAppOpen() {
                    AdReporter.reportAction(adTemplate, 150);
                    // Opening or installing the app from the dialog reports action 150 and passes
                    // action 156 to mRewardParams.
                    mRewardParams.handleAction(getContext(), 156, 1);
                }

                @Override
                public void onAppInstall() {
                    AdReporter.reportAction(adTemplate, 150);
                    mRewardParams.handleAction(getContext(), 156, 1);
                }
            };
        }
    }

    /**
     * Skips to the end card when it is enabled in both the config and mRewardParams, or when the
     * ad calls for it; otherwise it reports the skip, marks the video skipped and finishes the
     * video.
     */
    private void handleAdClick(int position) {
        if ((SdkConfig.isEndCardEnabled(adInfo, getContext()) && mRewardParams.endCardEnabled)
                || AdInfoUtils.shouldSkipToEndCard(adInfo)) {
            skipToEnd();
        } else {
            AdReporter.reportSkip(mRewardParams.adTemplate, 5, (int) (playedTime / 1000));
            markVideoSkipped();
            RewardVideoHelper.finishVideo(mRewardParams);
        }
    }

    /**
     * Page impressions report event 17; card impressions below report 18.
     */
    private void reportPageImpression() {
        AdReporter.reportEvent(mRewardParams.adTemplate, 17,
                mRewardParams.reportExtra);
    }

    private void reportCardImpression() {
        AdReporter.reportEvent(mRewardParams.adTemplate, 18,
                mRewardParams.reportExtra);
    }

    //覆写使用不同的jsHandle
    public abstract void onFetchParams(FetchParamsHandler.FetchParams fetchParams);

    /**
     * Empty by default; subclasses may override it to react to the page's play parameters.
     */
    public void onPlayParams(VideoStateHandler.PlayParams playParams) {
    }

    @NonNull
    private WebCardClickHandler.Callback createClickCallback() {
        return new WebViewCallback(this);
    }

    /**
     * Returns false when there is no root view, when no plugin is available or when anything
     * throws. Returns true when the file reads as null; in that case no page is added and the
     * fallback does not run.
     */
    private boolean loadPluginPage() {

        if (getRootView() == null) {
            return false;
        }

        boolean succeed = true;

        // The container is looked up before the plugin, so a missing plugin still leaves pageRoot
        // unused and unchanged.
        FrameLayout pageRoot = mRewardParams.rootContainer.findViewById(getContainerId());

        pluginInfo = PluginManager.get(WebPagePlugin.class);
        if (pluginInfo != null) {
            FileInputStream inputStream = null;
            try {
                String webPageZipFile = pluginInfo.getPluginDir(getContext());
                File webCardHtml = new File(webPageZipFile, getPageFileName());
                PluginWebPage pluginWebPage = pluginInfo.createWebPage(getContext());
                // Handlers and player listeners are registered before the file is opened, so a
                // missing or unreadable file still leaves them registered; onUnbind removes them.
                registerJsHandlers(pluginWebPage, pageRoot);
                inputStream = new FileInputStream(webCardHtml);
                String ss = IoUtils.inputStreamToString(inputStream);
                if (ss != null) {
                    // The plugin directory with a trailing slash is the base path, so relative
                    // paths in the HTML resolve inside that directory.
                    pluginWebPage.loadHtml(ss, new File(webPageZipFile).getAbsolutePath() + "/");
                    View pluginView = pluginWebPage.getView();
                    pluginView.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT)
                    );
                    pageRoot.addView(pluginView);
                    // Stored only after the view is in the container, so onDestroy never sees a
                    // page whose load failed.
                    this.pluginWebPage = pluginWebPage;
                }

            } catch (Throwable throwable) {
                // On any failure, the load failure is reported with the throwable's message, the
                // plugin is told through onLoadFailed, and the throwable is collected and logged.
                succeed = false;
                PluginReporter.reportLoadFailure(mRewardParams.adTemplate, pluginInfo.getPluginId(),
                        pluginInfo.getPluginVersion(), getPageFileName(), throwable.getMessage());
                pluginInfo.onLoadFailed();
                ExceptionCollector.collect(throwable);
                Logger.printStackTrace(throwable);
            } finally {
                // The stream is closed on both paths; a close error is only printed and does not
                // change the result.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // With no plugin, succeed stays true but the result is still false, so the fallback runs.
        return succeed && pluginInfo != null;
    }

    @Override
    public void onBind() {
        super.onBind();
        // The ad data and playState are set before loadPluginPage, because handlers and player
        // callbacks registered there read them.
        adTemplate = mRewardParams.adTemplate;
        adInfo = AdInfoHelper.getAdInfo(adTemplate);
        activity = mRewardParams.activity;
        mRewardParams.addPageSwitchListener(pageSwitchListener);

        playState = new PlayState();

        // 插件页面加载失败时使用备用页面
        if (!loadPluginPage()) {
            onPluginLoadFailed();
        }
    }

    /**
     * Progress is sent in whole seconds, rounded up: 1200 ms becomes 2, and 0 stays 0.
     */
    public void updatePlayProgress(double currentPlayTime) {
        playState.stopped = false;
        playState.completed = false;
        playState.progress = (int) (Math.ceil(currentPlayTime / 1000));
        notifyPlayState();
    }

    /**
     * Marks the state completed and sets progress to the ad's video duration read through
     * jsBridgeContext. It needs registerJsHandlers to have run, since jsBridgeContext is created
     * there.
     */
    public void onEndCardPlay() {
        playState.completed = true;
        playState.stopped = false;
        long totalTime = AdInfoUtils.getVideoDuration(AdInfoHelper.getAdInfo(
                jsBridgeContext.getAdTemplate()));
        playState.progress = (int) totalTime;
        notifyPlayState();
    }

    /**
     * Sends a stopped, not completed, state; the player uses it for play errors and for completion
     * after a skip.
     */
    public void onVideoPlayResume() {
        playState.stopped = true;
        playState.completed = false;
        notifyPlayState();
    }

    /**
     * Sends nothing before jsHandler exists, which is the case when no plugin page was set up.
     */
    public void notifyPlayState() {
        if (jsHandler != null && playState != null) {
            jsHandler.sendPlayState(playState);
        }
    }

    @Override
    public void onUnbind() {
        // Each removal mirrors a registration from onBind or registerJsHandlers; the null check
        // covers a load that never reached registration.
        if (videoPlayListener != null) {
            mRewardParams.videoController.removeVideoPlayStateListener(videoPlayListener);
        }
        mRewardParams.removePageSwitchListener(pageSwitchListener);
        if (soundChangeListener != null) {
            mRewardParams.videoController.removeAudioFocusListener(soundChangeListener);
        }
    }

    @Override
    public void onDestroy() {
        // Only a page that loaded fully is destroyed here.
        if (pluginWebPage != null) {
            pluginWebPage.destroy();
        }
    }

    /**
     * Called from onBind when loadPluginPage returns false, so the subclass can show its own page.
     */
    public abstract void onPluginLoadFailed();

    /**
     * Name of the HTML file inside the plugin directory; it is also passed to the load-success and
     * load-failure reports.
     */
    public abstract String getPageFileName();

    /**
     * Id of the FrameLayout in rootContainer that hosts the page; HideViewHandler also hides this
     * view.
     */
    @IdRes
    public abstract int getContainerId();
}
