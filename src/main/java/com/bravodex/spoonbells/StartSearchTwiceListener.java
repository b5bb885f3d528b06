/*
 * Opens the location_autocomplete_s_d search screen from the hotel list fragment. It forwards the
 * name, email, id, pswd and mob extras from the hosting activity's intent, the fragment's
 * currentLat and currentLon as cur_lat and cur_lon, the source field's text as city_name_source,
 * and the fixed result value s_d. Every value is read at click time.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class StartSearchTwiceListener implements View.OnClickListener {
    final HotelListFragment host;

    StartSearchTwiceListener(HotelListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        Intent i = new Intent(host.getContext(), location_autocomplete_s_d.class);
        i.putExtra("name", host.getActivity().getIntent().getStringExtra("name"));
        i.putExtra("email", host.getActivity().getIntent().getStringExtra("email"));
        i.putExtra("id", host.getActivity().getIntent().getStringExtra("id"));
        i.putExtra("cur_lat", host.currentLat);
        i.putExtra("result","s_d");
        i.putExtra("cur_lon", host.currentLon);
        i.putExtra("city_name_source",host.sourceText.getText().toString());
        i.putExtra("pswd", host.getActivity().getIntent().getStringExtra("pswd"));
        i.putExtra("mob", host.getActivity().getIntent().getStringExtra("mob"));
        host.startActivity(i);
    }
}
