/*
 * Moves focus through the otp activity's digit fields as each one is filled.
 */
package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once digit1 holds its digit, focus moves on to digit2.
 */
class DigitOneWatcher implements TextWatcher {
    final otp activity;

    DigitOneWatcher(otp activity) {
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
        // Reads digit1 from the activity, not the editable argument. A length of 0 after a delete,
        // or more than 1, leaves focus where it is.
        if (activity.digit1.getText().length() == 1) {
            activity.digit2.requestFocus();
        }
    }
}
