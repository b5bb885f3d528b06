/*
 * Shows one order. The hotel name, status, transaction id, date and bill amount come straight from
 * the launching intent, while the order id and order time are fetched by a POST request once the
 * screen is built. The status string decides the status colour and whether the cancel button
 * appears. Listener objects receive this activity so they can call back into it for back
 * navigation, cancelling, loading and the retry dialog.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class order_details extends AppCompatActivity
{

    Button btnCancel;
    ImageView btnBack;
    TextView txtHotelName;
    TextView txtOrderStatus;
    TextView txtOrderId;
    TextView txtOrderDate;
    TextView txtTransactionId;
    TextView txtTransactionDate;
    TextView txtBillAmount;
    ProgressBar progressBar;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.order_details );
        btnCancel = ( Button ) findViewById( R.id.btn_order_cancel);
        progressBar = ( ProgressBar ) findViewById( R.id.progress );
        btnBack = ( ImageView ) findViewById( R.id.btn_back );
        txtHotelName = ( TextView ) findViewById( R.id.text_hotel_name );
        txtOrderStatus = ( TextView ) findViewById( R.id.text_order_status );
        txtOrderId = ( TextView ) findViewById( R.id.text_order_id );
        txtOrderDate = ( TextView ) findViewById( R.id.text_order_date );
        txtTransactionId = ( TextView ) findViewById( R.id.text_transaction_id );
        txtTransactionDate = ( TextView ) findViewById( R.id.text_transaction_date );
        txtBillAmount = ( TextView ) findViewById( R.id.text_bill_amt );

        txtHotelName.setText( getIntent().getStringExtra( "hotel_name" ) );
        // Statuses are matched as exact strings. Only "In Process" reveals the cancel button; any
        // other status leaves it at its layout default.
        if(getIntent().getStringExtra("order_status").equals("In Process"))
        {
            btnCancel.setVisibility( View.VISIBLE);
        }

        // Completed is drawn green and both the cancelled and rejected statuses red; any other
        // status keeps the layout's text colour.
        if(getIntent().getStringExtra("order_status").equals("Completed"))
        {
            txtOrderStatus.setTextColor( Color.parseColor("#7BB32E"));
        }

        if(getIntent().getStringExtra("order_status").equals("You Cancelled Order"))
        {
            txtOrderStatus.setTextColor( Color.parseColor("#F24333"));
        }

        if(getIntent().getStringExtra("order_status").equals("Order Order is Rejected by Hotel"))
        {
            txtOrderStatus.setTextColor( Color.parseColor("#F24333"));
        }

        txtOrderStatus.setText( getIntent().getStringExtra( "order_status" ) );
        txtTransactionId.setText( getIntent().getStringExtra( "trans_id" ) );
        txtTransactionDate.setText( getIntent().getStringExtra( "trans_date" ) );
        txtBillAmount.setText( getIntent().getStringExtra( "bill_amt" ) );

        btnBack.setOnClickListener( new OrderDetailsBackClickListener(this) );
        btnCancel.setOnClickListener(new OrderCancelClickListener(this));

        // The request is sent last, after every view it may fill is already bound.
        loadOrderDetails();
    }

    private void loadOrderDetails()
    {
        String requestUrl = "https://backend.example/api/order_details/";
        // The request and both listeners receive this activity, so they can read its state and
        // call back into it. A new request queue is created for each load.
        TransactionIdRequest transactionRequest = new TransactionIdRequest(this,Request.Method.POST,requestUrl,new OrderDetailsResponseListener(this),new OrderDetailsErrorListener(this) );
        Volley.newRequestQueue( this ).add( transactionRequest );
    }

    /**
     * Fills in the order id and time from the JSON reply. The progress bar is hidden only when
     * both keys parse, so a reply lacking either leaves it showing and just prints the stack
     * trace.
     */
    public void showOrderDetails( String response )
    {
        try
        {
            JSONObject jsonObject = new JSONObject( response );

            String orderId = jsonObject.getString( "order_id" );
            String orderTime = jsonObject.getString( "order_time" );

            txtOrderId.setText( orderId );
            txtOrderDate.setText( orderTime );

            progressBar.setVisibility( View.GONE );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts a cancel request to its own endpoint, with success and error listeners separate from
     * those used for loading.
     */
    final void cancelOrder()
    {
        String requestUrl = "https://backend.example/api/order_cancel/";
        OrderTransactionRequest transactionRequest = new OrderTransactionRequest(this,Request.Method.POST,requestUrl,new OrderDetailsSuccessListener(this),new OrderDetailsErrorListener2(this) );
        Volley.newRequestQueue( this ).add( transactionRequest );
    }

    /**
     * Builds a dialog that back presses and outside taps cannot dismiss, with an animation and a
     * retry button handled by OrderDetailsRestartListener.
     */
    public void showNoInternetDialog()
    {
        Dialog dialog = new Dialog( this);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.dialog_no_internet );
        dialog.setCanceledOnTouchOutside( false );

        LottieAnimationView animation = ( LottieAnimationView ) dialog.findViewById( R.id.lottie );
        animation.playAnimation();
        animation.setSpeed( 1 );
        dialog.setCancelable( false );
        dialog.show();

        Button retry = ( Button ) dialog.findViewById( R.id.btn_retry );

        retry.setOnClickListener( new OrderDetailsRestartListener( this) );
    }
}
