package com.bravodex.spoonbells;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TermsLinkClickListener implements View.OnClickListener {

    final user_email_id activity;

    TermsLinkClickListener(user_email_id activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            try{
            /* Start external activity */
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/user_tnc.html"));
        // ActivityNotFoundException is thrown when no installed app handles ACTION_VIEW for this
        // URL. Catching it turns the tap into a toast instead of a crash.
        activity.startActivity(intent);
        }
    catch (ActivityNotFoundException e) {
        /* No valid browser found */
        Toast.makeText(activity, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show();
        e.printStackTrace();
    }
    }
}
