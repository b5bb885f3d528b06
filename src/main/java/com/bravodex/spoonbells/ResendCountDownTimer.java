/*
 * Drives the otp screen's countdownText, showing whole seconds left on each tick and switching the
 * label to the resend prompt when time runs out.
 */
package com.bravodex.spoonbells;

import android.os.CountDownTimer;

class ResendCountDownTimer extends CountDownTimer
{
    final otp activity;

    ResendCountDownTimer( otp activity, long millisInFuture, long countDownInterval )
    {
        super( millisInFuture, countDownInterval );
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        activity.countdownText.setText("RESEND CODE");
    }

    @Override
    public void onTick( long millisUntilFinished )
    {
        // Integer division truncates, so 119500 ms shows as 119.
        activity.countdownText.setText("Seconds Remaining: " + millisUntilFinished / 1000);
    }
}
