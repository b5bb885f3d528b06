/*
 * Lists the user's past orders in a single-column RecyclerView. A POST request is queued once in
 * onCreate. Its reply is parsed into RecordInfo rows, which are appended to orderList, the list
 * given to the adapter, and the adapter is notified after each row. A connection problem can raise
 * a dialog whose retry button is wired to OrderHistoryBackListener2.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class order_history extends AppCompatActivity
{

    public RecyclerView recyclerView;
    public List<RecordInfo> orderList;
    public OrderHistoryAdapter adapter;
    ProgressBar progressBar;
    ImageView btnBack;

    /**
     * Scratch fields that are overwritten for every row parsed; after a reply they hold the last
     * row's values.
     */
    String transactionId;
    String payableAmount;
    String orderStatus;
    String hotelName;
    String transactionDate;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.order_history );
        recyclerView = ( RecyclerView ) findViewById( R.id.recycler_view );
        btnBack = ( ImageView ) findViewById( R.id.btn_back );
        progressBar = ( ProgressBar ) findViewById( R.id.progress );

        btnBack.setOnClickListener( new OrderHistoryBackListener( this) );
        // Created before the adapter is built and passed to it; onHistoryResponse later appends to
        // this same list.
        orderList = new ArrayList<>();
        adapter = new OrderHistoryAdapter(this,orderList);

        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.setItemAnimator( new DefaultItemAnimator() );
        recyclerView.setAdapter( adapter );

        loadOrderHistory();
    }

    private void loadOrderHistory()
    {
        String requestUrl = "https://backend.example/api/order_history/";
        OrderHistoryRequest historyRequest = new OrderHistoryRequest(this,Request.Method.POST,requestUrl,new OrderHistoryResponseListener(this),new OrderHistoryErrorListener(this) );
        Volley.newRequestQueue( this ).add( historyRequest );
    }

    /**
     * Expects an object with a hotels array whose entries carry transaction_id, payable_amount,
     * order_status, hotel_name and transaction_date.
     */
    public void onHistoryResponse( String response )
    {
        try
        {
            JSONObject jsonObject = new JSONObject( response );
            JSONArray jsonArray = jsonObject.getJSONArray( "hotels" );

            for( int i = 0; i<jsonArray.length(); ++i)
            {
                JSONObject jObject = jsonArray.getJSONObject( i );

                transactionId = jObject.getString( "transaction_id" );
                payableAmount = jObject.getString( "payable_amount" );
                orderStatus = jObject.getString( "order_status" );
                hotelName = jObject.getString( "hotel_name" );
                transactionDate = jObject.getString( "transaction_date" );

                // Every row is tagged with the id extra from this screen's intent, so all rows
                // share the same id.
                RecordInfo order = new RecordInfo( transactionId,payableAmount,orderStatus,hotelName,transactionDate,getIntent().getStringExtra( "id" ) );
                orderList.add( order );
                // The adapter is notified once per appended row, so a reply with 3 orders triggers
                // 3 full refreshes.
                adapter.notifyDataSetChanged();
            }
            // Reached only if every row parsed. A missing key stops the loop, keeps the rows added
            // so far and leaves the progress bar visible.
            progressBar.setVisibility( View.GONE );

        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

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

        retry.setOnClickListener( new OrderHistoryBackListener2(this) );
    }
}
