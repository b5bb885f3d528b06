package com.bravodex.spoonbells;

import android.os.CountDownTimer;

class ResendCountDownTimer extends CountDownTimer
{
    final otp owner;

    ResendCountDownTimer( otp act, long millisInFuture, long countDownInterval )
    {
        super( millisInFuture, countDownInterval );
        owner = act;
    }

    @Override
    public void onFinish()
    {
        owner.countdownText.setText("RESEND CODE");
    }

    @Override
    public void onTick( long millisUntilFinished )
    {
        owner.countdownText.setText("Seconds Remaining: " + millisUntilFinished / 1000);
    }
}
