/*
 * Lets the user request a new OTP only after the countdown has ended, then restarts the countdown.
 */
package com.bravodex.spoonbells;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
    final otp otpActivity;

    ResendClickListener(otp otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public void onClick(View view) {
        // The label reads "RESEND CODE" only after CodeResendTimer.onFinish; during the countdown
        // it shows seconds, so clicks are ignored.
        if (otpActivity.countdownText.getText().toString().equals("RESEND CODE")) {

            otpActivity.checkUserExists();

            try {
                // 120000 ms with 1000 ms ticks gives two minutes of per-second updates.
                new CodeResendTimer(this, 120000, 1000).start();
            } catch (Exception e) {
            }
        }
    }
}
