package com.bravodex.spoonbells;

class ResponseErrorListener implements b.a.a.t.a_2{

    final DataFragment fragment;

    ResponseErrorListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every request error shows the no-internet dialog; exceptions while showing it are ignored.
     */
    @Override
    public void a(b.a.a.y error) {
        try {
            fragment.showNoInternetDialog();
        }catch (Exception e){}
    }
}
