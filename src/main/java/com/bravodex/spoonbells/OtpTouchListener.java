/*
 * Touch handler that makes the touched view and the otp activity's digit2, digit3 and digit4
 * fields focusable again, in touch mode too.
 */
package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class OtpTouchListener implements View.OnTouchListener {
    final otp otpActivity;

    OtpTouchListener(otp otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        otpActivity.digit2.setFocusable(true);
        otpActivity.digit2.setFocusableInTouchMode(true);
        otpActivity.digit3.setFocusable(true);
        otpActivity.digit3.setFocusableInTouchMode(true);
        otpActivity.digit4.setFocusable(true);
        otpActivity.digit4.setFocusableInTouchMode(true);
        // Returning false leaves the event unconsumed, so the touched view still handles it, for
        // example by taking focus.
        return false;
    }
}
