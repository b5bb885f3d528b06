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
        Intent intent = new Intent(mlinkFregment.getContext(), update_user_info.class);
        intent.putExtra("name", mlinkFregment.getActivity().getIntent().getStringExtra("name"));
        intent.putExtra("email", mlinkFregment.getActivity().getIntent().getStringExtra("email"));
        intent.putExtra("id", mlinkFregment.getActivity().getIntent().getStringExtra("id"));
        intent.putExtra("pswd", mlinkFregment.getActivity().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", mlinkFregment.getActivity().getIntent().getStringExtra("mob"));
        mlinkFregment.startActivityForResult(intent, 1);
    }
}
