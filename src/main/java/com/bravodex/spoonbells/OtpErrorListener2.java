/*
 * Any Volley error on the request it is registered with shows the otp screen's no-internet dialog;
 * the error itself is not read.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OtpErrorListener2 implements Response.ErrorListener {

    final otp otpScreen;

    OtpErrorListener2(otp otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        otpScreen.showNoInternetDialog();
    }
}
