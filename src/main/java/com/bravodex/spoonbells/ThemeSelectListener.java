package com.bravodex.spoonbells;

import android.widget.RadioGroup;

class ThemeSelectListener implements RadioGroup.OnCheckedChangeListener {
    final payment_active_and_cancel activity;

    ThemeSelectListener(payment_active_and_cancel activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.activity.settings.setLoggedIn(true);
        switch (checkedId) {
            case R.id.radio_btn_theme_green:
                UserPrefs.selectedTheme = R.style.AppTheme_Green;
                return;
            case R.id.radio_btn_theme_grey:
                UserPrefs.selectedTheme = R.style.AppTheme_Grey;
                return;
            case R.id.radio_btn_theme_pink:
                UserPrefs.selectedTheme = R.style.AppTheme_pink;
                return;
            case R.id.radio_btn_theme_purple:
                UserPrefs.selectedTheme = R.style.AppTheme_purple;
                return;
            default:
                UserPrefs.selectedTheme = -1;
                return;
        }
    }
}
