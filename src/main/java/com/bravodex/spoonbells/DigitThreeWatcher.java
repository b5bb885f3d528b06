/*
 * Moves focus through the otp activity's digit fields as each one is filled.
 */
package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once digit3 holds its digit, focus moves on to digit4.
 */
class DigitThreeWatcher implements TextWatcher {
    final otp activity;

    DigitThreeWatcher(otp activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads digit3 from the activity, not the editable argument. A length of 0 after a delete,
        // or more than 1, leaves focus where it is.
        if (activity.digit3.getText().length() == 1) {
            activity.digit4.requestFocus();
        }
    }
}
