package com.bravodex.spoonbells;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Writes its results into the adapter's shared predictions field rather than keeping them in
 * FilterResults alone, on the UI thread.
 */
class MenuItemFilter extends Filter {

    final PlacesAutocompleteAdapter adapter;

    MenuItemFilter(PlacesAutocompleteAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // A null constraint returns empty results with count 0 and leaves predictions unchanged.
        if (constraint != null) {
            // Per the Filter API this runs on a worker thread, so the predictions travel in
            // FilterResults and replace the adapter's in publishResults.
            ArrayList<PlacesAutocompleteAdapter.Prediction> predictions = adapter.getPredictions(constraint);
            filterResults.values = predictions;
            if (predictions != null) {
                filterResults.count = predictions.size();
            }
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // On the UI thread: predictions takes the query's result, empty or null too, and the list
        // is refreshed each time.
        if (constraint != null) {
            adapter.predictions = (ArrayList<PlacesAutocompleteAdapter.Prediction>) results.values;
        }
        adapter.notifyDataSetChanged();
    }

}
