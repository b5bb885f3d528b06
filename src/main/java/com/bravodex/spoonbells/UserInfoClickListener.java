package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class UserInfoClickListener implements View.OnClickListener {
    final ProfileFragment mlinkFregment;

    UserInfoClickListener(ProfileFragment profilefragment) {
        mlinkFregment = profilefragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mlinkFregment.o(), update_user_info.class);
        intent.putExtra("name", mlinkFregment.h().getIntent().getStringExtra("name"));
        intent.putExtra("email", mlinkFregment.h().getIntent().getStringExtra("email"));
        intent.putExtra("id", mlinkFregment.h().getIntent().getStringExtra("id"));
        intent.putExtra("pswd", mlinkFregment.h().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", mlinkFregment.h().getIntent().getStringExtra("mob"));
        mlinkFregment.startActivityForResult(intent, 1);
    }
}
