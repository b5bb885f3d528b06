package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OtpRequest extends com.android.volley.toolbox.StringRequest {

    final otp requestActivity;

    OtpRequest(otp activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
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
