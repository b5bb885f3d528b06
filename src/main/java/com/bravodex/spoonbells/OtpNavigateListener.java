/*
 * On click, starts the splash_screen activity and finishes the otp screen, removing it from the
 * back stack.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class OtpNavigateListener implements View.OnClickListener {

    final otp otpScreen;

    OtpNavigateListener(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onClick(View v) {
        otpScreen.startActivity(new Intent(otpScreen, splash_screen.class));
        otpScreen.finish();
    }
}
