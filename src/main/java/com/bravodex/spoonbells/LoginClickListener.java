package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    LoginClickListener(ProfileFragment profileFragment) {
        owner = profileFragment;
    }

    @Override
    public void onClick(View view) {
        owner.clearUserTable();
        Intent login_intent = new Intent(owner.getContext(), login.class);
        owner.startActivity(login_intent);
    }
}
