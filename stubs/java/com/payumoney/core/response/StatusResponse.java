// Stand-in for the PayU payment SDK (billing, not served).
// A status answer, e.g. what the login screen reports.
package com.payumoney.core.response;

public class StatusResponse {

    private final String status;
    private final String message;

    public StatusResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
