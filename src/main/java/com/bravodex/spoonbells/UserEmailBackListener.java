package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class UserEmailBackListener implements View.OnClickListener
{
    final user_email_id userEmailId;

    UserEmailBackListener(user_email_id userEmailId) {
        this.userEmailId = userEmailId;
    }

    @Override
    public void onClick (View v) {

        userEmailId.startActivity(new Intent(userEmailId, splash_screen.class));
        // Finishing removes this screen, so back from splash_screen doesn't return here.
        userEmailId.finish();
    }

}
