/*
 * Inflates the update_version layout and passes its single button to AppUpdateClickListener; if
 * that wiring fails, the empty catch swallows the error and the button does nothing.
 */
package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class update_version extends AppCompatActivity {

    Button updateButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_version);

        try
        {
        updateButton = (Button) findViewById(R.id.btn_app_update);

        updateButton.setOnClickListener(new AppUpdateClickListener(this));
        } catch (Exception e)
        {
        }
    }
}
