package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class UpdateUserFocusTouchListener implements View.OnTouchListener {
    final update_user_info activity;

    UpdateUserFocusTouchListener(update_user_info activity) {
        this.activity = activity;
    }

    /**
     * Returning false leaves the touch unconsumed. Makes the touched view, lastNameField and
     * emailField focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.activity.lastNameField.setFocusable(true);
        this.activity.lastNameField.setFocusableInTouchMode(true);
        this.activity.emailField.setFocusable(true);
        this.activity.emailField.setFocusableInTouchMode(true);
        return false;
    }
}
