package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HotelListErrorListener implements Response.ErrorListener {
    final HotelListFragment hotelSearchActivity;

    HotelListErrorListener(HotelListFragment hotelSearchActivity) {
        this.hotelSearchActivity = hotelSearchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hotelSearchActivity.showNoInternetDialog();
    }
}
