/*
 * Entry screen that plays an animation, then after a delay routes by the stored login. If
 * UserTable holds no user id, it opens login; otherwise it fetches the user's details and opens
 * bottom_menu_home with them. The delay step, the requests' callbacks and the retry button are
 * helper classes given this activity, and the public methods here are the steps they can call.
 * FirstRunChecker reports separately, through shared preferences, whether this is the first call
 * since the app's data was created.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class splash_screen extends AppCompatActivity {

    /**
     * Milliseconds between onCreate and the run of SplashDelayRunnable.
     */
    private static int splashDelayMs = 1500;
    LoginDatabaseHelper dbHelper;
    SQLiteDatabase database;
    Cursor cursor;
    String userId;
    public RequestQueue requestQueue;

    private void fetchUserDetails()
    {
        // UserIdRequest is built with this activity and added to requestQueue, which onCreate must
        // have created. SplashMessageListener receives the reply and SplashFailListener receives
        // failures.
        UserIdRequest idRequest = new UserIdRequest(this, Request.Method.POST, "https://app.example/api/fetch_user_details/", new SplashMessageListener(this), new SplashFailListener(this));

        requestQueue.add(idRequest);
    }

    public void openHomeFromJson(String json)
    {
        // All five keys are required. getString throws if one is missing, and that case, like
        // malformed JSON, goes to the catch and shows the no-internet dialog instead of opening
        // home.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.getString("id");
            String fname = jsonObject.getString("fname");
            String lname = jsonObject.getString("lname");
            String userEmail = jsonObject.getString("email");
            String userMobile = jsonObject.getString("mob");

            Intent intent = new Intent(this, bottom_menu_home.class);
            intent.putExtra("id", userId);
            // The name is first and last joined by one space; for example, fname "first" and lname
            // "last" give "first last".
            intent.putExtra("name", fname + " " + lname);
            intent.putExtra("email", userEmail);
            intent.putExtra("xyz", "abc");
            intent.putExtra("result", "auto");
            intent.putExtra("mob", userMobile);
            intent.putExtra("city_name", "Near By Hotels");
            startActivity(intent);
            // Finishing keeps the splash out of the back stack, so back from home does not come
            // here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showNoInternetDialog();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the platform throws; the flags
        // hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);

        try {
            requestQueue = Volley.newRequestQueue(this);
            dbHelper = new LoginDatabaseHelper(this);

            LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.lottie);
            animationView.playAnimation();
            animationView.setSpeed(1f);

            // A no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread, so the delayed step runs on the UI thread. If anything above throws,
            // the empty catch means this post never happens.
            new Handler().postDelayed(new SplashDelayRunnable(this), splashDelayMs);
        } catch (Exception e) {
        }
    }

    public void checkLoginState() {
        // Every row is read and the last row returned wins. With no rows, userId keeps its earlier
        // value, which is null on the first call.
        database = dbHelper.getReadableDatabase();
        cursor = database.rawQuery("Select * from UserTable", null);

        while (cursor.moveToNext()) {
            userId = cursor.getString(0);
        }
        cursor.close();
        database.close();

        // An empty id counts as signed out, the same as null. Unlike openHomeFromJson, this branch
        // does not finish the splash.
        if (userId == null || userId.equals("")) {
            Intent intent = new Intent(this, login.class);
            startActivity(intent);
        } else {
            fetchUserDetails();
        }
    }

    public void checkAppVersion() {
        // A GET that expects a JSON object; VersionCheckListener receives the parsed reply and
        // SplashErrorListener receives any failure.
        JsonObjectRequest versionRequest = new JsonObjectRequest(Request.Method.GET, "https://app.example/api/app_version.php", null, new VersionCheckListener(this), new SplashErrorListener(this));
        requestQueue.add(versionRequest);
    }

    public void showNoInternetDialog() {
        // The dialog ignores back and outside touches, so the only way on is the retry button,
        // which is handled by SplashRestartClickListener.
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

        retryButton.setOnClickListener(new SplashRestartClickListener(this));
    }


    /**
     * Tells whether this is the first call since the preferences were created, and records the
     * answer.
     */
    public static class FirstRunChecker {

        public static boolean isFirstRun(Context context) {
            SharedPreferences sp = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
            // A missing key defaults to true, and commit writes false before returning. The first
            // call returns true, and every later call returns false, even within the same run,
            // until the preferences are cleared.
            boolean isFirstRun = sp.getBoolean("is_first", true);

            if (isFirstRun) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("is_first", false);
                editor.commit();
            }
            return isFirstRun;
        }
    }
}
