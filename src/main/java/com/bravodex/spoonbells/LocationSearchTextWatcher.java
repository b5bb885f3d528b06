package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class LocationSearchTextWatcher implements TextWatcher {
    final location_autocomplete_s_d parent;

    LocationSearchTextWatcher(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            this.parent.clearButton.setVisibility(0);
            if (this.parent.adapter != null) {
                this.parent.resultList.setAdapter(this.parent.adapter);
                if (this.parent.resultList.getVisibility() == 8) {
                    this.parent.resultList.setVisibility(0);
                }
            }
        } else {
            this.parent.clearButton.setVisibility(8);
            this.parent.resultList.setVisibility(8);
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
