package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final HotelListFragment hotelSearchActivity;

    SearchClickListener(HotelListFragment hotelSearchActivity) {
        this.hotelSearchActivity = hotelSearchActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(hotelSearchActivity.getContext(), location_autocomplete.class);

        intent.putExtra("name", hotelSearchActivity.getActivity().getIntent().getStringExtra("name"));
        intent.putExtra("email", hotelSearchActivity.getActivity().getIntent().getStringExtra("email"));
        intent.putExtra("id", hotelSearchActivity.getActivity().getIntent().getStringExtra("id"));
        intent.putExtra("cur_lat", hotelSearchActivity.currentLat);
        intent.putExtra("result", "auto");
        intent.putExtra("source_city", hotelSearchActivity.sourceText.getText().toString());
        intent.putExtra("cur_lon", hotelSearchActivity.currentLon);
        intent.putExtra("pswd", hotelSearchActivity.getActivity().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", hotelSearchActivity.getActivity().getIntent().getStringExtra("mob"));

        hotelSearchActivity.startActivity(intent);
    }
}
