package com.bravodex.spoonbells;

/**
 * Passes the raw response string to the fragment's onMenuItemsLoaded.
 */
class StringSuccessListener implements com.android.volley.Response.Listener<String> {

    final HomeFragment fragment;

    StringSuccessListener(HomeFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.onMenuItemsLoaded(response);
    }

}
