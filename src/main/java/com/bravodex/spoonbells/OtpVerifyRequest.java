package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OtpVerifyRequest extends b.a.a.a.t {

    final otp otpScreen;

    OtpVerifyRequest(otp otpScreen, int method, String otpValidationUrl, b.a.a.t.b_2 responseListener2, b.a.a.t.a_2 otpErrorListener2) {
        super(method, otpValidationUrl, responseListener2, otpErrorListener2);
        this.otpScreen = otpScreen;
    }

    /**
     * Values are read from the OTP screen each time this runs, not captured when the request is
     * built.
     */
    @Override
    protected Map<String, String> m() {
        Map<String, String> arguments = new HashMap<String, String>();
        arguments.put("otp_id", otpScreen.recordId);
        arguments.put("user_mobile_no", otpScreen.mobileNumber);

        return arguments;
    }
}
