/*
 * Click handler that opens update_user_info with the name, email, pswd, mob and id extras copied
 * from the hosting activity's launch intent, and starts it for a result from the fragment.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class EditUserClickListener implements View.OnClickListener {
    final ProfileFragment profileFragment;

    EditUserClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(profileFragment.getContext(), update_user_info.class);
        intent.putExtra("name", profileFragment.getActivity().getIntent().getStringExtra("name"));
        intent.putExtra("email", profileFragment.getActivity().getIntent().getStringExtra("email"));
        intent.putExtra("pswd", profileFragment.getActivity().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", profileFragment.getActivity().getIntent().getStringExtra("mob"));
        intent.putExtra("id", profileFragment.getActivity().getIntent().getStringExtra("id"));
        // Because the fragment starts it, the result for request code 1 comes back to the
        // fragment's onActivityResult, not only the activity's.
        profileFragment.startActivityForResult(intent, 1);
    }
}
