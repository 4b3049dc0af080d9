/*
 * Records timestamps across one ad's lifecycle and reports each step as a named event through
 * AppUtils.report, tagged with the source, position and source type given at construction. onLoad
 * stamps loadTime, onResultFill and onResultFail stamp resultTime, and onShow and onCallShow stamp
 * showTime, so each later event can report the time elapsed since the stage before it. Calls are
 * expected in lifecycle order: while a stage's start stamp is still 0, events measured from it
 * report -1. onShow and onCallShow also store the identifiers that later click, close and failure
 * events carry.
 */
package app.cleaner.ui;

import android.os.SystemClock;

public class AdEventTracker {
    public String posId;
    public int posType;
    public String adType;

    public String adPosition;
    public String adSource;
    public int adSourceType;

    /**
     * Timestamps come from SystemClock.elapsedRealtime, in milliseconds since boot; 0 means that
     * stage has not happened yet.
     */
    public long loadTime;
    public long resultTime;
    public long showTime;

    public long clickTime;

    /**
     * Id from the last onCallShow, included in every show, click, close and show-failure event
     * built afterwards.
     */
    public String callId;

    public AdEventTracker(String adSource, int adSourceType, String adPosition) {
        this.adSource = adSource;
        this.adSourceType = adSourceType;
        this.adPosition = adPosition;
    }

    public final void setPosId(String posId) {
        this.posId = posId;
    }

    public final void setPosType(int posType) {
        this.posType = posType;
    }

    public final void setAdType(String adType) {
        this.adType = adType;
    }

    public void onLoad() {
        this.loadTime = SystemClock.elapsedRealtime();
        LoadEvent event = new LoadEvent("vib_load");
        event.fill(adPosition, adSource, adSourceType);
        AppUtils.report(event);
    }

    public void onLoadFail(String eventName) {
        LoadEvent event = new LoadEvent(eventName);
        event.fill(adPosition, adSource, adSourceType);
        AppUtils.report(event);
    }

    /**
     * Milliseconds from loadTime to time, or -1 when either is 0; for example loadTime 1000 and
     * time 1450 give 450, while no earlier onLoad gives -1.
     */
    public final long durationSinceLoad(long time) {
            return this.loadTime != 0 && time != 0 ? time - this.loadTime : -1;
    }

    /**
     * Same rule measured from resultTime; used for the latency of shows and show failures.
     */
    public final long durationSinceResult(long time) {
        return this.resultTime != 0 && time != 0 ? time - this.resultTime : -1;
    }

    /**
     * Stamps resultTime before building the event, so the reported duration is the time from load
     * to result; context and errorMsg are handed to the event's fill.
     */
    public void onResultFill(String context, String errorMsg) {
        this.resultTime = SystemClock.elapsedRealtime();
        ResultEvent event = new ResultEvent("vib_result_fill");
        event.fill(adPosition, adSource, durationSinceLoad(resultTime), adSourceType, context, errorMsg);
        AppUtils.report(event);
    }


    public void onResultFail(String context, String errorMsg) {
        this.resultTime = SystemClock.elapsedRealtime();
        ResultEvent event = new ResultEvent("vib_result_fail");
        event.fill(adPosition, adSource, durationSinceLoad(this.resultTime), adSourceType, context, errorMsg);
        AppUtils.report(event);
    }


    /**
     * Stores the show's identifiers before building the event, so this event and later click,
     * close and show-failure events all carry them.
     */
    public void onShow(String posId, int posType, String adType, boolean b) {
        setPosId(posId);
        setPosType(posType);
        setAdType(adType);
        this.showTime = SystemClock.elapsedRealtime();
        ShowEvent event = new ShowEvent("vib_show");
        event.fill(this.posId, this.posType, this.adType, this.adPosition, this.adSource, durationSinceResult(this.showTime), this.adSourceType, this.callId);
        AppUtils.report(event);
    }

    public void onContentClick(boolean b) {
        long current = SystemClock.elapsedRealtime();
        ShowEvent event = new ShowEvent("vib_content_click");
        event.fill(this.posId, this.posType, this.adType, this.adPosition, this.adSource, (this.clickTime != 0 && current != 0) ? current - this.clickTime : -1, this.adSourceType, this.callId);
        AppUtils.report(event);
    }

    /**
     * Duration is the time since the last show stamp, or -1 if nothing has been shown yet.
     */
    public void onClick(boolean b) {
        long current = SystemClock.elapsedRealtime();
        ShowEvent event = new ShowEvent("vib_click");
        event.fill(this.posId, this.posType, this.adType, this.adPosition, this.adSource, (this.showTime != 0 && current != 0) ? current - this.showTime : -1, this.adSourceType, this.callId);
        AppUtils.report(event);
    }

    public void onClose() {
        long current = SystemClock.elapsedRealtime();
        ShowEvent event = new ShowEvent("vib_close");
        event.fill(this.posId, this.posType, this.adType, this.adPosition, this.adSource, (this.showTime != 0 && current != 0) ? current - this.showTime : -1, this.adSourceType, this.callId);
        AppUtils.report(event);

    }

    /**
     * Measures the current time against resultTime, so it reports latency from result to failure;
     * el and des go to fillFailure.
     */
    public void onShowFail(String el, String des) {
        long current = SystemClock.elapsedRealtime();
        ShowEvent event = new ShowEvent("vib_show_fail");
        event.fillFailure(this.posId, this.posType, this.adType, this.adPosition, this.adSource, durationSinceResult(current), this.adSourceType, el, des, this.callId);
        AppUtils.report(event);
    }

    /**
     * Stamps showTime and callId like onShow does, but passes empty strings and -9 for the
     * identifiers instead of the stored values.
     */
    public void onCallShow(String callId) {
        this.showTime = SystemClock.elapsedRealtime();
        this.callId = callId;
        ShowEvent event = new ShowEvent("vib_call_show");
        event.fill("", -9, "", this.adPosition, this.adSource, durationSinceResult(this.showTime), this.adSourceType, this.callId);
        AppUtils.report(event);
    }

}
