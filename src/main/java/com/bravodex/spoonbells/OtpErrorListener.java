package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OtpErrorListener implements Response.ErrorListener {
    final otp otpScreen;

    OtpErrorListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every failure, whatever the error, is shown as the no-internet dialog.
        this.otpScreen.showNoInternetDialog();
    }
}
