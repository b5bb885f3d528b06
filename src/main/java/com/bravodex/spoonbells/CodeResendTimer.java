package com.bravodex.spoonbells;

import android.os.CountDownTimer;

class CodeResendTimer extends CountDownTimer {
    final ResendClickListener owner;

    CodeResendTimer(ResendClickListener resendClickListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = resendClickListener;
    }

    @Override
    public void onFinish() {
        owner.otpActivity.countdownText.setText("RESEND CODE");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.otpActivity.countdownText.setText("Seconds Remaining: " + millisUntilFinished / 1000);
    }
}
