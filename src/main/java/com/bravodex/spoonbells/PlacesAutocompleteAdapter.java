/*
 * Feeds Google Places autocomplete predictions into a RecyclerView. Text given to the Filter from
 * getFilter reaches performFiltering on a worker thread, which calls getPredictions; that blocks
 * on the Places query, copies each result into a Prediction and releases the buffer.
 * publishResults then replaces the shared predictions list on the UI thread and refreshes every
 * row. Each bound row gets a MenuItemClickListener for its position, and the constructor also
 * keeps the hosting context as an OnPlaceSelectedListener.
 */
package com.bravodex.spoonbells;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the RecyclerView that shows Google Places autocomplete predictions.
 */
public class PlacesAutocompleteAdapter
        extends RecyclerView.Adapter<PlacesAutocompleteAdapter.PredictionViewHolder>
        implements Filterable {

    /**
     * Client used for the Places API queries
     */
    private GoogleApiClient apiClient;

    /**
     * Needed by onCreateViewHolder to get the LayoutInflater, and cast to the listener in the
     * constructor.
     */
    Context context;

    /**
     * Autocomplete filter used to restrict queries to a specific set of place types
     */
    private AutocompleteFilter filter;

    /**
     * Current results returned by this adapter.
     */
    ArrayList<Prediction> predictions;

    /**
     * Bounds used to restrict the search space for querying the autocomplete API
     */
    private LatLngBounds bounds;

    /**
     * The resource used for each item in the RecyclerView
     */
    private int layoutResId;

    /**
     * A class that represents a Place prediction result from the Google Places API.
     */
    public class Prediction {

        /**
         * The text description of the prediction.
         */
        public CharSequence description;

        /**
         * The place ID of the prediction, which can be used to look up more detail about this
         * prediction.
         */
        public CharSequence placeId;


        /**
         * Constructor for a Prediction object
         *
         * @param placeId     the place ID for this prediction
         * @param description the text description of this prediction
         */
        Prediction(CharSequence placeId, CharSequence description) {
            // Stored as given; getPredictions fills them from getPlaceId and getFullText(null), so
            // the description carries no styling spans.
            this.placeId = placeId;
            this.description = description;
        }

        /**
         * Returns this {@code Prediction}s description.
         *
         * @return this prediction description
         */
        @Override
        public String toString() {
            // Throws a NullPointerException if description is null; convertResultToString returns
            // this text.
            return description.toString();
        }

    }

    /**
     * Receives the whole current list plus the tapped index, not a single Prediction, so the
     * implementer indexes into the list itself.
     */
    public interface OnPlaceSelectedListener {
        public void onPlaceSelected(ArrayList<Prediction> predictions, int position);
    }

    /**
     * Null when the context does not implement OnPlaceSelectedListener, because the failed cast is
     * caught in the constructor.
     */
    OnPlaceSelectedListener listener;


    /**
     * Constructor method for a PlaceAutoCompleteAdapter object
     *
     * @param context       the current context of the activity that uses this adapter,
     *                      also used as the selection listener.
     * @param resource      the layout resource used for each result.
     * @param apiClient     the Google API client.
     * @param bounds        the bounds used to restrict the search space for place queries.
     * @param filter        the autocompleteFilter used to restrict queries to
     *                      a specific set of place types
     */
    public PlacesAutocompleteAdapter(Context context, int resource, GoogleApiClient apiClient,
                                     LatLngBounds bounds, AutocompleteFilter filter) {
        // Every field is assigned before the cast, so a context that is not an
        // OnPlaceSelectedListener still gives a working adapter whose listener is null.
        try {

            this.context = context;
            layoutResId = resource;
            this.apiClient = apiClient;
            this.bounds = bounds;
            this.filter = filter;
            this.listener = (OnPlaceSelectedListener) this.context;
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the number of results received in the last autocomplete query.
     *
     * @return the number of results in the result set
     */
    @Override
    public int getItemCount() {
        // predictions is null before the first query and after any empty result, so this guard
        // reports 0 rows in those cases.
        if (predictions != null) {
            return predictions.size();
        }
        return 0;
    }

    /**
     * Both lookups return null if the item layout lacks predictedRow or address; the exception
     * this causes in onBindViewHolder is caught there.
     */
    public class PredictionViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout row;
        public TextView addressText;

        public PredictionViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.predictedRow);
            addressText = itemView.findViewById(R.id.address);
        }

    }

    /**
     * Binds the Autocomplete prediction objects to the view adapter which creates/recycles views.*/
    @Override
    public void onBindViewHolder(PredictionViewHolder holder, final int position) {

        try {
            // Any exception here, such as an index past a list emptied by clearPredictions before
            // the next refresh, is caught and the row keeps its old content.
            holder.addressText.setText(predictions.get(position).description);
            // A new listener is built on every bind so it carries this bind's position; a recycled
            // row gets the position it now shows.
            holder.row.setOnClickListener(new MenuItemClickListener(this, position));
        } catch (Exception e) {

        }
    }


    /**
     * Inflates the views for the cells in the RecyclerView
     */
    @Override
    public PredictionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(layoutResId, viewGroup, false);
        return new PredictionViewHolder(convertView);
    }

    /**
     * Clears the current results in the RecyclerView.
     */
    public void clearPredictions() {
        // Empties the list in place without notifying, so rows on screen stay until the next
        // refresh, while getItemCount already reports 0.
        if (predictions != null && predictions.size() > 0) {
            predictions.clear();
        }
    }

    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);

    /**
     * Returns an AutoCompleteFilter which performs autoCompleteQueries.
     *
     * @return a filter which performs autoCompleteQueries
     */
    @Override
    public Filter getFilter() {
        // Each call returns a new Filter, and all of them write to the same predictions field.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //This method should always be called off of the UI thread
                ArrayList<Prediction> filterData = new ArrayList<>();
                // A null constraint skips the query and yields an empty list, which publishResults
                // treats as no results.
                if (constraint != null) {
                    filterData = getPredictions(constraint);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterData;

                // getPredictions returns null when the client is not connected, the status fails
                // or an exception occurs, so the count falls to 0.
                if (filterData != null) {
                    filterResults.count = filterData.size();
                } else {
                    filterResults.count = 0;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches refresh the list; zero results set predictions to null rather than
                // to an empty list, which getItemCount counts as 0. E.g. 5 predictions give 5
                // rows, 0 predictions clear them all.
                if (results != null && results.count > 0) {
                    // The reference built on the worker thread becomes the adapter's data as is,
                    // without a copy.
                    predictions = (ArrayList<Prediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    predictions = null;
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Turns a chosen Prediction back into text through its description.
                return ((Prediction) resultValue).toString();
            }
        };
    }

    /**
     * Submits an autocomplete query to the Places Geo Data Autocomplete API.
     * Errors are logged.
     *
     * @param constraint Autocomplete query string
     * @return Results from the autocomplete API or null if the client is not connected or the
     * query was not successful.
     */
    ArrayList<Prediction> getPredictions(CharSequence constraint) {
        try {
            // Checked first so a client that is not connected returns null at once rather than
            // submitting the query.
            if (!apiClient.isConnected()) {
                Log.e("", "Google API client is not connected for autocomplete query.");
                return null;
            }

            Log.i("", "Starting autocomplete query for: " + constraint);

    /*
    Submit the query to the autoCompleteFilter PendingResult with a timeout of 60s
    This method should always be called off the UI thread.
     */
            AutocompletePredictionBuffer autocompletePredictions =
                    Places.GeoDataApi
                            .getAutocompletePredictions(apiClient, constraint.toString(),
                                    bounds, filter)
                            .await(60L, TimeUnit.SECONDS);

            // Confirm that the query completed successfully, otherwise return null
            final Status status = autocompletePredictions.getStatus();
            // A failed status still comes with a buffer, so it is released before returning null.
            if (!status.isSuccess()) {
                Log.e("", "Error getting autocomplete prediction API call: " + status.toString());
                autocompletePredictions.release();
                return null;
            }

            Log.i("", "Query completed. Received " + autocompletePredictions.getCount()
                    + " predictions.");

    /*
    Copy the results into our own data structure, because we can't hold onto the buffer.
     */
            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            // Presized to the buffer count, e.g. room for 5 entries when 5 predictions came back.
            ArrayList<Prediction> resultList = new ArrayList<>(autocompletePredictions.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();
                resultList.add(new Prediction(
                        prediction.getPlaceId(),
                        prediction.getFullText(null)));
            }

    /*
    Release the buffer now that all data has been copied.
     */
            autocompletePredictions.release();

            return resultList;
        } catch (Exception e) {
            // Any exception, for example from a null apiClient, also ends as null, which
            // performFiltering turns into a count of 0.
            return null;
        }
    }


}
