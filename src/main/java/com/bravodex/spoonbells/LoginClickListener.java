/*
 * On click, clears the stored user table through ProfileFragment and then opens the login activity
 * from the fragment's context.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final ProfileFragment profileFragment;

    LoginClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        profileFragment.clearUserTable();
        Intent login_intent = new Intent(profileFragment.getContext(), login.class);
        profileFragment.startActivity(login_intent);
    }
}
