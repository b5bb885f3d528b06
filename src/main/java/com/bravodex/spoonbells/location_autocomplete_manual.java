/*
 * Runs a place-search screen: typing feeds a PlacesAutocompleteAdapter through
 * ManualSearchTextWatcher, and picking a prediction starts an asynchronous getPlaceById lookup
 * answered by ManualPlaceDetailsCallback. launchHome opens bottom_menu_home with the user extras
 * copied from the incoming intent, plus either a nearby-hotels label or the geocoded locality of
 * destLatText/destLonText with result "manual_city". The GoogleApiClient is built in onCreate
 * before setupSearch needs it, connected in onStart and disconnected in onStop.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class location_autocomplete_manual extends AppCompatActivity implements
        PlacesAutocompleteAdapter.OnPlaceSelectedListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, View.OnClickListener {
    RecyclerView resultsList;
    GoogleApiClient apiClient;
    private static final LatLngBounds searchBounds = new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
    PlacesAutocompleteAdapter adapter;
    Context context;
    LinearLayoutManager layoutManager;
    LinearLayout currentLocationLayout;
    EditText searchEditText;
    ImageView clearButton, backButton;

    /**
     * Destination as decimal text, parsed inside launchHome's try block, so a null or non-numeric
     * value ends in a printed stack trace rather than a launch.
     */
    String destLatText, destLonText;
    ArrayList<Double> lats1 = new ArrayList();
    ArrayList<Double> lons1 = new ArrayList();
    ArrayList<Double> lats2 = new ArrayList();
    ArrayList<Double> lons2 = new ArrayList();

    /**
     * When set, launchHome skips geocoding and sends the Near By Hotels label with result "auto".
     */
    boolean useNearby = false;

    /**
     * Hides the soft keyboard using the focused view's window token, with a new View standing in
     * when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();

        if (view == null) {
            view = new View(activity);
        }

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True only when both location permissions are already granted; otherwise just the missing
     * ones are requested with code 99 and false is returned before the user answers.
     */
    final boolean checkLocationPermissions() {
        final int hasFinePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        final int hasCoarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        List<String> permissions = new ArrayList<String>();
        if (hasFinePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (hasCoarsePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!permissions.isEmpty()) {
            int LOCATION_REQUEST_CODE = 99;
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), LOCATION_REQUEST_CODE);
            return false;
        }

        return true;
    }

    /**
     * Must run after apiClient is assigned, because PlacesAutocompleteAdapter receives the client at
     * construction.
     */
    private void setupSearch() {
        resultsList = (RecyclerView) findViewById(R.id.list_search);
        resultsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        resultsList.setLayoutManager(layoutManager);
        searchEditText = (EditText) findViewById(R.id.search_et);
        clearButton = (ImageView) findViewById(R.id.clear);
        // The activity itself handles this button in onClick.
        clearButton.setOnClickListener(this);
        adapter = new PlacesAutocompleteAdapter(this, R.layout.view_placesearch, apiClient, searchBounds, null);
        resultsList.setAdapter(adapter);
        searchEditText.addTextChangedListener(new ManualSearchTextWatcher(this));
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Empty; as the failure listener passed to enableAutoManage it receives failed connections and
     * does nothing with them.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onPlaceSelected(ArrayList<PlacesAutocompleteAdapter.Prediction> predictions, int position) {
        // Null predictions are ignored and a bad position is swallowed by the catch; the place
        // reaches ManualPlaceDetailsCallback later, asynchronously, so nothing after this call can
        // rely on it.
        if (predictions != null) {
            try {
                final String placeId = String.valueOf(predictions.get(position).placeId);
                Places.GeoDataApi.getPlaceById(apiClient, placeId).setResultCallback(new ManualPlaceDetailsCallback(this));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
        // Empties the search box and, when the adapter exists, its predictions.
        if (view == clearButton) {
            searchEditText.setText("");
            if (adapter != null) {
                adapter.clearPredictions();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_autocomplete_manual);
        try {
            currentLocationLayout = (LinearLayout) findViewById(R.id.current_location);
            backButton = (ImageView) findViewById(R.id.btn_back);
            // Back button and current-location row use listener objects that hold this activity.
            backButton.setOnClickListener(new CloseClickListener2(this));
            context = location_autocomplete_manual.this;
            currentLocationLayout.setOnClickListener(new ManualSearchClickListener(this));
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            // Client id 0 with this activity as failure listener; the geo-data API backs
            // getPlaceById in onPlaceSelected.
            builder.enableAutoManage(this, 0, this);
            builder.addApi(Places.GEO_DATA_API);
            apiClient = builder.build();
            setupSearch();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        // Paired with disconnect in onStop.
        apiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        apiClient.disconnect();
        super.onStop();
    }

    /**
     * Only name, email, id, pswd and mob are copied from the incoming extras; every successful
     * path sets RESULT_OK with the intent and also starts it.
     */
    public void launchHome() {
        Intent intent = new Intent(location_autocomplete_manual.this, bottom_menu_home.class);
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("email", getIntent().getStringExtra("email"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("pswd", getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", getIntent().getStringExtra("mob"));
        if (useNearby) {
            intent.putExtra("city_name", "Near By Hotels");
            intent.putExtra("result", "auto");
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
            return;
        }
        // Geocode to one address and pass its locality with the original text coordinates; if the
        // geocoder throws or returns an empty list, get(0) fails inside the try, the trace is
        // printed and no activity starts.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String city_name = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(destLatText), Double.parseDouble(destLonText), 1);
            Address address = addresses.get(0);
            city_name = address.getLocality();
            intent.putExtra("city_name", city_name);
            intent.putExtra("lat", destLatText);
            intent.putExtra("result", "manual_city");
            intent.putExtra("lon", destLonText);
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
