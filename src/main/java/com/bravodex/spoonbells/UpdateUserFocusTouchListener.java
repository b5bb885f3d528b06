package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class UpdateUserFocusTouchListener implements View.OnTouchListener {
    final update_user_info owner;

    UpdateUserFocusTouchListener(update_user_info owner) {
        this.owner = owner;
    }

    /**
     * Returning false leaves the touch unconsumed. Makes the touched view, lastNameField and
     * emailField focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.owner.lastNameField.setFocusable(true);
        this.owner.lastNameField.setFocusableInTouchMode(true);
        this.owner.emailField.setFocusable(true);
        this.owner.emailField.setFocusableInTouchMode(true);
        return false;
    }
}
