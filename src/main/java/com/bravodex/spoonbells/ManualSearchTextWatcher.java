/*
 * Reacts to each edit in the manual place search box: shows the clear button and results list
 * while text is present, hides both when it is empty, and sends non-empty text to the adapter's
 * filter when the API client is connected.
 */
package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class ManualSearchTextWatcher implements TextWatcher {
    final location_autocomplete_manual activity;

    ManualSearchTextWatcher(location_autocomplete_manual activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both views show while any text remains, also after a deletion.
        if (charSequence.length() > 0) {
            activity.clearButton.setVisibility(View.VISIBLE);

            // Before the adapter exists, only the clear button appears and the list keeps its
            // current visibility.
            if (activity.adapter != null) {
                activity.resultsList.setAdapter(activity.adapter);

                if (activity.resultsList.getVisibility() == View.GONE) {
                    activity.resultsList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            activity.clearButton.setVisibility(View.GONE);
            activity.resultsList.setVisibility(View.GONE);
        }

        // Filtering needs both non-empty text and a connected client.
        if (!charSequence.toString().equals("") && activity.apiClient.isConnected()) {
            activity.adapter.getFilter().filter(charSequence.toString());
        } else if (!activity.apiClient.isConnected()) {
            // A disconnected client is logged on every change, empty text included, and nothing is
            // filtered.
            Log.e("", "NOT CONNECTED");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
