/*
 * Click handler for one suggestion row: the position is fixed at construction, but the adapter's
 * predictions list is read at click time, then both go to the adapter's listener.
 */
package com.bravodex.spoonbells;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {

    final PlacesAutocompleteAdapter adapter;
    final int position;

    MenuItemClickListener(PlacesAutocompleteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPlaceSelected(adapter.predictions, position);
    }
}
