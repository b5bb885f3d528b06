package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class EditUserClickListener implements View.OnClickListener {
    final ProfileFragment prFragment;

    EditUserClickListener(ProfileFragment profileFragment) {
        prFragment = profileFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(prFragment.o(), update_user_info.class);
        intent.putExtra("name", prFragment.h().getIntent().getStringExtra("name"));
        intent.putExtra("email", prFragment.h().getIntent().getStringExtra("email"));
        intent.putExtra("pswd", prFragment.h().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", prFragment.h().getIntent().getStringExtra("mob"));
        intent.putExtra("id", prFragment.h().getIntent().getStringExtra("id"));
        prFragment.startActivityForResult(intent, 1);
    }
}
