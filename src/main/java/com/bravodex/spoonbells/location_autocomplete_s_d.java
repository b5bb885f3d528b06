/*
 * Place search screen: typed text drives PlacesAutocompleteAdapter, a chosen prediction's id goes
 * to Places.GeoDataApi with a PlaceResultCallback, and openResultActivity starts bottom_menu_home
 * with the user's extras and the destination. The manual and current-location modes send only a
 * city and coordinates. Any other mode builds a route of waypoints by repeatedly halving the leg
 * toward the destination from both ends and joins the two halves. The route code shares mutable
 * fields (lat1 to lon2, outLat, outLon, distance and the lists) as working state, so
 * computeForwardRoute must run before swapPoints.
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

public class location_autocomplete_s_d extends AppCompatActivity implements
        PlacesAutocompleteAdapter.OnPlaceSelectedListener, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, View.OnClickListener {

    /**
     * Set to this in onCreate before setupViews, which needs it for the LinearLayoutManager.
     */
    Context context;
    /**
     * A zero-size box whose corners are both (0, 0), passed to the adapter as its query bounds.
     */
    private static final LatLngBounds defaultBounds = new LatLngBounds(
            new LatLng(0, 0), new LatLng(0, 0));
    /**
     * Client for Google Play services, used for the Places API.
     */

    GoogleApiClient apiClient;

    /**
     * The autocomplete SearchField.
     */

    EditText searchField;

    /**
     * The clear button.
     */

    ImageView clearButton;

    ImageView btnBack;
    /**
     * The Adapter for Predictions
     */
    PlacesAutocompleteAdapter adapter;

    /**
     * RecyclerView layout manager.
     */
    LinearLayoutManager layoutManager;

    /**
     * The RecyclerView showing Predictions
     */
    RecyclerView resultList;

    LinearLayout currentLocationLayout;

    /**
     * Activities need a public no-argument constructor so the system can create them.
     */
    public location_autocomplete_s_d() {

    }

    /**
     * curLat and curLon are the start and destLat and destLon the end; swapPoints exchanges the
     * two pairs for the return half of the route.
     */
    double curLat, curLon, destLat, destLon;

    private double toRadians(double degrees) {
        return (degrees * Math.PI / 180.0);
    }

    public static void hideKeyboard(Activity activity) {
        // Falls back to a new View when nothing has focus, so there is always a view to take a
        // window token from.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /* Java function to convert Radians to Degrees.
         */

    private double toDegrees(double radians) {
        return (radians * 180.0 / Math.PI);
    }


    /* Distance in miles between two geo coordinates.
     */

    private double distanceMiles(double lat1, double lon1, double lat2, double lon2) {

        // Spherical law of cosines: dist is the cosine of the central angle between the two
        // points.
        double theta = lon1 - lon2;
        double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
                + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2))
                * Math.cos(toRadians(theta));
        // The clamp stops rounding from pushing the cosine just above 1, where acos would return
        // NaN, e.g. for two identical points.
        dist = Math.acos(Math.min(dist, 1.0));
        dist = toDegrees(dist);
        // Degrees of arc times 60 gives nautical miles, times 1.1515 statute miles; e.g. 1 degree
        // of arc is 60 × 1.1515 = 69.09 miles.
        return (dist * 60.0) * 1.1515;
    }


    /* Function to get the middle point between two geo coordinates */

    double outLat;
    double outLon;
    double distance;

    /**
     * Writes the spherical midpoint to outLat and outLon in degrees instead of returning it, so
     * callers must read them right away. E.g. from (0, 0) to (0, 10): mLat = cos 10° ≈ 0.985, mLon
     * = sin 10° ≈ 0.174, so midLat = 0 and midLon = atan2(0.174, 1.985) = 5°, giving (0, 5).
     */
    public void computeDestination(double lat1, double lon1, double lat2, double lon2) {
        double lonDifference = Math.toRadians(lon2 - lon1);
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double radLon1 = Math.toRadians(lon1);

        double mLat = Math.cos(radLat2) * Math.cos(lonDifference);
        double mLon = Math.cos(radLat2) * Math.sin(lonDifference);
        double midLat = Math.atan2
                (Math.sin(radLat1) + Math.sin(radLat2), Math.sqrt
                        ((Math.cos(radLat1) + mLat) * (Math.cos(radLat1) + mLat) + mLon * mLon));
        double midLon = radLon1 + Math.atan2(mLon, Math.cos(radLat1) + mLat);

        outLat = Math.toDegrees(midLat);
        outLon = Math.toDegrees(midLon);
    }

    /**
     * Working pair for route building: lat1 and lon1 are the last reached point, lat2 and lon2 the
     * current target, rewritten on every recursive step.
     */
    double lat1, lon1, lat2, lon2;
    /**
     * Must hold numeric text before openResultActivity runs, since every branch except current
     * location parses them.
     */
    String destLatText, destLonText;
    /**
     * lats1 and lons1 gather forward waypoints from the start, lats2 and lons2 waypoints walked
     * back from the destination; the reversed lists and latList and lonList assemble the final
     * ordered route.
     */
    ArrayList<Double> lats1 = new ArrayList<>();
    ArrayList<Double> lons1 = new ArrayList<>();
    ArrayList<Double> lats2 = new ArrayList<>();
    ArrayList<Double> lons2 = new ArrayList<>();
    ArrayList<Double> lats2Reversed = new ArrayList<>();
    ArrayList<Double> lons2Reversed = new ArrayList<>();
    ArrayList<Double> latList = new ArrayList<>();
    ArrayList<Double> lonList = new ArrayList<>();
    boolean usingCurrentLocation = false;

    /**
     * Halves the leg recursively until the target is within 10 miles, then records lat1 as a
     * waypoint, moves lat1 to that target and aims lat2 at destLat again; it stops once the new
     * point is within 10 miles of the destination. E.g. for 35 miles it records points at 0, 8.75
     * and about 15.3 miles and stops at about 25.2 miles, which is not recorded. A trip of 10
     * miles or less records only the start.
     */
    public void computeForwardRoute() {

        distance = distanceMiles(lat1, lon1, lat2, lon2);
        if (distance <= 10) {
            lats1.add(lat1);
            lons1.add(lon1);
            // lat1 must take lat2 before lat2 is reset to the destination, or the reached point
            // would be lost.
            lat1 = lat2;
            lat2 = destLat;
            lon1 = lon2;
            lon2 = destLon;
            distance = distanceMiles(lat1, lon1, lat2, lon2);
            if (distance <= 10) {
                String routes = "";
                for (int i = 0; i < lats1.size(); i++) {
                    routes += "\n" + lats1.get(i) + " " + lons1.get(i);
                }
                return;
            }
        }
        computeDestination(lat1, lon1, lat2, lon2);
        lat2 = outLat;
        lon2 = outLon;
        computeForwardRoute();
    }

    /**
     * Neither an outside touch nor back closes this dialog, so the retry button's
     * SplashFinishClickListener is the way out set up here.
     */
    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);
        final LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottie);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setSpeed(1);
        dialog.setCancelable(false);
        dialog.show();
        Button button = dialog.findViewById(R.id.btn_retry);
        button.setOnClickListener(new SplashFinishClickListener(this));
    }

    /**
     * Same halving as computeForwardRoute, but waypoints go to lats2 and lons2; run from
     * swapPoints, it walks from the destination back toward the start.
     */
    public void computeBackRoute() {

        distance = distanceMiles(lat1, lon1, lat2, lon2);
        if (distance <= 10) {
            lats2.add(lat1);
            lons2.add(lon1);
            lat1 = lat2;
            lat2 = destLat;
            lon1 = lon2;
            lon2 = destLon;
            distance = distanceMiles(lat1, lon1, lat2, lon2);
            if (distance <= 10) {
                String routes = "";
                for (int i = 0; i < lats1.size(); i++) {
                    routes += "\n" + lats1.get(i) + " " + lons1.get(i);
                }
                return;
            }
        }
        computeDestination(lat1, lon1, lat2, lon2);
        lat2 = outLat;
        lon2 = outLon;
        computeBackRoute();
    }

    public void swapPoints() {
        // Leaves curLat and destLat swapped afterwards; openResultActivity parses them again from
        // the extras and destLatText before each route build.
        double temp = curLat;
        curLat = destLat;
        destLat = temp;
        temp = curLon;
        curLon = destLon;
        destLon = temp;
        lat1 = curLat;
        lon1 = curLon;
        lat2 = destLat;
        lon2 = destLon;
        computeBackRoute();
    }

    @Override
    public void onPlaceSelected(ArrayList<PlacesAutocompleteAdapter.Prediction> predictions, int position) {
        if (predictions != null) {
            try {
                // String.valueOf turns the CharSequence id into a String; a bad position throws,
                // and the catch drops the selection with no lookup.
                final String placeId = String.valueOf(predictions.get(position).placeId);
    /*
    Issue a request to the Places Geo Data API to retrieve a Place object with additional
    details about the place.
     */
                Places.GeoDataApi
                        .getPlaceById(apiClient, placeId).setResultCallback(new PlaceResultCallback(location_autocomplete_s_d.this));
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        // Clearing the text also fires the watcher added in setupViews; clearPredictions empties
        // the list without redrawing it.
        if (v == clearButton) {
            searchField.setText("");
            if (adapter != null) {
                adapter.clearPredictions();
            }
        }
    }

    /**
     * Returns true only when fine and coarse location are both granted; otherwise it requests the
     * missing ones with code 99 and returns false before the user answers.
     */
    final boolean checkLocationPermissions() {
        int permissionFineLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                            (new String[listPermissionsNeeded.size()]),
                    99);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Must run after apiClient is built and context is set, since the adapter keeps apiClient and
     * the layout manager uses context; the adapter gets no type filter.
     */
    private void setupViews() {
        resultList = findViewById(R.id.list_search);

        // Tells the RecyclerView that adapter changes do not change its own size, so it need not
        // request a new layout for them.
        resultList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);

        resultList.setLayoutManager(layoutManager);

    /*
    Setting up the searchField.
     */
        searchField = (EditText) findViewById(R.id.search_et);

        clearButton = (ImageView) findViewById(R.id.clear);
        clearButton.setOnClickListener(this);

    /*
    Setting up the adapter for RecyclerView.
     */
        adapter = new PlacesAutocompleteAdapter(
                this, R.layout.view_placesearch, apiClient, defaultBounds, null);
        resultList.setAdapter(adapter);

        // Added last, after the adapter exists.
        searchField.addTextChangedListener(new LocationSearchTextWatcher(this));
    }

    final void insertUserLocation() {
        String url = "https://hotel.example/api/insert_user_location/";
        // Each call builds a new Volley queue; replies go to LocationSuccessListener and failures
        // to LocationErrorListener.
        DestinationRequest destinationRequest = new DestinationRequest(location_autocomplete_s_d.this, Request.Method.POST, url,
                new LocationSuccessListener(this), new LocationErrorListener(this));
        Volley.newRequestQueue(this).add(destinationRequest);
    }

    public void openResultActivity() {
        Intent intent = new Intent(location_autocomplete_s_d.this, bottom_menu_home.class);
        // putting current user's details
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("email", getIntent().getStringExtra("email"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("pswd", getIntent().getStringExtra("pswd"));
        intent.putExtra("mob", getIntent().getStringExtra("mob"));
        // Throws a NullPointerException if the launch intent has no result extra; manual is
        // checked before usingCurrentLocation, so it wins when both hold.
        if (getIntent().getStringExtra("result").equals("manual")) {
            Geocoder geocoder = new Geocoder(location_autocomplete_s_d.this, Locale.getDefault());

            try {
                // Reverse geocodes the destination to one address for its locality; unparsable
                // text, an I/O error or an empty list ends in the catch, and no screen is started.
                List<Address> addresses = geocoder.getFromLocation
                        (Double.parseDouble(destLatText), Double.parseDouble(destLonText), 1);
                String cityName = addresses.get(0).getLocality();
                intent.putExtra("city_name", cityName);
                intent.putExtra("lat", destLatText);
                intent.putExtra("result", "manual");
                intent.putExtra("lon", destLonText);
                // The same intent is set as this activity's result and used to launch
                // bottom_menu_home.
                setResult(RESULT_OK, intent);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (usingCurrentLocation) {
            intent.putExtra("city_name", "Near By Hotels");
            intent.putExtra("result", "auto");
            setResult(RESULT_OK, intent);
            startActivity(intent);
        } else {
            // putting latitude and longitude lists along with destination details in intent,
            // without the waypoints of an earlier selection
            lats1.clear();
            lons1.clear();
            lats2.clear();
            lons2.clear();
            lats2Reversed.clear();
            lons2Reversed.clear();
            latList.clear();
            lonList.clear();
            // cur_lat and cur_lon must be numeric extras; these parses are outside the try, so bad
            // values throw here.
            curLat = Double.parseDouble(getIntent().getStringExtra("cur_lat"));
            curLon = Double.parseDouble(getIntent().getStringExtra("cur_lon"));
            destLat = Double.parseDouble(destLatText);
            destLon = Double.parseDouble(destLonText);

            lat1 = curLat;
            lon1 = curLon;
            lat2 = destLat;
            lon2 = destLon;
            // The forward pass fills lats1 from the start, then swapPoints fills lats2 walking
            // back from the destination.
            computeForwardRoute();
            swapPoints();
            // Reversing lats2 makes the back half run toward the destination; e.g. lats1 [A, B]
            // and lats2 [D, C] give latList [A, B, C, D].
            for (int i = lats2.size() - 1; i >= 0; i--) {
                lats2Reversed.add(lats2.get(i));
                lons2Reversed.add(lons2.get(i));
            }
            latList.addAll(lats1);
            latList.addAll(lats2Reversed);
            lonList.addAll(lons1);
            lonList.addAll(lons2Reversed);
            String routes = "";
            for (int i = 0; i < latList.size(); i++) {
                routes += "\n" + latList.get(i) + " " + lonList.get(i);
            }

            Geocoder geocoder = new Geocoder(location_autocomplete_s_d.this, Locale.getDefault());

            try {
                List<Address> addresses = geocoder.getFromLocation
                        (Double.parseDouble(destLatText), Double.parseDouble(destLonText), 1);
                String cityName = addresses.get(0).getLocality();
                intent.putExtra("city_name", cityName);
                intent.putExtra("city_name_source", getIntent().getStringExtra("city_name_source"));
                // ArrayList is Serializable, so both lists travel as Serializable extras.
                intent.putExtra("lat_list", latList);
                intent.putExtra("dest_lat", destLatText);
                intent.putExtra("cur_lat", getIntent().getStringExtra("cur_lat"));
                intent.putExtra("cur_lon", getIntent().getStringExtra("cur_lon"));
                intent.putExtra("dest_lon", destLonText);
                intent.putExtra("lon_list", lonList);
                // result is non-null and not manual here; auto is passed on, and any other value
                // is sent as s_d.
                if (getIntent().getStringExtra("result").equals("auto")) {
                    intent.putExtra("result", "auto");
                } else {
                    intent.putExtra("result", "s_d");
                }
                setResult(RESULT_OK, intent);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_autocomplete_s_d);

        try {
            currentLocationLayout = findViewById(R.id.current_location);
            btnBack = findViewById(R.id.btn_back);
            btnBack.setOnClickListener(new FinishOnClickListener2(this));
            context = this;
            currentLocationLayout.setOnClickListener(new SearchOnClickListener(this));
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            // Auto-management ties the client to this activity's lifecycle and sends unresolved
            // connection failures to onConnectionFailed.
            builder.enableAutoManage(this, 0, this);
            builder.addApi(Places.GEO_DATA_API);
            apiClient = builder.build();
            setupViews();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        // Paired with the disconnect in onStop.
        apiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        apiClient.disconnect();
        super.onStop();
    }

}
