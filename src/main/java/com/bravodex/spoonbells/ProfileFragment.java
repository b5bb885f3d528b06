/*
 * Shows the user's name and email from the host activity's intent and gives each of its five
 * controls a listener that holds this fragment. onActivityResult refreshes both text views when a
 * screen started with request code 1 returns OK with data. clearUserTable deletes every UserTable
 * row through LoginDatabaseHelper. dbHelper and requestQueue are created only in onCreateView, so
 * clearUserTable depends on the view having been created first.
 */
package com.bravodex.spoonbells;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class ProfileFragment extends Fragment {

    View rootView;
    TextView emailView, nameView;
    Button logoutButton;
    SQLiteDatabase database;
    LoginDatabaseHelper dbHelper;
    LinearLayout ordersLayout, helpLayout;
    ImageView editNameButton, editEmailButton;
    public RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        // All setup shares one try with an empty catch. If a view is missing or the fragment has
        // no activity, setup stops at that point and the remaining fields and listeners stay
        // unset.
        try {
            emailView = (TextView) rootView.findViewById(R.id.txt_email);
            nameView = (TextView) rootView.findViewById(R.id.txt_name);

            logoutButton = (Button) rootView.findViewById(R.id.btn_logout_ac);
            editNameButton = (ImageView) rootView.findViewById(R.id.btn_edit_name);
            editEmailButton = (ImageView) rootView.findViewById(R.id.btn_edit_email);
            ordersLayout = (LinearLayout) rootView.findViewById(R.id.my_orders);
            helpLayout = (LinearLayout) rootView.findViewById(R.id.help);

            requestQueue = Volley.newRequestQueue(getContext());
            dbHelper = new LoginDatabaseHelper(getContext());

            String userName = getActivity().getIntent().getStringExtra("name");
            String userEmail = getActivity().getIntent().getStringExtra("email");
            String userId = getActivity().getIntent().getStringExtra("id");

            // getStringExtra gives null for an absent extra, and setText shows null as empty text.
            nameView.setText(userName);
            emailView.setText(userEmail);

            editEmailButton.setOnClickListener(new EditUserClickListener(this));
            editNameButton.setOnClickListener(new UserInfoClickListener(this));
            ordersLayout.setOnClickListener(new OpenOrderHistoryListener(this));
            logoutButton.setOnClickListener(new LoginClickListener(this));
            helpLayout.setOnClickListener(new AboutClickListener(this));

        } catch (Exception e) {
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled edit, another request code, or a result with no data leaves the shown values
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Both views are overwritten, so a result that carries only one extra blanks the
                // other view.
                emailView.setText(data.getStringExtra("email"));
                nameView.setText(data.getStringExtra("name"));
            }
        }
    }

    public void clearUserTable() {
        // A handle is opened for each call and closed after the delete, so none is kept between
        // calls; dbHelper must have been set by onCreateView.
        database = dbHelper.getWritableDatabase();
        database.execSQL("DELETE FROM UserTable");
        database.close();
    }

}
