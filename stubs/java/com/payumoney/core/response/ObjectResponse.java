// Stand-in for the PayU payment SDK (billing, not served).
// A payment looked up by its payment id.
package com.payumoney.core.response;

import org.json.JSONObject;

public class ObjectResponse {

    private final JSONObject payment;

    public ObjectResponse(JSONObject payment) {
        this.payment = payment;
    }

    public String getPaymentId() {
        return payment.optString("paymentId");
    }

    public String getStatus() {
        return payment.optString("status");
    }
}
