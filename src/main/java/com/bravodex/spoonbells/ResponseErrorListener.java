package com.bravodex.spoonbells;

class ResponseErrorListener implements com.android.volley.Response.ErrorListener{

    final HomeFragment fragment;

    ResponseErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every request error shows the no-internet dialog; exceptions while showing it are ignored.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        try {
            fragment.showNoInternetDialog();
        }catch (Exception e){}
    }
}
