/*
 * Home screen fragment that fills an image slider and a one-column menu list from two POST
 * requests sent in onCreateView. The slider image URLs and the five parallel menu lists are fields
 * shared between the senders, which clear them, and the public callbacks onSliderImagesLoaded and
 * onMenuItemsLoaded, which parse a JSON "hotels" array and append to them. A Timer started in
 * onCreateView fires every 3000 ms and is cancelled in onDestroyView. updateDots redraws the page
 * indicator, and the slider request's error listener raises a blocking no-internet dialog.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public  class HomeFragment extends Fragment {


    private RecyclerView menuRecyclerView;
    private MenuItemsAdapter menuAdapter;
    /**
     * Scratch fields overwritten for each entry parsed in onMenuItemsLoaded; only the lists below
     * keep the values.
     */
    String category, itemName, itemPrice, itemId, foodType;
    ArrayList<String> sliderImages;
    SliderFragmentAdapter sliderPagerAdapter;
    ProgressBar progressBar;
    View rootView;
    ViewPager imageSlider;
    private TextView[] dotViews;
    private LinearLayout dotsLayout;
    int currentPage = 0;
    Timer slideTimer;
    /**
     * Parallel lists where index i of each holds one menu entry's field. The same list objects are
     * handed to MenuItemsAdapter, so clearing them here also empties the adapter's data.
     */
    ArrayList<String> itemNames = new ArrayList<>();
    ArrayList<String> itemPrices = new ArrayList<>();
    ArrayList<String> itemIds  = new ArrayList<>();
    ArrayList<String> categories = new ArrayList<>();
    ArrayList<String> foodTypes = new ArrayList<>();

    /**
     * Rebuilds the indicator from scratch, one black bullet per slider image, then makes the
     * bullet at currentPage white. When any images exist, currentPage must be below
     * sliderImages.size() or the array index throws.
     */
    void updateDots(int currentPage) {

        dotViews = new TextView[sliderImages.size()];
        dotsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(rootView.getContext());
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(Color.parseColor("#000000"));
            dotsLayout.addView(dotViews[i]);
        }

        // On the first call from onCreateView the image request has not answered yet, so
        // sliderImages is empty, no dots are built and this guard skips the index.
        if (dotViews.length > 0) {
            dotViews[currentPage].setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void loadSliderImages(){

        sliderImages.clear();
        // Volley delivers the response or error later on the main thread, and sliderImages stays
        // empty until then.
        HotelIdRequest request = new HotelIdRequest(this, Request.Method.POST, "https://backend.example/api/hotel_images/", new MenuResponseListener(this), new ImagesErrorListener(this));
        Volley.newRequestQueue(getContext()).add(request);
    }

    private void loadMenuItems(){

        // All five lists are cleared together so their indexes stay aligned before the new
        // response is appended.
        foodTypes.clear();
        categories.clear();
        itemPrices.clear();
        itemNames.clear();
        itemIds.clear();
        HotelIdRequest2 request = new HotelIdRequest2(this, Request.Method.POST, "https://backend.example/api/item_with_cat/", new StringSuccessListener(this), new ResponseErrorListener(this));
        Volley.newRequestQueue(getContext()).add(request);
    }

    private void initViews(){

        imageSlider = (ViewPager) rootView.findViewById(R.id.vp_slider);
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.ll_dots);
        // The list must exist before loadSliderImages clears it and before updateDots reads its
        // size in onCreateView.
        sliderImages = new ArrayList<>();
        loadSliderImages();
        imageSlider.setOnPageChangeListener(new MenuPageChangeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_one, container, false);

        menuRecyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progress);
        try {
            initViews();
            updateDots(0);
            // Created on the thread running onCreateView, the main thread, so anything posted to
            // it runs there rather than on the Timer's own background thread.
            final Handler postHandler = new Handler();
            try {
               PageAdvanceTask postRunnable = new PageAdvanceTask(HomeFragment.this);
                slideTimer = new Timer();
                // First run after 2 ms, then every 3000 ms, with the task receiving the
                // main-thread handler and the page-advance runnable. A failure here is swallowed
                // and the menu still loads.
                slideTimer.schedule(new PostingTimerTask(HomeFragment.this, postHandler, postRunnable), 2, 3000);
            }
            catch (Exception e){
            }

            // Runs only if initViews and updateDots did not throw; any exception in the outer
            // block is swallowed and the inflated view is still returned.
            loadMenuItems();
        }
        catch (Exception e){
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView starts a new timer, so this view's one stops here.
        if (slideTimer != null)
            slideTimer.cancel();
    }

    /**
     * Each object in "hotels" must have category, item_name, item_price, item_id and food_type,
     * read as strings. The lists are appended to, not replaced, so loadMenuItems must clear them
     * first or a second response doubles the entries.
     */
    public void onMenuItemsLoaded(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("hotels");

            // A missing key throws mid-loop: entries already read stay in the lists, no adapter is
            // set and the progress bar stays visible.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject hotel = jsonArray.getJSONObject(i);
                category = hotel.getString("category");
                itemName = hotel.getString("item_name");
                itemPrice = hotel.getString("item_price");
                itemId = hotel.getString("item_id");
                foodType = hotel.getString("food_type");
                itemIds.add(itemId);
                itemNames.add(itemName);
                itemPrices.add(itemPrice);
                foodTypes.add(foodType);
                categories.add(category);
            }

            // Span count 1 gives a single-column grid, one card per row. A new adapter is built on
            // every response rather than notifying an old one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            menuRecyclerView.setLayoutManager(gridLayoutManager);
            menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
            menuAdapter = new MenuItemsAdapter(getActivity(),itemIds,itemNames,itemPrices,categories,foodTypes);
            menuRecyclerView.setAdapter(menuAdapter);
            progressBar.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends one full URL per "hotels" entry, so a hotel_images value of "a.jpg" becomes the
     * fixed image base path followed by "a.jpg". Only sliderImages changes here; the dots are not
     * redrawn.
     */
    public void onSliderImagesLoaded(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("hotels");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject hotel = jsonArray.getJSONObject(i);
                String image = hotel.getString("hotel_images");
                sliderImages.add("https://backend.example/hotel_pic/hotel_images/"+image);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a titleless dialog that neither the back key nor a touch outside can dismiss, playing
     * a Lottie animation at normal speed. The only control wired on it is the retry button, whose
     * listener gets this fragment.
     */
    public void showNoInternetDialog(){

        final Dialog noInternetDialog;
        noInternetDialog = new Dialog(getContext());
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.setContentView(R.layout.dialog_no_internet);
        noInternetDialog.setCanceledOnTouchOutside(false);
        LottieAnimationView animationView = (LottieAnimationView) noInternetDialog.findViewById(R.id.lottie);
        animationView.playAnimation();
        animationView.setSpeed(1);
        noInternetDialog.setCancelable(false);
        noInternetDialog.show();
        Button retry = (Button)noInternetDialog.findViewById(R.id.btn_retry);
        retry.setOnClickListener(new OpenSplashClickListener(this));
    }

}
