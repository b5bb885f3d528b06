package com.bravodex.spoonbells;

class OtpResponseListener implements com.android.volley.Response.Listener<String> {
    final otp otpScreen;

    OtpResponseListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onResponse(String response) {
        // The raw response string is passed unchanged.
        this.otpScreen.onLoginResponse(response);
    }
}
