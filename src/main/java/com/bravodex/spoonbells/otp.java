/*
 * Checks a four-digit code sent to a mobile number and logs the user in. On creation the screen
 * reads the result, id and mobile number from its intent and starts a two-minute resend countdown.
 * It also wires listener objects to the digit fields, the resend label, the number label and the
 * verify button. User lookup, code checking and login requests all go through one shared Volley
 * queue. A successful login stores the user id in a local SQLite table and opens bottom_menu_home
 * with the user's details.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class otp extends AppCompatActivity
{
    LoginDatabaseHelper dbHelper;
    public RequestQueue requestQueue;

    /**
     * One EditText per digit: watchers go on the first three, and a keyboard-hiding watcher on the
     * fourth, all attached in onCreate.
     */
    EditText digit1;
    EditText digit2;
    EditText digit3;
    EditText digit4;

    Button verifyButton;

    TextView mobileText;
    TextView countdownText;

    /**
     * userResult and recordId start out from the intent and are replaced by onOtpResponse; userId
     * is set only by onLoginResponse.
     */
    String mobileNumber;
    String userResult;
    String otpCode;
    String recordId;

    String userId;
    String insertSql;
    ProgressDialog progressDialog;
    SQLiteDatabase database;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.otp );

        try
        {
            digit1 = ( EditText ) findViewById( R.id.digit1 );
            digit2 = ( EditText ) findViewById( R.id.digit2 );
            digit3 = ( EditText ) findViewById( R.id.digit3 );
            digit4 = ( EditText ) findViewById( R.id.digit4 );

            verifyButton = ( Button ) findViewById( R.id.btn_otp_check );

            mobileText = ( TextView ) findViewById( R.id.txt_mob_no );
            countdownText = ( TextView ) findViewById( R.id.txt_count_down );

            dbHelper = new LoginDatabaseHelper( this );
            // This one queue is reused by checkUserExists, loginUser and verifyOtp.
            requestQueue = Volley.newRequestQueue( this );

            Intent intent = getIntent();
            userResult = intent.getStringExtra( "user_result" );
            recordId = intent.getStringExtra( "id" );
            mobileNumber = intent.getStringExtra( "user_mob" );

            mobileText.setText( mobileNumber );

            digit1.setOnTouchListener( new OtpTouchListener(this) );
            // two-minute countdown before the code can be resent
            new ResendCountDownTimer( this,120000,1000 ).start();
            countdownText.setOnClickListener( new ResendClickListener(this) );
            mobileText.setOnClickListener( new LoginClickListener2(this) );
            verifyButton.setOnClickListener( new OtpVerifyClickListener(this) );
            digit1.addTextChangedListener( new DigitOneWatcher(this) );
            digit2.addTextChangedListener( new DigitTwoWatcher(this) );
            digit3.addTextChangedListener( new DigitThreeWatcher(this) );
            digit4.addTextChangedListener( new HideKeyboardTextWatcher(this) );
        }
        catch( Exception e )
        {

        }
    }

    final void checkUserExists()
    {
        String requestUrl = "https://backend.example/api/check_user_exist/";
        OtpRequest otpRequest = new OtpRequest(this,Request.Method.POST,requestUrl,new OtpResponseListener2(this),new OtpErrorListener2(this) );
        requestQueue.add( otpRequest );
    }

    /**
     * Copies the lookup reply's result and id into userResult and recordId. Both keys are read
     * before either field is assigned, so if either key is missing neither field changes and the
     * stack trace is printed.
     */
    public void onOtpResponse( String response )
    {
        try
        {
            JSONObject jsonObject = new JSONObject( response );
            String result = jsonObject.getString( "result" );
            String id = jsonObject.getString( "id" );

            recordId = id;
            userResult = result;
        }
        catch ( Exception e)
        {
            e.printStackTrace();
        }
    }

    final void loginUser()
    {
        String requestUrl = "https://backend.example/api/user_login/";
        OtpVerifyRequest verifyRequest = new OtpVerifyRequest(this,Request.Method.POST,requestUrl,new OtpResponseListener(this),new OtpErrorListener(this) );
        requestQueue.add( verifyRequest );
    }

    /**
     * The caller's click listener doubles as the success listener, so the verify reply goes back
     * to the object that sent it.
     */
    final void verifyOtp( OtpVerifyClickListener verifyListener )
    {
        String requestUrl = "https://backend.example/api/verify_otp/";
        OtpVerifyRequest verifyRequest = new OtpVerifyRequest(this,Request.Method.POST,requestUrl,verifyListener,new OtpErrorListener(this) );
        requestQueue.add( verifyRequest );
    }

    /**
     * Saves the id from the login reply locally before reading the name and email. A reply lacking
     * fname, lname or email still leaves the row saved, but shows the retry dialog instead of
     * navigating.
     */
    public void onLoginResponse( String response )
    {
        try
        {
            JSONObject jsonObject = new JSONObject( response );

            userId = jsonObject.getString( "id" );

            // remember the logged-in user locally
            openDatabase();
            createUserTable();
            insertUser();

            String user_name = jsonObject.getString( "fname" );
            String last_name = jsonObject.getString( "lname" );
            String email_id = jsonObject.getString( "email" );

            Intent autoLogin = new Intent( otp.this,bottom_menu_home.class );
            autoLogin.putExtra("id",userId);
            // The first and last names are joined with one space: fname "A" and lname "B" give "A
            // B".
            autoLogin.putExtra( "name",user_name + " " + last_name);
            autoLogin.putExtra( "email",email_id);
            autoLogin.putExtra( "result","auto");
            autoLogin.putExtra( "mob",mobileNumber );
            autoLogin.putExtra( "city_name","Near By Hotels");

            progressDialog.dismiss();
            startActivity( autoLogin );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            progressDialog.dismiss();
            showNoInternetDialog();
        }
    }


    public void insertUser()
    {
        // The id is bound as a parameter. The table has no key, so each login adds another row,
        // even for the same user.
        insertSql = "INSERT INTO UserTable (userid) VALUES(?);";
        database.execSQL( insertSql, new Object[]{ userId } );
        database.close();
    }

    public void openDatabase()
    {
        // Opens, and creates if needed, the private database file named by
        // LoginDatabaseHelper.databaseName.
        database = openOrCreateDatabase( LoginDatabaseHelper.databaseName, Context.MODE_PRIVATE, null );
    }

    public void createUserTable()
    {
        // IF NOT EXISTS lets every login call this without failing once the table exists.
        database.execSQL( "CREATE TABLE IF NOT EXISTS UserTable(userid VARCHAR);" );
    }

    /**
     * The same undismissable no-internet dialog as on the order screens; here the retry button is
     * handled by OtpNavigateListener.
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

        retry.setOnClickListener( new OtpNavigateListener(this) );
    }

}
