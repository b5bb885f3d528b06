package com.bravodex.spoonbells;

import com.android.volley.Response;

/**
 * Passes the raw response string to the fragment's onMenuItemsLoaded.
 */
class StringSuccessListener implements Response.Listener<String> {

    final HomeFragment fragment;

    StringSuccessListener(HomeFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.onMenuItemsLoaded(response);
    }

}
