/*
 * Sends the user to the store listing of the running app, using the activity's package name as the
 * listing id.
 */
package com.bravodex.spoonbells;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AppUpdateClickListener implements View.OnClickListener {
    final update_version activity;

    AppUpdateClickListener(update_version activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's page in the store app; without a store app, the store's web page.
     */
    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            // Only an installed store app handles the market scheme. When none is installed,
            // startActivity throws ActivityNotFoundException and the catch opens the web listing
            // in a browser instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
