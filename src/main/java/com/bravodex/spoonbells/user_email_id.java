/*
 * Last registration step: collects the email and registers the user. The create-account button is
 * handled by EmailSubmitClickListener and the terms text by TermsLinkClickListener. registerUser
 * sends a UserDetailsRequest with EmailResponseListener and EmailErrorListener as callbacks.
 * onRegisterResponse appends the returned id to UserTable in LoginDB, where splash_screen looks
 * for it, then opens bottom_menu_home. It dismisses progressDialog, so that dialog must exist
 * before a reply arrives.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class user_email_id extends AppCompatActivity {

    EditText emailInput;
    Button createAccountButton;
    String pendingId, userMobile, firstName, lastName;
    ProgressDialog progressDialog;
    LoginDatabaseHelper dbHelper;
    SQLiteDatabase database;
    String  userId, insertSql;
    public RequestQueue requestQueue;
    TextView tncText;
    CheckBox tncCheckBox;

    final void registerUser() {

        UserDetailsRequest registerRequest = new UserDetailsRequest(this, Request.Method.POST, "https://app.example/api/user_registration/", new EmailResponseListener(this), new EmailErrorListener(this));
        Volley.newRequestQueue(this).add(registerRequest);
    }

    public void onRegisterResponse(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            // The id is saved before lname and email are read, so a reply missing those keys still
            // leaves a row in UserTable before the catch runs.
            String fetchedId = jsonObject.getString("id");
            String userName = jsonObject.getString("fname");

            userId = fetchedId;
            // Opens the database file directly, not through dbHelper, using the helper's name so
            // the row lands where splash_screen reads. The three calls must run in this order,
            // because insertUserRow closes the handle.
            openDatabase();
            createUserTable();
            insertUserRow();

            String userLastName = jsonObject.getString("lname");
            String userEmail = jsonObject.getString("email");

            Intent intent = new Intent(this, bottom_menu_home.class);

            intent.putExtra("id", fetchedId);
            intent.putExtra("name", userName + " " + userLastName);
            intent.putExtra("email", userEmail);
            intent.putExtra("result", "auto");
            // The mobile number comes from this screen's user_mob extra, not from the reply.
            intent.putExtra("mob", userMobile);
            intent.putExtra("city_name", "Near By Hotels");

            // This activity is not finished, so back from home returns to it.
            progressDialog.dismiss();
            startActivity(intent);
        } catch (Exception e) {
            // Errors from JSON or the database both end here, and the id may already be saved by
            // then.
            e.printStackTrace();
            progressDialog.dismiss();
            showNoInternetDialog();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_email_id);

        try {
            emailInput = (EditText) findViewById(R.id.textbox_email);
            createAccountButton = (Button) findViewById(R.id.btn_create_ac);
            tncCheckBox = (CheckBox) findViewById(R.id.check_tnc);
            tncText = (TextView) findViewById(R.id.text_tnc);

            requestQueue = Volley.newRequestQueue(this);
            dbHelper = new LoginDatabaseHelper(this);

            Intent intent = getIntent();

            pendingId = intent.getStringExtra("id");
            userMobile = intent.getStringExtra("user_mob");
            firstName = intent.getStringExtra("fname");
            lastName = intent.getStringExtra("lname");

            tncText.setOnClickListener(new TermsLinkClickListener(this));
            createAccountButton.setOnClickListener(new EmailSubmitClickListener(this));
        } catch (Exception e) {
        }
    }

    public void insertUserRow() {
        // The id is bound as a parameter, and each call appends a new row without removing older
        // ones.
        insertSql = "INSERT INTO UserTable (userid) VALUES(?);";
        database.execSQL(insertSql, new Object[]{userId});
        // Closing here means openDatabase must run again before the next insert.
        database.close();
    }

    public void openDatabase() {
        database = openOrCreateDatabase(LoginDatabaseHelper.databaseName, Context.MODE_PRIVATE, null);
    }

    public void createUserTable() {
        // In SQLite, VARCHAR and the helper's TEXT both give text affinity, so either creation
        // path produces the same single-column table.
        database.execSQL("CREATE TABLE IF NOT EXISTS UserTable(userid VARCHAR);");
    }

    public void showNoInternetDialog() {
        // Like the app's other no-internet dialogs it ignores back and outside touches; its retry
        // button is handled by UserEmailBackListener.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);

        LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.lottie);
        animationView.playAnimation();
        animationView.setSpeed(1f);

        dialog.setCancelable(false);
        dialog.show();
        Button retryButton = (Button) dialog.findViewById(R.id.btn_retry);

        retryButton.setOnClickListener(new UserEmailBackListener(this));
    }

}
