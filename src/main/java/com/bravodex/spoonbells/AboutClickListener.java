/*
 * Opens the about_app activity when tapped, building the intent from the profile fragment's
 * context and starting it through that fragment.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final ProfileFragment profileFragment;

    AboutClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View v) {
        profileFragment.startActivity(new Intent(profileFragment.getContext(), about_app.class));
    }
}
