package com.bravodex.spoonbells;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

class HotelListResponseListener implements Response.Listener<String> {
    final HotelListFragment hotelSearchActivity;

    HotelListResponseListener(HotelListFragment hotelSearchActivity) {
        this.hotelSearchActivity = hotelSearchActivity;
    }

    @Override
    public void onResponse(String response) {
        hotelSearchActivity.parseHotelsSequential(response);
        hotelSearchActivity.hotelResponse = response;
        String cleanedResponse = response.replaceAll(" ", "");
        // A nearly empty response means no hotels were found.
        if (cleanedResponse.length() <= 15) {
            ((TextView) hotelSearchActivity.rootView.findViewById(R.id.no_hotels)).setVisibility(View.VISIBLE);
        }
        hotelSearchActivity.addHotelsToAdapter();
        hotelSearchActivity.loadingLayout.setVisibility(View.GONE);
        hotelSearchActivity.loadingCompleteLayout.setVisibility(View.VISIBLE);
    }
}
