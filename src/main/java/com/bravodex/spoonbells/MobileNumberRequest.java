/*
 * String request that sends the login screen's mobile number as the form field mobile_no. The
 * field is read when Volley asks for the parameters while building the request body, not when the
 * request is constructed, so the text at dispatch time is what gets sent.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MobileNumberRequest extends StringRequest {
    final login activity;

    MobileNumberRequest(login activity, int method, String address, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, address, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile_no", activity.mobileField.getText().toString());
        return params;
    }
}
