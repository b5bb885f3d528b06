package com.bravodex.spoonbells;

import android.widget.Filter;

/**
 * Writes its results into the adapter's shared predictions field rather than keeping them in
 * FilterResults alone.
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
            // Per the Filter API this runs on a worker thread, so predictions is replaced off the
            // UI thread.
            adapter.predictions = adapter.getPredictions(constraint);
            if (adapter.predictions != null) {
                filterResults.values = adapter.predictions;
                filterResults.count = adapter.predictions.size();
            }
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
        // The list is refreshed only for a non-empty result. An empty or null result leaves the
        // rows on screen as they were, even if predictions was replaced.
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged();
        }
    }

}
