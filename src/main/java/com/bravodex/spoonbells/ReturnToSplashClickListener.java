/*
 * Click handler that opens the splash screen and finishes the login activity, so going back from
 * the splash does not return to login.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class ReturnToSplashClickListener implements View.OnClickListener {
    final login activity;

    ReturnToSplashClickListener(login activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, splash_screen.class));
        activity.finish();
    }
}
