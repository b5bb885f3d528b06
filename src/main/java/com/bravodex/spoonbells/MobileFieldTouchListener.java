/*
 * Each touch sets focusable and focusable-in-touch-mode on the view it is attached to. Repeating
 * this on later touches changes nothing.
 */
package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class MobileFieldTouchListener implements View.OnTouchListener {
    final login activity;

    MobileFieldTouchListener(login activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets the touch continue to the view. Makes the touched mobile field
     * focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return false;
    }
}
