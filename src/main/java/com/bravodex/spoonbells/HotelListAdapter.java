package com.bravodex.spoonbells;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelViewHolder> {

    private Context context;
    private List<Hotel> hotels;

    public HotelListAdapter(Context context, List<Hotel> hotels){
        try {
            this.context = context;
            this.hotels = hotels;
        }
        catch (Exception e){}
    }

    /**
     * A null list passed to the constructor makes this throw, because the reference is used as
     * given.
     */
    @Override
    public int getItemCount() { return hotels.size();
    }

    // Binds each hotel in the list to a view
    @Override
    public void onBindViewHolder(final HotelViewHolder hotelViewHolder, int i){
        // Any exception here is swallowed, so every field after the failing step keeps what the
        // recycled holder showed before.
        try {
            Hotel hotel = hotels.get(i);
            hotelViewHolder.hotelNameView.setText(hotel.getHotelName());
            hotelViewHolder.kmView.setText(hotel.getKm());
            hotelViewHolder.timeView.setText(hotel.getTime());
            hotelViewHolder.categoriesView.setText(hotel.getCategories());
            hotelViewHolder.hotelIdView.setText(hotel.getHotelId());
            hotelViewHolder.starView.setText(hotel.getStar() + " Star Hotel");
            hotelViewHolder.typeView.setText(hotel.getType());
            hotelViewHolder.currentLatView.setText(hotel.getCurrentLat());
            hotelViewHolder.currentLonView.setText(hotel.getCurrentLon());
            hotelViewHolder.openingTimeView.setText(hotel.getOpeningTime());
            hotelViewHolder.closingTimeView.setText(hotel.getClosingTime());
            hotelViewHolder.latitudeView.setText(hotel.getLatitude());
            hotelViewHolder.longitudeView.setText(hotel.getLongitude());
            hotelViewHolder.websiteView.setText(hotel.getWebsite());
            hotelViewHolder.addressView.setText(hotel.getAddress());
            hotelViewHolder.mobileView.setText(hotel.getMobile());
            hotelViewHolder.userIdView.setText(hotel.getUserId());
            hotelViewHolder.ratingView.setText(hotel.getRating());
            hotelViewHolder.gstView.setText(hotel.getGst());
            // The star text must parse as a float, e.g. "4" gives 4.0. Otherwise the catch skips
            // the type check and the image loading.
            hotelViewHolder.ratingBar.setRating(Float.parseFloat(hotel.getStar()));
            // Only the exact, case-sensitive type "Veg/Non Veg" shows the icon. A null type
            // throws and is swallowed.
            if (!hotel.getType().equals("Veg/Non Veg")){
                hotelViewHolder.vegNonVegIcon.setVisibility(View.GONE);
            } else hotelViewHolder.vegNonVegIcon.setVisibility(View.VISIBLE);

            // "none" marks a hotel without a picture, and a bundled drawable is shown instead.
            if (hotel.getHotelImage().equals("none")) {
                hotelViewHolder.hotelImageView.setImageResource(R.drawable.poha);
            } else {
                // The delay sits in a one-element array that the loader holds a reference to, so
                // the loader and this first post share one slot. The first attempt runs after 500
                // ms.
                final int[] delay = {500};
                // The handler is bound to the calling thread's Looper, so the loader runs on the
                // same thread as this bind.
                Handler handler = new Handler();
                handler.postDelayed(new HotelImageRunnable(this, hotel, hotelViewHolder, delay), delay[0]);
            }
        }
        catch (Exception e){}
    }


    // Inflates the cell layout from xml when needed
    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing the parent
        // still applies the layout params from the xml.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.album_card_hotel, viewGroup, false);

        return new HotelViewHolder(itemView);
    }

    // This class is to initialize the Views present in the cell layout respectively
    public class HotelViewHolder extends RecyclerView.ViewHolder {

        public TextView hotelNameView, categoriesView,
                typeView, ratingView,
                kmView, timeView,
                hotelIdView,
                starView, openingTimeView,
                closingTimeView, latitudeView,
                longitudeView, websiteView, addressView,
                mobileView, userIdView, currentLatView,
                currentLonView, gstView;

        RatingBar ratingBar;

        public ImageView hotelImageView;

        ImageView vegNonVegIcon;

        LinearLayout hotelLayout;

        /**
         * Views are looked up once per holder so that binding doesn't repeat findViewById. If a
         * lookup fails, the catch leaves later fields null and the card gets no click listener.
         */
        public HotelViewHolder(View view) {
            super(view);
            try {
                hotelNameView = (TextView) view.findViewById(R.id.text_hotel_name);
                categoriesView = (TextView) view.findViewById(R.id.text_hotel_categories);
                typeView = (TextView) view.findViewById(R.id.text_hotel_type);
                ratingView = (TextView) view.findViewById(R.id.text_hotel_rating);
                kmView = (TextView) view.findViewById(R.id.text_hotel_km);
                timeView = (TextView) view.findViewById(R.id.text_hotel_time);
                hotelImageView = (ImageView) view.findViewById(R.id.img_hotel_pic);
                ratingBar = (RatingBar) view.findViewById(R.id.rate_hotel_star);
                vegNonVegIcon = (ImageView) view.findViewById(R.id.hotel_nv);
                hotelIdView = (TextView) view.findViewById(R.id.text_hotel_id);
                starView = (TextView) view.findViewById(R.id.text_hotel_star);
                openingTimeView = (TextView) view.findViewById(R.id.text_hotel_opening_time);
                closingTimeView = (TextView) view.findViewById(R.id.text_hotel_closing_time);
                latitudeView = (TextView) view.findViewById(R.id.text_hotel_latitude);
                longitudeView = (TextView) view.findViewById(R.id.text_hotel_longitude);
                websiteView = (TextView) view.findViewById(R.id.text_hotel_website);
                addressView = (TextView) view.findViewById(R.id.text_hotel_address);
                mobileView = (TextView) view.findViewById(R.id.text_hotel_mob);
                userIdView = (TextView) view.findViewById(R.id.text_user_id);
                currentLatView = (TextView) view.findViewById(R.id.text_current_lat);
                currentLonView = (TextView) view.findViewById(R.id.text_current_lon);
                gstView = (TextView) view.findViewById(R.id.text_hotel_gst);
                hotelLayout = (LinearLayout) view.findViewById(R.id.layout_hotel);

                // The whole card is the click target, and the listener receives both this holder
                // and the adapter.
                hotelLayout.setOnClickListener(new HotelCardClickListener(this, HotelListAdapter.this));
            }
            catch (Exception e){}
        }
    }
}
