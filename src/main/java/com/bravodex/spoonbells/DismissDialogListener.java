/*
 * Positive-button handler for the wrong-code alert; onClick does nothing, so tapping OK only
 * closes the dialog the way alert buttons do by default.
 */
package com.bravodex.spoonbells;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OtpVerifyClickListener otpVerifyListener;

    DismissDialogListener(OtpVerifyClickListener otpVerifyListener) {
        this.otpVerifyListener = otpVerifyListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
