/*
 * Failure screen after an unsuccessful payment. It only wires its back and retry buttons to
 * PaymentFailedHomeListener and PaymentRetryClickListener, and swallows any exception during that
 * setup.
 */
package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public  class payment_failed extends AppCompatActivity {

    Button backButton;
    Button retryButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.payment_failed);
        try {

            backButton=(Button)findViewById(R.id.btn_back);
            retryButton=(Button)findViewById(R.id.btn_retry);

            backButton.setOnClickListener(new PaymentFailedHomeListener(this));
            retryButton.setOnClickListener(new PaymentRetryClickListener(this));

        } catch (Exception e) {}
    }

}
