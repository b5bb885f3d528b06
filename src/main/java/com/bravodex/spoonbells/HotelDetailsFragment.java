/*
 * Fragment that shows one hotel's details, reading every value from string extras on the host
 * activity's intent, and attaches click listeners to the map button and the two image views. All
 * setup runs in one try block that catches any exception, so a missing extra or view stops setup
 * at that point and the partly filled layout is still returned.
 */
package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class HotelDetailsFragment extends Fragment {
    TextView distanceText,
            starText,
            addressText,
            ratingText;
    RatingBar starRating;
    LinearLayout openMapButton;
    ImageView mobileImage;
    ImageView webImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        try {
            distanceText = (TextView) view.findViewById(R.id.txt_distance);
            starText = (TextView) view.findViewById(R.id.txt_hotel_star);
            addressText = (TextView) view.findViewById(R.id.txt_hotel_address);
            ratingText = (TextView) view.findViewById(R.id.txt_user_rating);
            starRating = (RatingBar) view.findViewById(R.id.rate_hotel_star);
            openMapButton = (LinearLayout) view.findViewById(R.id.open_map);
            mobileImage = (ImageView) view.findViewById(R.id.hotel_mob);
            webImage = (ImageView) view.findViewById(R.id.hotel_web);

            starText.setText(getActivity().getIntent().getStringExtra("hotel_star"));
            // The star extra must parse as a float; a missing or non-numeric value throws, and
            // every step after it is skipped, including the listeners.
            starRating.setRating(Float.parseFloat(getActivity().getIntent().getStringExtra("hotel_star_ratebar")));
            addressText.setText(getActivity().getIntent().getStringExtra("hotel_address"));

            // Drops the first nine characters of the distance extra: a 12-character string keeps
            // its last 3, and one shorter than nine throws.
            String rawDistance = getActivity().getIntent().getStringExtra("hotel_distance").substring(9);
            distanceText.setText(rawDistance);

            // Replaces "star" with "rate", removes " users", then drops the first seven characters
            // of what remains.
            String rawRating = getActivity().getIntent().getStringExtra("hotel_rating").replace("star", "rate").replace(" users", "").substring(7);
            ratingText.setText(rawRating);

            // Each listener receives this fragment; none is attached unless every step above
            // succeeded.
            openMapButton.setOnClickListener(new OpenMapsClickListener(this));
            mobileImage.setOnClickListener(new HotelMobileClickListener(this));
            webImage.setOnClickListener(new HotelWebClickListener(this));

        } catch (Exception e) {
        }
        return view;
    }
}
