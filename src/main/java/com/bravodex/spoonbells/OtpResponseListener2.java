/*
 * Passes each successful response body unchanged to the otp screen's onOtpResponse.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class OtpResponseListener2 implements Response.Listener<String> {

    final otp otpScreen;

    OtpResponseListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onResponse(String response) {
        otpScreen.onOtpResponse(response);
    }
}
