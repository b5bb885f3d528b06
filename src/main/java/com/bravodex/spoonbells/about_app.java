package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class about_app extends AppCompatActivity {

    ImageView backButton;
    TextView mobileOne,mobileTwo,mobileThree,emailOne,emailTwo,emailThree;

    /**
     * Each contact view gets its own listener class, and each of those classes receives this
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Inflate XML tree and show it */
        setContentView(R.layout.about_app);

        // Every lookup below is used without a null check. Each id must exist in the about_app
        // layout, or setting a listener throws NullPointerException.
        backButton = (ImageView)findViewById(R.id.btn_back);
        mobileOne = (TextView)findViewById(R.id.mob_no1);
        mobileTwo = (TextView)findViewById(R.id.mob_no2);
        mobileThree = (TextView)findViewById(R.id.mob_no3);
        emailOne = (TextView)findViewById(R.id.email_id1);
        emailTwo = (TextView)findViewById(R.id.email_id2);
        emailThree = (TextView)findViewById(R.id.email_id3);

        /* Listen for contact details */
        mobileOne.setOnClickListener(new FirstPhoneClickListener(this));
        mobileTwo.setOnClickListener(new SecondPhoneClickListener(this));
        mobileThree.setOnClickListener(new ThirdPhoneClickListener(this));
        emailOne.setOnClickListener(new FirstEmailClickListener(this));
        emailTwo.setOnClickListener(new SecondEmailClickListener(this));
        emailThree.setOnClickListener(new ThirdEmailClickListener(this));

        /* Close activity */
        backButton.setOnClickListener(new AboutCloseListener(this));
    }
}
