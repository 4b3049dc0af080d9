package org.garnorio.activation.lib.core.adapter.report;

/**
 * Response envelope for the report call: the payload sits in data, with a message and status code
 * beside it.
 */
public class UserReportResponse {

    public UserReportResponseEntry data;
    public String msg;
    public int status;

    public UserReportResponseEntry getData() {
        return data;
    }

    /**
     * Success means any 2xx status, as for the activation response.
     */
    public boolean isSuccessful() {
        // 200 and 299 count as success, 300 does not. A 403 in the body fails even under HTTP 200.
        return status >= 200 && status < 300;
    }
}
