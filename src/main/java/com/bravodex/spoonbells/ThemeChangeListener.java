package com.bravodex.spoonbells;

import android.widget.RadioGroup;

class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final payment_active_and_cancel parent;

    ThemeChangeListener(payment_active_and_cancel parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            default:
                this.parent.scheduleDelayedStart();
                return;
        }
    }
}
