package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends com.android.volley.toolbox.StringRequest {

    final otp otpScreen;

    OtpVerifyRequest(otp otpScreen, int method, String otpValidationUrl, com.android.volley.Response.Listener responseListener2, com.android.volley.Response.ErrorListener otpErrorListener2) {
        super(method, otpValidationUrl, responseListener2, otpErrorListener2);
        this.otpScreen = otpScreen;
    }

    /**
     * Values are read from the OTP screen each time this runs, not captured when the request is
     * built.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> arguments = new HashMap<String, String>();
        arguments.put("otp_id", otpScreen.recordId);
        arguments.put("user_mobile_no", otpScreen.mobileNumber);
        arguments.put("otp", otpScreen.otpCode);

        return arguments;
    }
}
