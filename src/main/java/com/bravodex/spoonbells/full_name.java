package com.bravodex.spoonbells;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

/**
 * Collects the user's first and last name. The submit handling lives in FullNameClickListener.
 */
public class full_name extends AppCompatActivity {

    EditText firstNameField;
    EditText lastNameField;
    Button submitButton;

    String userId;
    String userMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_name);

        // Any failed lookup is swallowed, leaving the submit button without a listener.
        try {
            firstNameField = (EditText) findViewById(R.id.edittext_first_name);
            lastNameField = (EditText) findViewById(R.id.edittext_last_name);
            submitButton = (Button) findViewById(R.id.btn_full_name);

            Intent intent = getIntent();
            // Both extras are null when absent. They are stored as fields so code holding this
            // activity can read them.
            userId = intent.getStringExtra("id");
            userMobile = intent.getStringExtra("user_mob");

            submitButton.setOnClickListener(new FullNameClickListener(this));
        }
        catch (Exception e){}
    }
}
