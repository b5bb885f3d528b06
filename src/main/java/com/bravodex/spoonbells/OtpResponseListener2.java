package com.bravodex.spoonbells;

class OtpResponseListener2 implements b.a.a.t.b_2<String> {

    final otp otpScreen;

    OtpResponseListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    /**
     * Passes the raw response string unchanged to the OTP screen.
     */
    @Override
    public void a(String response) {
        otpScreen.onOtpResponse(response);
    }
}
