package com.bravodex.spoonbells;

class OtpErrorListener implements com.android.volley.Response.ErrorListener {
    final otp otpScreen;

    OtpErrorListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Every failure, whatever the error, is shown as the no-internet dialog.
        this.otpScreen.showNoInternetDialog();
    }
}
