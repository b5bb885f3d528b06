package com.bravodex.spoonbells;

class OtpErrorListener implements b.a.a.t.a_2 {
    final otp otpScreen;

    OtpErrorListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void a(b.a.a.y error) {
        // Every failure, whatever the error, is shown as the no-internet dialog.
        this.otpScreen.showNoInternetDialog();
    }
}
