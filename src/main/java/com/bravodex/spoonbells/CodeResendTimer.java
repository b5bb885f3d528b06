/*
 * Counts down the OTP resend wait on the otp screen reached through the stored
 * ResendClickListener, writing the remaining whole seconds into its countdownText on each tick and
 * the resend label when time runs out.
 */
package com.bravodex.spoonbells;

import android.os.CountDownTimer;

class CodeResendTimer extends CountDownTimer {
    final ResendClickListener resendListener;

    CodeResendTimer(ResendClickListener resendClickListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.resendListener = resendClickListener;
    }

    @Override
    public void onFinish() {
        // ResendClickListener compares the label against this exact text to decide whether a click
        // may resend, so both strings must stay identical.
        resendListener.otpActivity.countdownText.setText("RESEND CODE");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        resendListener.otpActivity.countdownText.setText("Seconds Remaining: " + millisUntilFinished / 1000);
    }
}
