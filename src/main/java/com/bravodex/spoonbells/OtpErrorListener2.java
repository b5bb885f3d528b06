package com.bravodex.spoonbells;

class OtpErrorListener2 implements com.android.volley.Response.ErrorListener {

    final otp otpScreen;

    OtpErrorListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    /**
     * Any OTP request failure shows the no-internet dialog.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        otpScreen.showNoInternetDialog();
    }
}
