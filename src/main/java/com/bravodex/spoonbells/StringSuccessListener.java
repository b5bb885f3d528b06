package com.bravodex.spoonbells;

/**
 * Passes the raw response string to the fragment's onDataResponse.
 */
class StringSuccessListener implements b.a.a.t.b_2<String> {

    final DataFragment fragment;

    StringSuccessListener(DataFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void a(String response) {
        fragment.onDataResponse(response);
    }

}
