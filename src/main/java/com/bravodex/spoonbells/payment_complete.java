/*
 * Confirmation screen after a successful payment. onCreate shows the amount, transaction id and
 * order date and time from the intent extras, starts the animation, then posts a PaymentRequest
 * whose listeners handle the reply. parseOrderDetails fills in the hotel name and keeps the user's
 * name, email and mobile, which onBackPressed forwards to bottom_menu_home. showNoInternetDialog
 * offers a retry through PaymentRestartClickListener.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class payment_complete extends AppCompatActivity {

    Button doneButton;

    TextView payableAmountText;
    TextView hotelNameText;
    TextView orderTimeText;
    TextView transactionIdText;

    LottieAnimationView lottieView;

    /**
     * These are null until parseOrderDetails succeeds, so a back press before then sends null
     * extras home.
     */
    String userName;
    String userMobile;
    String userEmail;
    String userPassword;

    String transactionId;


    /**
     * Does not call super, so back never closes this screen directly; it always starts
     * bottom_menu_home with "result" set to "auto" and the received "user_id" sent as "id".
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, bottom_menu_home.class);
        intent.putExtra("city_name","Near By Hotels");
        intent.putExtra("id", getIntent().getStringExtra("user_id"));
        intent.putExtra("name", userName);
        intent.putExtra("pswd", userPassword);
        intent.putExtra("result", "auto");
        intent.putExtra("email",userEmail);
        intent.putExtra("mob",userMobile);
        startActivity(intent);
    }

    /**
     * Posts to the orders endpoint with PaymentRequest on a new Volley queue; the outcome reaches
     * PaymentResponseListener or PaymentErrorListener on this activity.
     */
    private void fetchOrderDetails() {

        String url="https://orders.example/api/new_orders/";

        //instantiate the custom request
        PaymentRequest request = new PaymentRequest(
                this, Request.Method.POST, url,

                //the response listener overriden version
                new PaymentResponseListener(this),

                //the error listener overriden version
                new PaymentErrorListener(this)

        );

        //enqueue the request
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Any JSON error, including a missing key, is printed and stops parsing at that point. For
     * example, a missing "user_mail" leaves userName set while email and mobile keep their earlier
     * values.
     */
    public void parseOrderDetails(String jsonResponse) {


            try {
                JSONObject object = new JSONObject(jsonResponse);

                hotelNameText.setText(object.getString("hotel_name"));

                userName = object.getString("user_name");
                userEmail = object.getString("user_mail");
                userMobile = object.getString("user_mob");
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * The dialog cannot be closed by back or by an outside touch, which leaves it to the retry
     * button's listener.
     */
    public void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);

        LottieAnimationView lottieView=dialog.findViewById(R.id.lottie);
        lottieView.playAnimation();
        lottieView.setSpeed(1.0f);

        dialog.setCancelable(false);
        dialog.show();

        Button retryButton = dialog.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new PaymentRestartClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_complete);

        // Any exception during setup, such as a missing view, is swallowed and skips the remaining
        // steps, including the request.
        try {

            payableAmountText = (TextView) findViewById(R.id.text_payable_amt);
            hotelNameText = (TextView) findViewById(R.id.text_hotel_name);
            transactionIdText = (TextView) findViewById(R.id.text_transaction_id);
            orderTimeText = (TextView) findViewById(R.id.text_order_time);

            doneButton = (Button) findViewById(R.id.button_done);
            lottieView=(LottieAnimationView)findViewById(R.id.lottie);
            lottieView.playAnimation();
            lottieView.setSpeed(1.0f);

            transactionId = getIntent().getStringExtra("txn");

            doneButton.setOnClickListener(new HomeNavigateClickListener(this));

            payableAmountText.setText(getIntent().getStringExtra("payable_amt"));
            transactionIdText.setText(transactionId);
            orderTimeText.setText(getIntent().getStringExtra("order_date")+", "+getIntent().getStringExtra("order_time"));

            fetchOrderDetails();

        } catch (Exception e) {
        }
    }
}
