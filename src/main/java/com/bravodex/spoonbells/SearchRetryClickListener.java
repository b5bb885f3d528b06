/*
 * Opens location_autocomplete again with the same extras SearchClickListener sends: the user's
 * name, email, id, pswd and mob, the fragment's current coordinates, the source city text, and
 * result "auto".
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class SearchRetryClickListener implements View.OnClickListener {
    final HotelListFragment fragment;

    SearchRetryClickListener(HotelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The forwarded values are read when tapped, so the current source text and coordinates
        // are what get sent. Any of the user's extras missing from the host intent arrive in
        // location_autocomplete as null.
        Intent intent = new Intent(fragment.getContext(), location_autocomplete.class);
        intent.putExtra("name", fragment.getActivity().getIntent().getStringExtra("name"));
        intent.putExtra("email", fragment.getActivity().getIntent().getStringExtra("email"));
        intent.putExtra("id", fragment.getActivity().getIntent().getStringExtra("id"));
        intent.putExtra("cur_lat", fragment.currentLat);
        intent.putExtra("source_city", fragment.sourceText.getText().toString());
        intent.putExtra("result", "auto");
        intent.putExtra("cur_lon", fragment.currentLon);
        intent.putExtra("pswd", fragment.getActivity().getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", fragment.getActivity().getIntent().getStringExtra("mob"));
        fragment.startActivity(intent);
    }
}
