/*
 * Volley string request whose form body holds one mobile_no field, taken from the otp activity's
 * mobileNumber when Volley builds the body, not when the request is constructed.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OtpRequest extends StringRequest {

    final otp requestActivity;

    OtpRequest(otp activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestActivity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", requestActivity.mobileNumber);
        return params;
    }
}
