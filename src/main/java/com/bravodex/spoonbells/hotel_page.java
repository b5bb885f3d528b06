package com.bravodex.spoonbells;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hotel screen: a header from the launch intent, three tabs, an auto-advancing image slider, and a
 * cart bar fed through addToCart and removeFromCart.
 */
public class hotel_page extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    TextView hotelNameView, timeView, hotelTypeView;
    TextView totalPriceView, itemCountView;
    LinearLayout cartLayout;
    ImageView backButton;

    ViewPager sliderPager;
    private LinearLayout dotsLayout;
    private TextView[] dotViews;
    public RequestQueue requestQueue;

    ArrayList<String> imageUrls;
    SliderPagerAdapter sliderAdapter;
    Timer swipeTimer;

    /**
     * currentSlide is the page AutoSlideTask advances. itemCount counts units in the cart, and
     * totalPrice is the sum of their unit prices.
     */
    int currentSlide = 0;
    int itemCount = 0;
    int totalPrice = 0;

    /**
     * Parallel lists with one entry appended per unit added. Removal deletes the first equal entry
     * from each.
     */
    ArrayList<String> itemNames = new ArrayList<>();
    ArrayList<String> itemIds = new ArrayList<>();
    ArrayList<String> itemPrices = new ArrayList<>();

    /**
     * Tab order fixes the page index: 0 is menu, 1 is details, 2 is reviews.
     */
    private void setupTabs( ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(), "MENU");
        adapter.addFragment(new HotelDetailsFragment(), "HOTEL DETAILS");
        adapter.addFragment(new ThirdFragment(), "USER REVIEWS");
        viewPager.setAdapter(adapter);
    }

    //Adding dots to the slider container according to number of items in the adapter
    final void updateDots(int position){
        dotViews = new TextView[imageUrls.size()];
        dotsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++){
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(Color.parseColor("#000000"));
            dotsLayout.addView(dotViews[i]);
        }
        if (dotViews.length > 0)
        dotViews[position].setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void loadSliderImages(){
        String sliderURL = "https://app.example/api/hotel_images/";
        HotelDetailsRequest hotelDetailsRequest = new HotelDetailsRequest(this, Request.Method.POST, sliderURL,
                new HotelDetailsResponseListener(this), new HotelPageErrorListener(this));

        Volley.newRequestQueue(this).add(hotelDetailsRequest);
    }

    private void initSlider(){
        sliderPager = (ViewPager) findViewById(R.id.vp_slider);
        dotsLayout = (LinearLayout) findViewById(R.id.ll_dots);

        // The list must exist before the request goes out, since updateDots and AutoSlideTask read
        // it.
        imageUrls = new ArrayList<>();

        loadSliderImages();


        //adding bottom dots
        sliderPager.setOnPageChangeListener(new HotelPageChangeListener(this));
    }

    /**
     * With isAdaptor false this does nothing. Count and lists grow before the price is parsed, so
     * bad price text leaves them updated but the total unchanged.
     */
    public void addToCart(boolean isAdaptor, String price, String itemName, String itemId, String itemIdPrice){
        if (isAdaptor){
            itemCount = itemCount + 1;
            itemIds.add(itemId);
            itemNames.add(itemName);
            itemPrices.add(itemIdPrice);

            totalPrice = totalPrice + Integer.parseInt(price);
            totalPriceView.setText("\u20B9 " + totalPrice + "/-");
            // One unit reads "1 item", any other count reads e.g. "3 items".
            if (itemCount == 1)
            itemCountView.setText(itemCount + " item");
            else
            itemCountView.setText(itemCount + " items");

            cartLayout.setVisibility(View.VISIBLE);
        }
    }

    public void removeFromCart(boolean isAdaptor, String price, String itemName, String itemId, String itemIdPrice){
        if (isAdaptor){
            itemCount = itemCount - 1;

            // remove(Object) drops only the first equal entry, so repeated adds of one item come
            // off one at a time.
            itemNames.remove(itemName);
            itemIds.remove(itemId);
            itemPrices.remove(itemIdPrice);

            totalPrice = totalPrice - Integer.parseInt(price);
            totalPriceView.setText("\u20B9 " + totalPrice + "/-");

            if (itemCount == 1)
                itemCountView.setText(itemCount + " item");
            else
                itemCountView.setText(itemCount + " items");

            // The bar hides once the count is zero or below, after its text has already been
            // updated.
            if (itemCount < 1)
                cartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Expects {"hotels":[{"hotel_images":name},...]}, appending each name to a fixed base. A parse
     * error stops the loop, keeps the URLs already added, and sets no adapter.
     */
    public void onImagesLoaded(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("hotels");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = null;
                object = jsonArray.getJSONObject(i);
                String urlEnd = object.getString("hotel_images");
                String urlStart = "https://app.example/hotel_pic/hotel_images/";
                String url = urlStart + urlEnd;
                imageUrls.add(url);
            }

            // The adapter is built only after every URL has been added.
            sliderAdapter = new SliderPagerAdapter(this, imageUrls);
            sliderPager.setAdapter(sliderAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_page);

        try {

            //requesting for queue to run the volley network operations
            requestQueue = Volley.newRequestQueue(this);

            viewPager = (ViewPager) findViewById(R.id.viewpager);
            hotelNameView = (TextView) findViewById(R.id.txt_hotel_name);
            timeView = (TextView) findViewById(R.id.txt_hotel_time);
            hotelTypeView = (TextView) findViewById(R.id.txt_hotel_type);
            itemCountView = (TextView) findViewById(R.id.txt_item_count);
            totalPriceView = (TextView) findViewById(R.id.txt_total_price);
            cartLayout = (LinearLayout) findViewById(R.id.cart);
            backButton = (ImageView) findViewById(R.id.btn_back);

            backButton.setOnClickListener(new CloseClickListener(this));

            final Intent intent = getIntent();
            hotelNameView.setText(intent.getStringExtra("hotel_name"));


            // E.g. "10:00" and "22:00" give "(10:00 - 22:00)". A missing extra shows as "null".
            String time = "(" + intent.getStringExtra("hotel_opening_time") + " - " + intent.getStringExtra("hotel_closing_time") + ")";
            hotelTypeView.setText(intent.getStringExtra("hotel_type"));
            timeView.setText(time);

            // The adapter is set before setupWithViewPager so the tabs are built from its three
            // titles.
            setupTabs(viewPager);

            tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);

            //setting image slider
            initSlider();
            updateDots(0);

            //setting and automating slideshow
            final Handler handler = new Handler();

            try {
                final Runnable Update = new AutoSlideTask(this);
                swipeTimer = new Timer();
                // First tick after 2 ms, then one every 3000 ms. Ticks arrive on the Timer's
                // thread, so each is posted to handler.
                swipeTimer.schedule(new PostRunnableTask(this, handler, Update), 2, 3000);
            }
            catch (Exception e){}
            // One outer catch covers all of onCreate. A failure earlier leaves the rest undone,
            // including this cart listener.
            cartLayout.setOnClickListener(new CartClickListener(this, intent));
        }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the slider ticks, which would otherwise outlive the screen.
        if (swipeTimer != null)
            swipeTimer.cancel();
    }

    /**
     * The dialog closes neither by an outside touch nor by back. The retry button is its only
     * control.
     */
    public void showNoInternetDialog(){
        final Dialog nDialog = new Dialog(this);
        nDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nDialog.setContentView(R.layout.dialog_no_internet);
        nDialog.setCanceledOnTouchOutside(false);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) nDialog.findViewById(R.id.lottie);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setSpeed(1.0f);

        nDialog.setCancelable(false);

        nDialog.show();
        Button tryButton = (Button) nDialog.findViewById(R.id.btn_retry);

        tryButton.setOnClickListener(new HotelPageBackListener(this));
    }

    /**
     * Fragments and titles are two parallel lists. Only addFragment keeps their indexes aligned.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int idx) {
            return titles.get(idx);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int idx) {
            return fragments.get(idx);
        }
    }
}
