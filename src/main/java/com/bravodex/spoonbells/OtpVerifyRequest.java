/*
 * Volley string request sending three form parameters, otp_id, user_mobile_no and otp, taken from
 * the otp screen's recordId, mobileNumber and otpCode fields; method and URL come from the caller.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends StringRequest {

    final otp otpScreen;

    OtpVerifyRequest(otp otpScreen, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.otpScreen = otpScreen;
    }

    @Override
    protected Map<String, String> getParams() {
        // The fields are read when Volley calls getParams to build the body, not when the request
        // is constructed, so values set in between are the ones sent.
        Map<String, String> arguments = new HashMap<String, String>();
        arguments.put("otp_id", otpScreen.recordId);
        arguments.put("user_mobile_no", otpScreen.mobileNumber);
        arguments.put("otp", otpScreen.otpCode);

        return arguments;
    }
}
