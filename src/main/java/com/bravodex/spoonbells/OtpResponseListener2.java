package com.bravodex.spoonbells;

class OtpResponseListener2 implements com.android.volley.Response.Listener<String> {

    final otp otpScreen;

    OtpResponseListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    /**
     * Passes the raw response string unchanged to the OTP screen.
     */
    @Override
    public void onResponse(String response) {
        otpScreen.onOtpResponse(response);
    }
}
