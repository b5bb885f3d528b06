/*
 * Starts the login activity from the otp activity when tapped; the otp activity is not finished,
 * so it stays on the back stack.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class LoginClickListener2 implements View.OnClickListener {
    final otp activity;

    LoginClickListener2(otp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, login.class);
        activity.startActivity(intent);
    }
}
