package com.bravodex.spoonbells;

class OtpResponseListener implements b.a.a.t.b_2<String> {
    final otp otpScreen;

    OtpResponseListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void a(String response) {
        // The raw response string is passed unchanged.
        this.otpScreen.onLoginResponse(response);
    }
}
