package com.bravodex.spoonbells;

class OtpErrorListener2 implements b.a.a.t.a_2 {

    final otp otpScreen;

    OtpErrorListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    /**
     * Any OTP request failure shows the no-internet dialog.
     */
    @Override
    public void a(b.a.a.y error) {
        otpScreen.showNoInternetDialog();
    }
}
