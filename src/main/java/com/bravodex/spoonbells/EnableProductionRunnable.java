/*
 * Switches the app to the production environment: sets it on the application object, saves the
 * choice in the activity's shared preferences, updates the logout button, then has the activity
 * re-initialise.
 */
package com.bravodex.spoonbells;

import android.view.View;

import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

class EnableProductionRunnable implements Runnable {
    final payment_active_and_cancel activity;

    EnableProductionRunnable(payment_active_and_cancel activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((BaseApplication) activity.getApplication()).setEnvironment(Environment.PRODUCTION);
        activity.settingsEditor = activity.settingsPrefs.edit();
        activity.settingsEditor.putBoolean("is_prod_env", true);
        activity.settingsEditor.apply();
        // The logout button shows only while the payment SDK reports a logged-in user.
        activity.logoutButton.setVisibility(PayUmoneyFlowManager.isUserLoggedIn(activity.getApplicationContext()) ? View.VISIBLE : View.GONE);
        activity.initEnvironment();
    }
}
