package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OtpRequest extends b.a.a.a.t {

    final otp requestActivity;

    OtpRequest(otp activity, int method, String url, b.a.a.t.b_2 listener, b.a.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.requestActivity = activity;
    }

    @Override
    protected Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", requestActivity.mobileNumber);
        return params;
    }
}
