package com.bravodex.spoonbells;

import android.widget.RadioGroup;

class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final payment_active_and_cancel activity;

    ThemeChangeListener(payment_active_and_cancel activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            default:
                this.activity.scheduleDelayedStart();
                return;
        }
    }
}
