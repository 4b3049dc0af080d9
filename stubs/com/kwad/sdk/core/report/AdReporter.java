/*
 * Stand-in for the Kuaishou ad SDK's AdReporter (com.kwad.sdk.core.report), which no registry serves: it reaches
 * no server and records nothing.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class AdReporter {

    public static void reportShow(AdTemplate adTemplate, JSONObject extra) {
    }

    public static void reportVideoStart(AdTemplate adTemplate, JSONObject extra) {
    }

    public static void reportVideoEnd(AdTemplate adTemplate, JSONObject extra) {
    }

    public static void reportPlayProgress(AdTemplate adTemplate, int playSeconds, JSONObject extra) {
    }

    public static void reportAction(AdTemplate adTemplate, int actionType) {
    }

    public static void reportAdEvent(AdTemplate adTemplate, int actionType, ReportConfig.ReportItem reportItem,
                                     JSONObject extra) {
    }
}
