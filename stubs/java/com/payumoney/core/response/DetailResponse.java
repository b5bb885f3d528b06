// Stand-in for the PayU payment SDK (billing, not served).
// A merchant's payment looked up by its transaction id.
package com.payumoney.core.response;

import org.json.JSONObject;

public class DetailResponse {

    private final JSONObject payment;

    public DetailResponse(JSONObject payment) {
        this.payment = payment;
    }

    public String getTxnId() {
        return payment.optString("txnid");
    }

    public String getAmount() {
        return payment.optString("amount");
    }

    public String getStatus() {
        return payment.optString("status");
    }
}
