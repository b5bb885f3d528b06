/*
 * At each touch, turns on focus for whichever view it is attached to, so a field that starts out
 * unfocusable can take input once touched.
 */
package com.bravodex.spoonbells;

import android.view.MotionEvent;
import android.view.View;

class MembersTouchListener implements View.OnTouchListener {
    final bill activity;

    MembersTouchListener(bill activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets the touch continue to the view. Makes the members field focusable.
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return false;
    }
}
