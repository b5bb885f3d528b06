package com.bravodex.spoonbells;

import com.android.volley.Response;

class OtpResponseListener implements Response.Listener<String> {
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
