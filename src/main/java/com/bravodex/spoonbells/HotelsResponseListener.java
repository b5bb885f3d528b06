/*
 * Volley success callback for the hotel list: hands the raw body to the fragment to parse, shows
 * the no-hotels message for a near-empty body, rebuilds the list, then swaps the loading layout
 * for the loaded one.
 */
package com.bravodex.spoonbells;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

class HotelsResponseListener implements Response.Listener<String> {
    final HotelListFragment fragment;

    HotelsResponseListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.parseHotels(response);
        //handling empty result
        String strNoSpace = response.replaceAll(" ", "");
        // A body of 15 or fewer non-space characters counts as empty; one of 16 does not.
        if (strNoSpace.length() <= 15) {
            ((TextView) fragment.rootView.findViewById(R.id.no_hotels)).setVisibility(View.VISIBLE);
        }
        fragment.rebuildHotelList();
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.loadingCompleteLayout.setVisibility(View.VISIBLE);
    }
}
