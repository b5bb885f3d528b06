package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class LocationSearchTextWatcher implements TextWatcher {
    final location_autocomplete_s_d parent;

    LocationSearchTextWatcher(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            this.parent.clearButton.setVisibility(View.VISIBLE);
            if (this.parent.adapter != null) {
                this.parent.resultList.setAdapter(this.parent.adapter);
                if (this.parent.resultList.getVisibility() == View.GONE) {
                    this.parent.resultList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.parent.clearButton.setVisibility(View.GONE);
            this.parent.resultList.setVisibility(View.GONE);
        }
        if (!s.toString().equals("") && this.parent.apiClient.isConnected()) {
            this.parent.adapter.getFilter().filter(s.toString());
        } else if (!this.parent.apiClient.isConnected()) {
            Log.e("", "NOT CONNECTED");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
