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
        Intent intent = new Intent(prFragment.getContext(), update_user_info.class);
        intent.putExtra("name", prFragment.getActivity().getIntent().getStringExtra("name"));
        intent.putExtra("email", prFragment.getActivity().getIntent().getStringExtra("email"));
        intent.putExtra("pswd", prFragment.getActivity().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", prFragment.getActivity().getIntent().getStringExtra("mob"));
        intent.putExtra("id", prFragment.getActivity().getIntent().getStringExtra("id"));
        prFragment.startActivityForResult(intent, 1);
    }
}
