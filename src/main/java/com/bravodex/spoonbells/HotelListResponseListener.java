/*
 * Handles the hotel list reply: the fragment parses it and keeps the raw text, adds the hotels to
 * its adapter, then swaps the loading layout for the finished one.
 */
package com.bravodex.spoonbells;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

class HotelListResponseListener implements Response.Listener<String> {
    final HotelListFragment fragment;

    HotelListResponseListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.parseHotelsSequential(response);
        fragment.hotelResponse = response;
        // Spaces are removed before measuring. For example, a 20-character reply with 6 spaces
        // measures 14 and shows no_hotels, but the adapter is still filled and shown.
        String cleanedResponse = response.replaceAll(" ", "");
        // A nearly empty response means no hotels were found.
        if (cleanedResponse.length() <= 15) {
            ((TextView) fragment.rootView.findViewById(R.id.no_hotels)).setVisibility(View.VISIBLE);
        }
        fragment.addHotelsToAdapter();
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.loadingCompleteLayout.setVisibility(View.VISIBLE);
    }
}
