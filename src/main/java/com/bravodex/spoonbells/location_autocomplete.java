/*
 * Runs a place-search screen: text typed into the search box feeds a PlacesAutocompleteAdapter
 * backed by a GoogleApiClient with the Places geo-data API, and picking a prediction starts an
 * asynchronous place lookup handled by PlaceResultCallback2. launchHomeWithLocation then opens
 * bottom_menu_home, copying the user extras from the incoming intent and, when it succeeds, adding
 * a geocoded city, a nearby-hotels label or a waypoint list. The waypoints come from two recursive
 * passes, collectFirstRoute from the current location and collectSecondRoute from the destination,
 * which share and overwrite the start, end, cur, dest and next coordinate fields, so they must run
 * in the order launchHomeWithLocation uses. onCreate builds the client before setupSearch, and
 * onStart/onStop connect and disconnect it.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class location_autocomplete extends AppCompatActivity implements
        PlacesAutocompleteAdapter.OnPlaceSelectedListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, View.OnClickListener {
    RecyclerView resultsList;
    GoogleApiClient apiClient;
    /**
     * Bounds handed to the adapter once, at construction in setupSearch; being static final they
     * never change afterwards.
     */
    private static final LatLngBounds searchBounds = new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
    PlacesAutocompleteAdapter adapter;
    Context context;
    LinearLayoutManager layoutManager;
    LinearLayout currentLocationLayout;
    EditText searchEditText;
    ImageView clearButton, backButton;

    /**
     * Destination coordinates as decimal text; launchHomeWithLocation parses them with
     * Double.parseDouble and also forwards the text unchanged as extras, so they must hold numbers
     * before it runs.
     */
    String destLatText, destLonText;
    /**
     * Current leg of a route pass: the start point is what gets recorded as a waypoint, and the
     * end is pulled toward the start by halving until the leg is 10 miles or less.
     */
    double startLat, startLon, endLat, endLon;
    /**
     * Waypoints from collectFirstRoute, ordered from the current location toward the destination;
     * index i of the lat list pairs with index i of the lon list.
     */
    ArrayList<Double> firstLats = new ArrayList();
    ArrayList<Double> firstLons = new ArrayList();
    /**
     * Waypoints from collectSecondRoute, recorded from the destination back toward the current
     * location.
     */
    ArrayList<Double> secondLats = new ArrayList();
    ArrayList<Double> secondLons = new ArrayList();
    ArrayList<Double> finalLats = new ArrayList();
    ArrayList<Double> finalLons = new ArrayList();
    /**
     * secondLats/secondLons copied in reverse order, so they end at the destination.
     */
    ArrayList<Double> secondLatsReversed = new ArrayList();
    ArrayList<Double> secondLonsReversed = new ArrayList();
    /**
     * firstLats followed by secondLatsReversed; sent to bottom_menu_home as lat_list and lon_list.
     */
    ArrayList<Double> allLats = new ArrayList();
    ArrayList<Double> allLons = new ArrayList();
    /**
     * Working values shared by the route methods: distance is the last leg measured, curLat/curLon
     * and destLat/destLon are the two route ends (swapped by reverseRoute), and nextLat/nextLon
     * receive each midpoint from computeDestination.
     */
    double distance, curLat, curLon, destLat, destLon, nextLat, nextLon;
    /**
     * When set, and the incoming result extra is not "manual", launchHomeWithLocation skips
     * geocoding and routing and opens the home screen labelled Near By Hotels.
     */
    boolean useNearby = false;

    /**
     * Hides the soft keyboard using the focused view's window token; a new View stands in when
     * nothing has focus so there is still a view to ask for a token.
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

    private double toRadians(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double toDegrees(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    // Great-circle distance in statute miles (spherical law of cosines).
    private double distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        // acos gives the central angle; in degrees times 60 that is nautical miles (one arc minute
        // each), and 1.1515 converts to statute miles. For example, 1 degree of latitude gives 60
        // nautical, about 69.1 miles. The cosine is capped at 1, which rounding can pass for two
        // equal points, so acos never gives NaN.
        double miles = toDegrees(Math.acos(Math.min(1.0, Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) +
                Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta))))) * 60.0;
        return (1.1515) * (miles);
    }

    /**
     * Returns true only when both fine and coarse location are granted; otherwise it requests just
     * the missing ones under request code 99 and returns false at once, since the user's answer
     * arrives later through the permission-result callback.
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
        // context is assigned in onCreate before setupSearch is called, so the layout manager gets
        // this activity.
        layoutManager = new LinearLayoutManager(context);
        resultsList.setLayoutManager(layoutManager);
        searchEditText = (EditText) findViewById(R.id.search_et);
        clearButton = (ImageView) findViewById(R.id.clear);
        // The activity itself is the listener; onClick tells this button apart by identity.
        clearButton.setOnClickListener(this);
        adapter = new PlacesAutocompleteAdapter(this, R.layout.view_placesearch, apiClient, searchBounds, null);
        resultsList.setAdapter(adapter);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * The outcome is seen only by ResponseHandler or LocationErrorListener2; this method
     * returns before the request completes.
     */
    final void postUserLocation() {
        DestinationRequest2 postRequest = new DestinationRequest2(this, Request.Method.POST, "https://service.example/api/insert_user_location/", new ResponseHandler(this),
                new LocationErrorListener2(this));
        // A new Volley request queue is created on every call.
        Volley.newRequestQueue(this).add(postRequest);
    }

    // Midpoint of the great-circle path between the two points, stored in nextLat/nextLon.
    public void computeDestination(double startLat, double startLon, double endLat, double endLon) {
        double angle = Math.toRadians(endLon - startLon);
        double startLatRad = Math.toRadians(startLat);
        double endLatRad = Math.toRadians(endLat);
        double startLonRad = Math.toRadians(startLon);

        double cosEndLatCosAngle = Math.cos(endLatRad) * Math.cos(angle);
        double cosEndLatSinAngle = Math.cos(endLatRad) * Math.sin(angle);

        // Worked example: from (0, 0) to (0, 90) the angle is 90 degrees, so cosEndLatCosAngle is
        // 0 and cosEndLatSinAngle is 1; finalLat = atan2(0, sqrt(1 + 1)) = 0 and finalLon = 0 +
        // atan2(1, 1) = 45 degrees, the point halfway along the equator.
        double finalLat = Math.atan2(Math.sin(startLatRad) + Math.sin(endLatRad),
                Math.sqrt(((Math.cos(startLatRad) + cosEndLatCosAngle) *
                        (Math.cos(startLatRad) + cosEndLatCosAngle)) + cosEndLatSinAngle * cosEndLatSinAngle));

        double finalLon = startLonRad + Math.atan2(cosEndLatSinAngle,
                Math.cos(startLatRad) + cosEndLatCosAngle);

        // Results go to fields rather than a return value; callers read nextLat/nextLon right
        // after the call.
        nextLat = (Math.toDegrees(finalLat));
        nextLon = (Math.toDegrees(finalLon));
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Empty; enableAutoManage in onCreate registers this activity as the failure listener, so
     * failed connections arrive here and nothing is done with them.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * The details lookup is asynchronous; PlaceResultCallback2 receives the place, so nothing
     * after this call can rely on it.
     */
    @Override
    public void onPlaceSelected(ArrayList<PlacesAutocompleteAdapter.Prediction> predictions, int position) {
        // Null predictions do nothing; an out-of-range position throws inside the try and the
        // selection is dropped.
        if (predictions != null) {
            try {
                final String placeId = String.valueOf(predictions.get(position).placeId);
                Places.GeoDataApi.getPlaceById(apiClient, placeId).setResultCallback(new PlaceResultCallback2(this));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
        // Only the clear button is handled: it empties the search box and, once setupSearch has
        // created the adapter, its prediction list.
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
        setContentView(R.layout.location_autocomplete);
        try {
            currentLocationLayout = (LinearLayout) findViewById(R.id.current_location);
            backButton = (ImageView) findViewById(R.id.btn_back);
            // Back button and current-location row get listener objects holding this activity,
            // while clearButton uses onClick.
            backButton.setOnClickListener(new FinishOnClickListener(this));
            context = location_autocomplete.this;
            currentLocationLayout.setOnClickListener(new CurrentLocationClickListener(this));
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            // Auto-managed client with client id 0 and this activity as failure listener; the
            // geo-data API is what getPlaceById in onPlaceSelected calls.
            builder.enableAutoManage(this, 0, this);
            builder.addApi(Places.GEO_DATA_API);
            apiClient = builder.build();
            setupSearch();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        // Paired with disconnect in onStop, so the client is connected each time the activity
        // starts and disconnected each time it stops.
        apiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        apiClient.disconnect();
        super.onStop();
    }

    // Records waypoints from start towards destLat/destLon, halving each leg until it is within 10 miles.
    public void collectFirstRoute() {
        distance = distanceMiles(startLat, startLon, endLat, endLon);
        // A short enough leg records its start and moves on: start takes the old end, and end goes
        // back to the destination.
        if (distance <= 10) {
            firstLats.add(startLat);
            firstLons.add(startLon);
            startLat = endLat;
            endLat = destLat;
            startLon = endLon;
            endLon = destLon;
            distance = distanceMiles(startLat, startLon, endLat, endLon);
            // Stops once the rest of the way is within 10 miles, adding neither that last start
            // nor the destination. Example: for a 30-mile trip the halving records points about 0,
            // 7.5 and 13.1 miles along, then stops at 21.6 miles, 8.4 from the destination; a trip
            // within 10 miles records only its start.
            if (distance <= 10) {
                String text = null;
                for (int i = 0; i < firstLats.size(); i++) {
                    text += "\n" + String.valueOf(firstLats.get(i)) + " " + String.valueOf(firstLons.get(i));
                }
                return;
            }
        }
        // Otherwise the end moves to the great-circle midpoint of the leg and the method recurses,
        // so each call either halves the leg or advances the start; recursion depth grows with
        // trip length.
        computeDestination(startLat, startLon, endLat, endLon);
        endLat = nextLat;
        endLon = nextLon;
        collectFirstRoute();
    }

    /**
     * Shows a dialog that neither back nor an outside touch can dismiss; the one listener it sets
     * is the retry button's RestartSplashClickListener2.
     */
    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(R.id.lottie);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setSpeed(1f);
        dialog.setCancelable(false);
        dialog.show();
        Button retry = (Button) dialog.findViewById(R.id.btn_retry);
        retry.setOnClickListener(new RestartSplashClickListener2(this));
    }

    /**
     * Same halving walk as collectFirstRoute with the same 10-mile limit, but waypoints go to
     * secondLats/secondLons; reverseRoute sets it up to run from the destination back to the
     * current location.
     */
    public void collectSecondRoute() {
        distance = distanceMiles(startLat, startLon, endLat, endLon);
        if (distance <= 10) {
            secondLats.add(startLat);
            secondLons.add(startLon);
            startLat = endLat;
            endLat = destLat;
            startLon = endLon;
            endLon = destLon;
            distance = distanceMiles(startLat, startLon, endLat, endLon);
            if (distance <= 10) {
                String text = null;
                for (int i = 0; i < firstLats.size(); i++) {
                    text += "\n" + String.valueOf(firstLats.get(i)) + " " + String.valueOf(firstLons.get(i));
                }
                return;
            }
        }
        computeDestination(startLat, startLon, endLat, endLon);
        endLat = nextLat;
        endLon = nextLon;
        collectSecondRoute();
    }

    /**
     * Must run after collectFirstRoute: it swaps curLat/curLon with destLat/destLon and leaves
     * them swapped, so afterwards destLat holds the original current location; the destination
     * extras sent later come from destLatText instead.
     */
    public void reverseRoute() {
        double tempCurrentLat = curLat;
        curLat = destLat;
        destLat = tempCurrentLat;
        double tempCurrentLon = curLon;
        curLon = destLon;
        destLon = tempCurrentLon;
        startLat = curLat;
        startLon = curLon;
        endLat = destLat;
        endLon = destLon;
        collectSecondRoute();
    }

    /**
     * Builds the intent for bottom_menu_home from the incoming extras; the branch depends on the
     * "result" extra, which must be present, and on useNearby. Each branch that succeeds sets
     * RESULT_OK with the same intent and also starts it.
     */
    public void launchHomeWithLocation() {
        Intent intent = new Intent(this, bottom_menu_home.class);
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("email", getIntent().getStringExtra("email"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("xyz", getIntent().getStringExtra("xyz"));
        intent.putExtra("source_city", getIntent().getStringExtra("source_city"));
        intent.putExtra("pswd", getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", getIntent().getStringExtra("mob"));
        // Manual choice: geocode the destination text to one locality and pass the text
        // coordinates unchanged. If the geocoder throws or returns no address, get(0) or the call
        // fails inside the try, the stack trace is printed and nothing is launched.
        if (getIntent().getStringExtra("result").equals("manual")) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            String city_name = null;
            try {
                List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(destLatText), Double.parseDouble(destLonText), 1);
                Address address = addresses.get(0);
                city_name = address.getLocality();
                intent.putExtra("city_name", city_name);
                intent.putExtra("lat", destLatText);
                intent.putExtra("result", "manual");
                intent.putExtra("lon", destLonText);
                setResult(Activity.RESULT_OK, intent);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (useNearby) {
            intent.putExtra("city_name", "Near By Hotels");
            intent.putExtra("result", "auto");
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
            return;
        } else {
            // This branch needs "cur_lat"/"cur_lon" extras and destLatText/destLonText to hold
            // parseable numbers. The waypoints of an earlier selection are dropped first.
            firstLats.clear();
            firstLons.clear();
            secondLats.clear();
            secondLons.clear();
            secondLatsReversed.clear();
            secondLonsReversed.clear();
            allLats.clear();
            allLons.clear();
            curLat = Double.parseDouble(getIntent().getStringExtra("cur_lat"));
            curLon = Double.parseDouble(getIntent().getStringExtra("cur_lon"));
            destLat = Double.parseDouble(destLatText);
            destLon = Double.parseDouble(destLonText);
            startLat = curLat;
            startLon = curLon;
            endLat = destLat;
            endLon = destLon;
            // collectFirstRoute reads the start, end and dest fields set just above; reverseRoute
            // then reuses those fields for the second pass.
            collectFirstRoute();
            reverseRoute();
            // Waypoints from the reverse pass are appended in forward order.
            for (int i = secondLats.size() - 1; i >= 0; i--) {
                secondLatsReversed.add(secondLats.get(i));
                secondLonsReversed.add(secondLons.get(i));
            }
            // Example: a first pass [A, a1] and a second pass [D, d1] give allLats [A, a1, d1, D],
            // starting at the current location and ending at the destination.
            allLats.addAll(firstLats);
            allLats.addAll(secondLatsReversed);
            allLons.addAll(firstLons);
            allLons.addAll(secondLonsReversed);
            String text = null;
            for (int i = 0; i < allLats.size(); i++) {
                text += "\n" + String.valueOf(allLats.get(i)) + " " + String.valueOf(allLons.get(i));
            }
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            String city_name = null;
            try {
                // The destination text is geocoded again; on success the city, both waypoint
                // lists, the destination text and the incoming cur_lat/cur_lon go out with result
                // "auto". A geocoding failure is caught and printed and nothing is launched.
                List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(destLatText), Double.parseDouble(destLonText), 1);
                Address address = addresses.get(0);
                city_name = address.getLocality();
                intent.putExtra("city_name", city_name);
                intent.putExtra("lat_list", allLats);
                intent.putExtra("lon_list", allLons);
                intent.putExtra("dest_lat", destLatText);
                intent.putExtra("cur_lat", getIntent().getStringExtra("cur_lat"));
                intent.putExtra("cur_lon", getIntent().getStringExtra("cur_lon"));
                intent.putExtra("dest_lon", destLonText);
                intent.putExtra("result", "auto");
                setResult(Activity.RESULT_OK, intent);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
