/*
 * Watches an OTP input and hides the soft keyboard after any text change that leaves the first
 * digit field holding exactly one character.
 */
package com.bravodex.spoonbells;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTextWatcher implements TextWatcher {
    final otp activity;

    HideKeyboardTextWatcher(otp activity) {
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
        // The check reads digit1 directly rather than the edited text passed in.
        if (activity.digit1.getText().length() == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // With no focused view, a new View is created so that hideSoftInputFromWindow still
            // receives a window token argument.
            if (view == null) {
                view = new View(activity);
            }

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
