/*
 * Login screen. Creation requests location permissions, builds a four-image slider with dot
 * bullets, schedules a timer through HandlerTimerTask with a SlideAdvanceRunnable, and wires the
 * mobile field and login button. checkUserExists posts a MobileNumberRequest through the shared
 * requestQueue; handleUserExistResponse reads result and id from the JSON reply and opens the otp
 * screen with them and the typed number. onDestroy cancels the timer.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

public class login extends AppCompatActivity {

    ImagePagerAdapter sliderAdapter;
    int page = 0;
    private TextView[] dots;  // to declare bullets
    private LinearLayout dotsLayout;
    ViewPager pager;
    ArrayList<String> sliderImages;


    // Bullets in bottom of viewpager
    final void updateDots(int posi) {
        // Rebuilds every bullet on each call, one black dot per slider image, then turns only posi
        // white; posi must be below the image count, e.g. 0 to 3 for 4 images, or the array index
        // throws.
        dots = new TextView[sliderImages.size()];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {

            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));

            dotsLayout.addView(dots[i]);

        }
        if (dots.length > 0) {
            dots[posi].setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


    /**
     * Requests whichever of fine and coarse location is missing with code 99; onCreate ignores the
     * boolean, so setup continues before the user answers.
     */
    private boolean checkLocationPermission() {
        int permissionFineLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                            (new String[listPermissionsNeeded.size()]),
                    99);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        try {
            checkLocationPermission();
            mobileField = findViewById(R.id.edittext_mobile);
            loginButton = findViewById(R.id.btn_login_ac);
            setupSlider();
            updateDots(0);
            final Handler handler = new Handler();
            try {
                SlideAdvanceRunnable sliderRunnable = new SlideAdvanceRunnable(this);
                swipeTimer = new Timer();
                // First run after 2 ms, then every 3000 ms; the Handler was created on the main
                // thread in onCreate, so work posted to it runs on the UI thread.
                swipeTimer.schedule(new HandlerTimerTask(this, handler, sliderRunnable), 2, 3000);
            } catch (Exception ignored) {

            }
            // One queue for this activity, reused by checkUserExists.
            requestQueue = Volley.newRequestQueue(this);
            mobileField.setOnTouchListener(new MobileFieldTouchListener(this));
            loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        } catch (Exception ignored) {

        }
    }

    EditText mobileField;

    Timer swipeTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread so it no longer fires after the activity is gone;
        // swipeTimer is null if setup failed before it was created.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * handleUserExistResponse dismisses it, so it must be set before a reply arrives; otherwise
     * the dismiss throws, the catch runs and the otp screen does not open.
     */
    ProgressDialog progressDialog;

    Button loginButton;

    final void checkUserExists() {
        String url = "https://hotel.example/api/check_user_exist/";
        MobileNumberRequest mobileNumberRequest = new MobileNumberRequest(this,
                Request.Method.POST, url, new LoginMessageListener(this), new LoginErrorListener(this));
        // Replies go to LoginMessageListener and failures to LoginErrorListener.
        requestQueue.add(mobileNumberRequest);
    }

    public RequestQueue requestQueue;

    private void setupSlider() {
        pager = findViewById(R.id.vp_slider);
        dotsLayout = findViewById(R.id.ll_dots);
        sliderImages = new ArrayList<>();
        // Slides are drawable resource ids stored as strings, and ImagePagerAdapter receives them
        // in this order.
        sliderImages.add(String.valueOf(R.drawable.login_img_one));
        sliderImages.add(String.valueOf(R.drawable.login_img_two));
        sliderImages.add(String.valueOf(R.drawable.login_img_three));
        sliderImages.add(String.valueOf(R.drawable.login_img_four));
        sliderAdapter = new ImagePagerAdapter(login.this, sliderImages);
        pager.setAdapter(sliderAdapter);
        pager.setOnPageChangeListener(new PagerListener(this));
    }

    public void handleUserExistResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws if result or id is missing, so the catch runs before dismiss and
            // the otp screen does not open.
            String result = jsonObject.getString("result");
            String id = jsonObject.getString("id");
            Intent intent = new Intent(this, otp.class);
            intent.putExtra("user_result", result);
            intent.putExtra("id", id);
            intent.putExtra("user_mob", mobileField.getText().toString());
            progressDialog.dismiss();
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one with the same affinity, so back
        // leaves the task instead of going to an earlier screen.
        finishAffinity();
    }

    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);
        final LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottie);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setSpeed(1);
        dialog.setCancelable(false);
        dialog.show();
        Button button = dialog.findViewById(R.id.btn_retry);
        // Neither an outside touch nor back closes this dialog, so the retry button's
        // ReturnToSplashClickListener is the way out set up here.
        button.setOnClickListener(new ReturnToSplashClickListener(this));
    }
}
