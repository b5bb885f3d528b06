package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class UpdateUserEmailTouchListener implements View.OnTouchListener {
    final update_user_info activity;

    UpdateUserEmailTouchListener(update_user_info activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets the touch continue to the view. Makes the touched view and emailField
     * focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.activity.emailField.setFocusable(true);
        this.activity.emailField.setFocusableInTouchMode(true);
        return false;
    }
}
