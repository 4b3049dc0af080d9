/*
 * Stand-in for the Kuaishou ad SDK's ReportConfig (com.kwad.sdk.core.report), which no registry serves: only the
 * type of a report's extra item, which nothing here reports.
 */
package com.kwad.sdk.core.report;

public class ReportConfig {

    public static class ReportItem {
    }
}
