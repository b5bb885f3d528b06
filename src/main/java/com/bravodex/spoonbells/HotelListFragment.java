/*
 * Shows a list of hotels, either around one point or along a driving route, and picks the mode
 * from the host activity's "result" and "city_name" intent extras. onCreateView wires the views,
 * starts a location settings check and GPS updates, then branches: a single point goes to
 * fetchHotels, while a route is downloaded and parsed by two chained AsyncTasks into routeLats and
 * routeLngs, which fetchHotelsByLatLon samples. Hotel JSON is parsed into twenty parallel lists
 * that share one index, duplicate ids are removed, and the rows become Hotel objects in the
 * RecyclerView's adapter list. Flags such as isLocationPending, isFirstLoad and hasPendingHotels
 * let the first GPS fix and each parsed batch act only once. Helper classes built with this
 * fragment handle the listener callbacks and delayed tasks.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements LocationListener so raw GPS fixes from the LocationManager arrive in
 * onLocationChanged; the registration happens at the end of onCreateView.
 */
public class HotelListFragment extends Fragment implements LocationListener {

    /**
     * Created in onCreateView, but fetchHotels and fetchHotelsByLatLon each build their own Volley
     * queue rather than adding to this one.
     */
    public RequestQueue requestQueue;
    ImageView locationIcon;
    TextView latLngText;
    TextView sourceText;
    TextView destText;
    TextView changeLocationText;
    LinearLayout locationAutoComplete;
    public LocationManager locationManager;
    View rootView;
    /**
     * Filled only by handleIntentExtras for a nearby search, and then copied into searchLat and
     * searchLon.
     */
    String latText, lonText;
    TextView resultText;
    /**
     * The search point: a single decimal string for a nearby or city search, or an
     * underscore-joined list such as "10.5_10.6" once fetchHotelsByLatLon has sampled a route.
     */
    String searchLat, searchLon;
    Button manualButton;
    LinearLayout loadingLayout, loadingCompleteLayout, hotelNotFoundLayout;
    /**
     * Scratch values that the parse loops overwrite for every hotel before appending to the lists,
     * so after parsing they hold the last hotel's values. Of these, lastUpdatedOn is only saved to
     * and restored from the Bundle.
     */
    String hotelId, hotelName, hotelStar, hotelType, hotelPic, hotelRating, hotelLatitude, hotelLongitude, distance, travelTime, categories, openingTime, closingTime, website, mobile, address, hotelIdExtra,gst,lastUpdatedOn,hotelResponse;

    /**
     * Replaced in the route branches by the "lat_list" and "lon_list" serializable extras through
     * an unchecked cast; a missing extra leaves them null.
     */
    public ArrayList<Double> latList = new ArrayList<>();
    public ArrayList<Double> lonList = new ArrayList<>();
    /**
     * The twenty String lists below are parallel: index i in each one describes the same hotel.
     * Every add and remove must touch all of them together, because addHotelsToAdapter and
     * rebuildHotelList read index i from each list and would throw IndexOutOfBoundsException if
     * one were shorter.
     */
    public ArrayList<String> hotelNameList = new ArrayList<>();
    public ArrayList<String> hotelIdList = new ArrayList<>();
    public ArrayList<String> hotelStarList = new ArrayList<>();
    public ArrayList<String> hotelTypeList = new ArrayList<>();
    public ArrayList<String> hotelPicList = new ArrayList<>();
    public ArrayList<String> hotelRatingList = new ArrayList<>();
    public ArrayList<String> hotelLatList = new ArrayList<>();
    public ArrayList<String> hotelLonList = new ArrayList<>();
    public ArrayList<String> categoryList = new ArrayList<>();
    public ArrayList<String> openingTimeList = new ArrayList<>();
    public ArrayList<String> closingTimeList = new ArrayList<>();
    public ArrayList<String> websiteList = new ArrayList<>();
    public ArrayList<String> mobileList = new ArrayList<>();
    public ArrayList<String> addressList = new ArrayList<>();
    public ArrayList<String> distanceList = new ArrayList<>();
    public ArrayList<String> travelTimeList = new ArrayList<>();
    public ArrayList<String> extraIdList = new ArrayList<>();
    /**
     * Each parsed hotel is stamped with the currentLat and currentLon held at parse time, so all
     * hotels from one response share the same origin.
     */
    public ArrayList<String> currentLatList = new ArrayList<>();
    public ArrayList<String> currentLonList = new ArrayList<>();
    public ArrayList<String> gstList = new ArrayList<>();
    /**
     * Boxed, so it is null until createLocationRequest sets it, and onResume() unboxes it.
     */
    Boolean isRequestingUpdates;
    /**
     * Built by createLocationRequest; the callback receives this fragment, and settingsClient with
     * locationSettingsRequest must exist before checkLocationSettings runs.
     */
    LocationCallback locationCallback;
    FusedLocationProviderClient fusedLocationClient;
    private SettingsClient settingsClient;
    private LocationSettingsRequest locationSettingsRequest;
    /**
     * Within this class it is assigned only by restoreState; handleIntentExtras acts only while it
     * is non-null.
     */
    Location lastLocation;
    LocationRequest locationRequest;
    public RecyclerView recyclerView;
    public List<Hotel> hotelList;
    /**
     * hotelList is the same instance the adapter was built with, so appending to it and calling
     * notifyDataSetChanged updates the RecyclerView.
     */
    public HotelListAdapter hotelAdapter;
    static final String TAG = NotificationsFragment.class.getSimpleName();
    /**
     * Cleared by the first effective run of handleIntentExtras or by the first GPS fix, so the
     * auto branch of handleIntentExtras can run at most once.
     */
    boolean isFirstLoad = true;
    /**
     * While true, onLocationChanged uses the next fix to start a search; every mode that already
     * has coordinates clears it so fixes are ignored.
     */
    boolean isLocationPending = true;
    /**
     * Set whenever a search starts; addHotelsToAdapter copies the lists into the adapter only
     * while it is set and then clears it.
     */
    boolean hasPendingHotels = false;
    boolean hasHotelsLoaded = true;
    /**
     * Origin of the trip, recorded on every parsed hotel through currentLatList and
     * currentLonList.
     */
    String currentLat, currentLon;
    /**
     * Every decoded route point as a string, appended in pairs by RouteParserTask so both lists
     * stay the same length; nothing in this class clears them, so a second route is appended after
     * the first.
     */
    ArrayList<String> routeLats = new ArrayList<>();
    ArrayList<String> routeLngs = new ArrayList<>();
    /**
     * Every 50th route point, chosen by fetchHotelsByLatLon.
     */
    ArrayList<String> sampledLats = new ArrayList<>();
    ArrayList<String> sampledLngs = new ArrayList<>();
    /**
     * Only routePointCount has the initializer; hotelIndex starts at 0. routePointCount later
     * holds the point count of the last non-empty path parsed.
     */
    int hotelIndex, routePointCount = 1;
    boolean isFirstRun = true;
    /**
     * Starts true; fetchHotels and the nearby branches set it false, and nothing in this class
     * sets it back to true.
     */
    boolean isNearbySearch = true;
    /**
     * First of two chained tasks: doInBackground downloads the directions JSON off the main
     * thread. On failure the error is logged and "" is returned, so the parser still runs and
     * receives an empty string.
     */
    private class RouteDownloadTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... url)
        {
            String data = "";
            try{
                data = downloadUrl(url[0]);
                Log.d("Background Task data", data);
            }
            catch(Exception e)
            {
                Log.d("Background Task",e.toString());
            }
            return data;
        }
        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, where AsyncTask.execute must be called, so
            // the parser task is started here rather than from doInBackground.
            RouteParserTask parserTask = new RouteParserTask();
            parserTask.execute(result);
        }
    }
    /**
     * Parses the directions JSON in the background with RouteParser into a list of routes, each a
     * list of points keyed "lat" and "lng" as strings; onPostExecute then copies the points into
     * the route lists on the main thread.
     */
    private class RouteParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>> >
    {
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData)
        {
            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;
            try
            {
                // Empty or malformed input, such as the "" returned after a failed download,
                // throws here; the exception is logged and null is returned.
                jObject = new JSONObject(jsonData[0]);
                Log.d("ParserTask",jsonData[0]);
                RouteParser parser = new RouteParser();
                Log.d("ParserTask", parser.toString());
                routes = parser.parseRoutes(jObject);
                Log.d("ParserTask","Executing routes");
                Log.d("ParserTask", routes.toString());
            }
            catch (Exception e)
            {
                Log.d("ParserTask",e.toString());
                e.printStackTrace();
            }
            return routes;
        }
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result)
        {
            ArrayList<LatLng> points;
            PolylineOptions lineOptions = null;
            // The null test sits in the loop condition, so a null result runs no rounds and
            // lineOptions stays null.
            for(int i=0;result != null && i<result.size();i++)
            {
                points = new ArrayList<>();
                lineOptions = new PolylineOptions();
                List<HashMap<String, String>> path = result.get(i);
                for(int j=0;j<path.size();j++)
                {
                    HashMap<String,String> point = path.get(j);
                    // Reassigned for every point, so after the inner loop it equals this path's
                    // size; with several routes, the last non-empty path wins.
                    routePointCount = path.size();
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);
                    points.add(position);
                    // Stored as strings so fetchHotelsByLatLon can join them; adding the longitude
                    // and latitude together keeps the two lists the same length.
                    routeLngs.add(String.valueOf(lng));
                    routeLats.add(String.valueOf(lat));
                }
                Log.d("onPostExecute","onPostExecute lineoptions decoded");
            }
            // lineOptions is assigned for every route, even one with an empty path, so null here
            // means the result was null or held no routes.
            if(lineOptions == null)
            {
                Log.d("onPostExecute","without Polylines drawn");
            }
        }
    }
    /**
     * Each value is read only if its key is present, so an absent key keeps the default. The keys
     * match those written in onSaveInstanceState(Bundle).
     */
    private void restoreState(Bundle savedInstanceState) {
        // The saved values override defaults that createLocationRequest has just set, such as
        // isRequestingUpdates being false.
        if (savedInstanceState != null) {
            // Update the value of isRequestingUpdates from the Bundle.
            if (savedInstanceState.containsKey("is_requesting_updates")) {
                isRequestingUpdates =
                        savedInstanceState.getBoolean("is_requesting_updates");
            }

            if (savedInstanceState.containsKey("last_known_location")) {
                lastLocation =
                        savedInstanceState.getParcelable("last_known_location");
            }

            // Update the value of lastUpdatedOn from the Bundle.
            if (savedInstanceState.containsKey("last_updated_on")) {
                lastUpdatedOn =
                        savedInstanceState.getString("last_updated_on");
            }
        }

        // Runs whether or not a Bundle was given, but its auto branch acts only when lastLocation
        // is already non-null.
        handleIntentExtras();
    }
    /**
     * Collects whichever of fine and coarse location is not granted and asks for them in one
     * system dialog with request code 99. For example, with fine denied and coarse granted, the
     * array holds only the fine permission. A false return means a request was started; the answer
     * reaches the activity later, not this return value.
     */
    public boolean checkPermissions() {
        int finePermissionState = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        int coarsePermissionState = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (finePermissionState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (coarsePermissionState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),99);
            return false;
        }
        return true;
    }
    /**
     * Checks only fine location and, unlike checkPermissions, never shows a dialog; onResume uses
     * it to gate the settings check.
     */
    private boolean hasFinePermission() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Sets isRequestingUpdates to false, so onResume() skips the settings check until it becomes true.
     */
    @SuppressLint("RestrictedApi")
    private void createLocationRequest() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        settingsClient = LocationServices.getSettingsClient(getActivity());
        locationCallback = new LocationUpdateCallback(this);
        isRequestingUpdates = false;
        locationRequest = new LocationRequest();

        // Asks for updates every 10000 ms (10 s).
        locationRequest.setInterval(10000);

        // Accepts updates as often as every 5 s when they are already being produced for other
        // requests.
        locationRequest.setFastestInterval(5000);

        // High accuracy priority
        locationRequest.setPriority(
                LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder();

        builder.addLocationRequest(locationRequest);

        // This built request is what checkLocationSettings asks the settings client to verify, so
        // changing the interval or priority above also changes which device settings are demanded.
        locationSettingsRequest = builder.build();
    } // createLocationRequest

    /**
     * Opens the system details screen for the fixed package name "com.bravodex.spoonbells".
     */
    final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                "com.bravodex.spoonbells",
                null);
        intent.setData(uri);
        // Starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Needs createLocationRequest to have run, since settingsClient and locationSettingsRequest
     * are null until then. Both listeners are scoped to the activity, so the Task removes them
     * when the activity stops and a result that arrives afterwards is dropped.
     */
    final void checkLocationSettings() {

        Task<LocationSettingsResponse> locationSettingsResponseTask =
                settingsClient.checkLocationSettings(locationSettingsRequest);

        locationSettingsResponseTask.addOnSuccessListener(getActivity(), new LocationSettingsSuccessListener(this));
        locationSettingsResponseTask.addOnFailureListener(getActivity(), new LocationSettingsFailureListener(this));

    } // checkLocationSettings

    /**
     * Acts only when "result" is "auto", on the first load, and while lastLocation is known; it
     * clears both flags, so later calls from onResume fall through. The "result" extra must be
     * present, since getStringExtra returns null and the equals call would then throw. "Near By
     * Hotels" searches around lastLocation directly; any other city name starts a route download
     * between the coordinate extras.
     */
    final void handleIntentExtras() {
        if(getActivity().getIntent().getStringExtra("result").equals("auto")) {
            if (isFirstLoad && lastLocation != null) {
                isLocationPending = false;
                isFirstLoad = false;

                if(getActivity().getIntent().getStringExtra("city_name").equals("Near By Hotels")) {
                    latText = String.valueOf(lastLocation.getLatitude());
                    lonText = String.valueOf(lastLocation.getLongitude());
                    isNearbySearch = false;
                    hasPendingHotels = true;
                    searchLat = latText;
                    searchLon = lonText;
                    sourceText.setText("Your Location");
                    // Origin and search point are the same for a nearby search, so every parsed
                    // hotel is stamped with this location.
                    currentLat = searchLat;
                    currentLon = searchLon;
                    fetchHotels();
                }
                else
                {
                    currentLat = getActivity().getIntent().getStringExtra("cur_lat");
                    currentLon = getActivity().getIntent().getStringExtra("cur_lon");
                    sourceText.setText(getActivity().getIntent().getStringExtra("source_city"));
                    hasPendingHotels = true;
                    destText.setText("To " + getActivity().getIntent().getStringExtra("city_name"));

                    // Double.parseDouble throws on a missing or non-numeric coordinate extra,
                    // which stops the rest of this branch.
                    double startLat = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lat"));
                    double startLong = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lon"));

                    double endLat = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lat"));
                    double endLng = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lon"));

                    LatLng start = new LatLng(startLat, startLong);
                    LatLng end = new LatLng(endLat, endLng);
                    String url = buildDirectionsUrl(start, end);

                    Log.d("onMapClick", url);
                    RouteDownloadTask downloadTask = new RouteDownloadTask();
                    downloadTask.execute(url);

                    latList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lat_list");
                    lonList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lon_list");

                    destText.setVisibility(View.VISIBLE);
                }
            }
        }
    } // handleIntentExtras
    @Override
    public void onPause() {
        super.onPause();
        if (isRequestingUpdates) {
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isRequestingUpdates && hasFinePermission()) {
           checkLocationSettings();
        }
        handleIntentExtras();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the GPS updates that onCreateView requested.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }
    /**
     * Builds the screen and then chooses the search mode from the "result" extra: "s_d",
     * "manual_city" or "auto", with "manual" only clearing isLocationPending. The order matters:
     * createLocationRequest must precede restoreState, so the restored isRequestingUpdates
     * overrides the false default and is never left null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(getActivity());
        createLocationRequest();
        restoreState(savedInstanceState);
        // The try covers all remaining setup; any exception skips the rest, including the
        // listeners and the GPS registration, yet rootView is still returned.
        try {
            // Clearing isLocationPending makes onLocationChanged ignore the GPS fixes requested
            // below.
            if (getActivity().getIntent().getStringExtra("result").equals("manual"))
                isLocationPending = false;

            checkPermissions();
            requestQueue = Volley.newRequestQueue(getContext());
            recyclerView = rootView.findViewById(R.id.recycler_view);
            loadingLayout = rootView.findViewById(R.id.loading);
            loadingCompleteLayout = rootView.findViewById(R.id.loading_complete);
            hotelNotFoundLayout = rootView.findViewById(R.id.hotel_not_found);
            resultText = rootView.findViewById(R.id.result);
            manualButton = rootView.findViewById(R.id.btn_manually);
            changeLocationText = rootView.findViewById(R.id.change_location);

            changeLocationText.setOnClickListener(new ManualLocationClickListener(this));

            manualButton.setOnClickListener(new ManualLocationOpenListener(this));

            LottieAnimationView animationView = rootView.findViewById(R.id.lottie);
            animationView.playAnimation();
            animationView.setSpeed(1);
            // FetchingLocationMessageTask runs after 5000 ms and ShowProgressRunnable after 10000
            // ms, both on the main thread through these views' handlers.
            resultText.postDelayed(new FetchingLocationMessageTask(this), 5000);
            manualButton.postDelayed(new ShowProgressRunnable(this), 10000);
            hotelList = new ArrayList<>();
            hotelAdapter = new HotelListAdapter(getContext(), hotelList);
            // A span count of 1 lays the grid out as a single column.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);

            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(hotelAdapter);

            // A separate local settings check with high-accuracy priority only; its result goes to
            // LocationSettingsCompleteListener. The local variable shadows the field, so the
            // request built in createLocationRequest is unchanged.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);

            LocationServices.getSettingsClient(getContext()).checkLocationSettings(builder.build()).addOnCompleteListener(new LocationSettingsCompleteListener(this));
            latLngText = rootView.findViewById(R.id.textview12);
            locationIcon = rootView.findViewById(R.id.location_icon);
            locationManager = (LocationManager) getContext().getSystemService
                    (Context.LOCATION_SERVICE);
            sourceText = rootView.findViewById(R.id.source_location);
            destText = rootView.findViewById(R.id.dest_location);
            locationAutoComplete = rootView.findViewById(R.id.location_auto_complete);

            // "s_d" mode: origin and destination both come from extras. The route download starts
            // at once and fills routeLats and routeLngs, which fetchHotelsByLatLon samples.
            if (getActivity().getIntent().getStringExtra("result").equals("s_d")) {
                isLocationPending = false;
                currentLat = getActivity().getIntent().getStringExtra("cur_lat");
                currentLon = getActivity().getIntent().getStringExtra("cur_lon");
                sourceText.setText(getActivity().getIntent().getStringExtra("city_name_source"));
                hasPendingHotels = true;
                destText.setText("To " + getActivity().getIntent().getStringExtra("city_name"));

                double startLat = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lat"));
                double startLong = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lon"));

                double endLat = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lat"));
                double endLng = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lon"));

                LatLng start = new LatLng(startLat, startLong);
                LatLng end = new LatLng(endLat, endLng);
                String url = buildDirectionsUrl(start, end);

                Log.d("onMapClick", url);
                RouteDownloadTask downloadTask = new RouteDownloadTask();
                downloadTask.execute(url);

                latList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lat_list");
                lonList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lon_list");

                destText.setVisibility(View.VISIBLE);

                locationAutoComplete.setOnClickListener(new StartSearchWithLatLonDaListener(this));

                locationIcon.setOnClickListener(new StartSearchTwiceListener(this));
            } else if (getActivity().getIntent().getStringExtra("result").equals("manual_city")) {
                isLocationPending = false;
                searchLat = getActivity().getIntent().getStringExtra("lat");
                searchLon = getActivity().getIntent().getStringExtra("lon");
                currentLat = searchLat;
                currentLon = searchLon;
                sourceText.setText(getActivity().getIntent().getStringExtra("city_name"));
                hasPendingHotels = true;
                fetchHotels();

                locationAutoComplete.setOnClickListener(new StartSearchWithLatLonZaListener(this));

                locationIcon.setOnClickListener(new StartSearchWithLatLonZaAltListener(this));
            } else if (getActivity().getIntent().getStringExtra("result").equals("auto")) {
                // The argument is compared as a string, so only exactly "0.0" starts the
                // permission request; isLocationPending then stays true, and the search waits for
                // onLocationChanged. Any other value, even "0", is used as the search point.
                if (getArguments().getString("lat").equals("0.0"))
                    requestLocationPermission();
                else {
                    isLocationPending = false;
                    if(getActivity().getIntent().getStringExtra("city_name").equals("Near By Hotels")) {
                        isNearbySearch = false;
                        hasPendingHotels = true;
                        searchLat = getArguments().getString("lat");
                        searchLon = getArguments().getString("lon");
                        sourceText.setText("Your Location");
                        currentLat = searchLat;
                        currentLon = searchLon;
                        fetchHotels();
                    }
                    else
                    {
                        currentLat = getActivity().getIntent().getStringExtra("cur_lat");
                        currentLon = getActivity().getIntent().getStringExtra("cur_lon");
                        sourceText.setText(getActivity().getIntent().getStringExtra("source_city"));
                        hasPendingHotels = true;
                        destText.setText("To " + getActivity().getIntent().getStringExtra("city_name"));

                        double startLat = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lat"));
                        double startLong = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lon"));

                        double endLat = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lat"));
                        double endLng = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lon"));

                        LatLng start = new LatLng(startLat, startLong);
                        LatLng end = new LatLng(endLat, endLng);
                        String url = buildDirectionsUrl(start, end);

                        Log.d("onMapClick", url);
                        RouteDownloadTask downloadTask = new RouteDownloadTask();
                        downloadTask.execute(url);

                        latList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lat_list");
                        lonList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lon_list");

                        destText.setVisibility(View.VISIBLE);
                    }
                }
                // Both auto sub-cases get the same click listeners.
                locationAutoComplete.setOnClickListener(new SearchClickListener(this));


                locationIcon.setOnClickListener(new SearchRetryClickListener(this));
            }

            Handler handler = new Handler();

            // ProgressPoller first runs after 1500 ms on the main thread and is given the handler
            // it was posted on.
            handler.postDelayed(new ProgressPoller(this,handler), 1500);

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {

            }
            // A minimum time and distance of 0 ask the GPS provider for every update it produces.
            // Without location permission this call throws SecurityException, which the
            // surrounding catch absorbs.
            locationManager.requestLocationUpdates(LocationManager.
                    GPS_PROVIDER, 0, 0, this);
        }catch(Exception e){

        }

        return rootView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After request code 100, a cancel clears isRequestingUpdates, so onResume() stops re-checking
        // settings.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "User agreed to make required location settings changes.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e(TAG, "User chose not to make required location settings changes.");
                isRequestingUpdates = false;

              }
        }
    }

    /**
     * Expects an object with a "hotels" array and reads every field with getString, so a missing
     * key throws JSONException and stops at that hotel. Every read happens before the adds, so the
     * failing hotel adds nothing and the lists stay aligned; hotels parsed earlier stay, but the
     * duplicate pass is skipped.
     */
    public void parseHotels(String response)
    {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONArray jsonArray = jsonResponse.getJSONArray("hotels");

            int i;
            for (i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                hotelName = jsonObject.getString("hotel_name");
                hotelId = jsonObject.getString("hotel_id");
                hotelStar = jsonObject.getString("hotel_star");
                hotelType = jsonObject.getString("hotel_type");
                hotelPic = jsonObject.getString("hotel_pic");
                hotelRating = jsonObject.getString("hotel_rating");
                hotelLatitude = jsonObject.getString("latitude");
                hotelLongitude = jsonObject.getString("longitude");
                distance = jsonObject.getString("distance");
                travelTime = jsonObject.getString("time");
                // For example, "12" becomes "Distance- 12".
                distance = "Distance- " + distance;
                categories = jsonObject.getString("categories");
                openingTime = jsonObject.getString("hotel_opening_time");
                closingTime = jsonObject.getString("hotel_closing_time");
                website = jsonObject.getString("hotel_website");
                mobile = jsonObject.getString("hotel_mob");
                address = jsonObject.getString("hotel_address");
                gst = jsonObject.getString("gst");
                // Only the exact string "Include gst" maps to "Yes"; any other value, including a
                // different case, becomes "No".
                if(gst.equals("Include gst"))
                    gst = "Yes";
                else
                    gst = "No";

                String extraId = getActivity().getIntent().getStringExtra("id");
                // "etc" is appended with no separator, so "Veg" becomes "Vegetc".
                categories = categories + "etc";

                // For example, "4" becomes "Rating- 4 star (500 users)".
                hotelRating = "Rating- " + hotelRating + " star (500 users)";
                // Integer.valueOf throws NumberFormatException for a value such as "3.5", which
                // ends parsing; "0" becomes the label, and any other integer is kept as it is.
                if (Integer.valueOf(hotelStar) == 0)
                    hotelStar = "No Star Available";

                hotelNameList.add(hotelName);

                hotelIdList.add(hotelId);
                hotelStarList.add(hotelStar);
                hotelTypeList.add(hotelType);
                hotelPicList.add(hotelPic);
                hotelRatingList.add(hotelRating);
                distanceList.add(distance);

                travelTimeList.add(travelTime);

                categoryList.add(categories);
                hotelLatList.add(hotelLatitude);
                hotelLonList.add(hotelLongitude);
                openingTimeList.add(openingTime);
                closingTimeList.add(closingTime);
                websiteList.add(website);
                mobileList.add(mobile);
                addressList.add(address);
                extraIdList.add(extraId);
                currentLatList.add(currentLat);
                currentLonList.add(currentLon);
                gstList.add(gst);

            }
            // Drop hotels whose id is already listed
            for (i = 0; i < hotelIdList.size(); i++)
                for (int j = i + 1; j < hotelIdList.size(); j++)
                    if (hotelIdList.get(i).equals(hotelIdList.get(j))) {
                        // The scan covers the whole accumulated lists, not just this response, and
                        // keeps the first occurrence. Removing at j shifts later rows down, so j--
                        // makes the next round recheck the same index. With ids [a,b,a,a], i=0
                        // finds a at j=2 and removes it to give [a,b,a], then rechecks j=2 and
                        // removes again to give [a,b].
                        hotelIdList.remove(j);
                        hotelNameList.remove(j);
                        hotelStarList.remove(j);
                        hotelTypeList.remove(j);
                        hotelPicList.remove(j);
                        hotelRatingList.remove(j);
                        distanceList.remove(j);
                        travelTimeList.remove(j);
                        categoryList.remove(j);
                        hotelLatList.remove(j);
                        hotelLonList.remove(j);
                        openingTimeList.remove(j);
                        closingTimeList.remove(j);
                        websiteList.remove(j);
                        mobileList.remove(j);
                        addressList.remove(j);
                        extraIdList.remove(j);
                        currentLatList.remove(j);
                        currentLonList.remove(j);
                        gstList.remove(j);
                       j--;
                   }

        }
         catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Parses the same way as parseHotels, but counts with the field hotelIndex, which ends equal
     * to the array length after a full pass or at the failing hotel's index after an exception; it
     * also sets hasHotelsLoaded.
     */
    public void parseHotelsSequential(String response)
    {
        try {

            JSONObject jsonResponse = new JSONObject(response);
            JSONArray jsonArray = jsonResponse.getJSONArray("hotels");

            hotelIndex = 0;
            while(hotelIndex < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(hotelIndex);

                hotelName = jsonObject.getString("hotel_name");
                hotelId = jsonObject.getString("hotel_id");
                hotelStar = jsonObject.getString("hotel_star");
                hotelType = jsonObject.getString("hotel_type");
                hotelPic = jsonObject.getString("hotel_pic");
                hotelRating = jsonObject.getString("hotel_rating");
                hotelLatitude = jsonObject.getString("latitude");
                hotelLongitude = jsonObject.getString("longitude");
                distance = jsonObject.getString("distance");
                travelTime = jsonObject.getString("time");
                distance = "Distance- " + distance;
                categories = jsonObject.getString("categories");
                openingTime = jsonObject.getString("hotel_opening_time");
                closingTime = jsonObject.getString("hotel_closing_time");
                website = jsonObject.getString("hotel_website");
                mobile = jsonObject.getString("hotel_mob");
                gst = jsonObject.getString("gst");
                if(gst.equals("Include gst"))
                    gst = "Yes";
                else
                    gst = "No";
                address = jsonObject.getString("hotel_address");
                categories = categories + "etc";
                hasHotelsLoaded = true;
                hotelRating = "Rating- " + hotelRating + " star (500 users)";
                if (Integer.valueOf(hotelStar) == 0)
                    hotelStar = "No Star Available";

                hotelNameList.add(hotelName);
                hotelIdList.add(hotelId);
                hotelStarList.add(hotelStar);
                hotelTypeList.add(hotelType);
                hotelPicList.add(hotelPic);
                hotelRatingList.add(hotelRating);
                distanceList.add(distance);
                travelTimeList.add(travelTime);
                categoryList.add(categories);
                hotelLatList.add(hotelLatitude);
                hotelLonList.add(hotelLongitude);
                openingTimeList.add(openingTime);
                closingTimeList.add(closingTime);
                websiteList.add(website);
                mobileList.add(mobile);
                addressList.add(address);
                extraIdList.add(getActivity().getIntent().getStringExtra("id"));
                currentLatList.add(currentLat);
                currentLonList.add(currentLon);
                gstList.add(gst);
                hotelIndex++;
            }
            // Drop hotels whose id is already listed
            for (int i = 0; i < hotelIdList.size(); i++)
                for (int j = i + 1; j < hotelIdList.size(); j++)
                    if (hotelIdList.get(i).equals(hotelIdList.get(j))) {
                        // The same first-occurrence pass as in parseHotels, with j-- rechecking
                        // the row shifted into position j.
                        hotelIdList.remove(j);
                        hotelNameList.remove(j);
                        hotelStarList.remove(j);
                        hotelTypeList.remove(j);
                        hotelPicList.remove(j);
                        hotelRatingList.remove(j);
                        distanceList.remove(j);
                        travelTimeList.remove(j);
                        categoryList.remove(j);
                        hotelLatList.remove(j);
                        hotelLonList.remove(j);
                        openingTimeList.remove(j);
                        closingTimeList.remove(j);
                        websiteList.remove(j);
                        mobileList.remove(j);
                        addressList.remove(j);
                        extraIdList.remove(j);
                        currentLatList.remove(j);
                        currentLonList.remove(j);
                        gstList.remove(j);
                        j--;
                    }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    } // parseHotelsSequential

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // putBoolean unboxes isRequestingUpdates, so this relies on createLocationRequest having
        // set it during onCreateView.
        savedInstanceState.putBoolean("is_requesting_updates", isRequestingUpdates);
        savedInstanceState.putParcelable("last_known_location", lastLocation);
        savedInstanceState.putString("last_updated_on", lastUpdatedOn);
    }
    /**
     * Builds one Hotel per index, reading the parallel lists in the order the constructor expects.
     * It appends every index present, including rows from earlier searches. Clearing
     * hasPendingHotels means a repeat call without a new search adds nothing. notifyDataSetChanged
     * is called once per row, rebinding the whole list each time.
     */
    public void addHotelsToAdapter()
    {
        if(hasPendingHotels) {
            for (int i = 0; i < hotelIdList.size(); i++) {
                Hotel hotel = new Hotel(hotelIdList.get(i), hotelNameList.get(i), hotelStarList.get(i), hotelTypeList.get(i), hotelPicList.get(i), hotelRatingList.get(i), distanceList.get(i), travelTimeList.get(i), categoryList.get(i), hotelLatList.get(i), hotelLonList.get(i), openingTimeList.get(i), closingTimeList.get(i), websiteList.get(i), mobileList.get(i), addressList.get(i), extraIdList.get(i), currentLatList.get(i), currentLonList.get(i),gstList.get(i));
                hotelList.add(hotel);
                hotelAdapter.notifyDataSetChanged();
            }
            hasPendingHotels = false;
        }
    }
    /**
     * Only the first fix while isLocationPending is set starts work; the flag is cleared
     * afterwards whether or not that work succeeded, so later fixes are ignored.
     */
    @Override
    public void onLocationChanged(Location location) {
        latLngText=rootView.findViewById(R.id.textview12);
        if(isLocationPending) {
            isFirstLoad = false;
            currentLat = String.valueOf(location.getLatitude());
            currentLon = String.valueOf(location.getLongitude());
            resultText.setText("Loading Hotels....");
            try {
                latLngText.setText("Latitude:" + location.getLatitude() + ", Longitude:" + location.getLongitude());
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                String destination = getActivity().getIntent().getStringExtra("city_name");
                String address1 = "";
                // Reverse-geocodes the fix to at most one address. An empty result makes get(0)
                // throw, and the catch logs it and skips the search; a Geocoder IOException has
                // the same effect.
                addresses = geocoder.getFromLocation(Double.parseDouble(currentLat), Double.parseDouble(currentLon), 1);

                address1 = addresses.get(0).getLocality();

                // For "Near By Hotels" the fix is the search point. Otherwise the route runs
                // between the "cur_lat"/"cur_lon" and "dest_lat"/"dest_lon" extras, and the fix
                // only supplies the origin label and currentLat and currentLon.
                if (destination.equals("Near By Hotels")) {
                    isNearbySearch = false;
                    searchLat = String.valueOf(location.getLatitude());
                    searchLon = String.valueOf(location.getLongitude());
                    sourceText.setText("Nearby Hotels");

                    destText.setVisibility(View.GONE);
                    hasPendingHotels = true;
                    fetchHotels();
                } else {
                    sourceText.setText(address1 + " To");
                    destText.setText(destination);
                    latList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lat_list");

                    double startLat = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lat"));
                    double startLong = Double.parseDouble(getActivity().getIntent().getStringExtra("cur_lon"));

                    double endLat = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lat"));
                    double endLng = Double.parseDouble(getActivity().getIntent().getStringExtra("dest_lon"));

                    LatLng start = new LatLng(startLat, startLong);
                    LatLng end = new LatLng(endLat, endLng);
                    String url = buildDirectionsUrl(start, end);

                    Log.d("onMapClick", url);
                    RouteDownloadTask downloadTask = new RouteDownloadTask();
                    downloadTask.execute(url);

                    lonList = (ArrayList<Double>) getActivity().getIntent().getSerializableExtra("lon_list");
                    destText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isLocationPending = false;
    }
    /**
     * The provider callbacks only log; they exist because this class implements LocationListener.
     */
    @Override
    public void onProviderDisabled(String provider) {
        Log.d("Latitude","disable");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d("Latitude","enable");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d("Latitude","status");
    }
    /**
     * Posts a single-point search and creates a new Volley queue on every call. The request and
     * both listeners receive this fragment; the response goes to HotelListResponseListener and
     * errors go to HotelListErrorListener.
     */
    public void fetchHotels()
    {
        isNearbySearch = false;
        NearbyHotelsRequest hotelsRequest = new NearbyHotelsRequest(this, Request.Method.POST,"https://api.example/api/hotels/",new HotelListResponseListener(this), new HotelListErrorListener(this));
        Volley.newRequestQueue(getContext()).add(hotelsRequest);
    }
    /**
     * Turns the parsed route into underscore-joined coordinate strings and posts them to the route
     * search endpoint. The sample lists are not cleared here, so a second call appends its samples
     * after the first call's samples.
     */
    public void fetchHotelsByLatLon()
    {
        try {
            int i;
            // Sample every 50th route point
            for (i = 0; i < routeLats.size(); i += 50) {
                // With 120 route points, indices 0, 50 and 100 are taken, giving 3 samples; the
                // last point is included only when its index is a multiple of 50.
                sampledLats.add(routeLats.get(i));
                sampledLngs.add(routeLngs.get(i));
            }
            // String.valueOf on a list gives "[10.5, 10.6]"; commas become underscores and then
            // brackets, newlines and spaces are removed, giving "10.5_10.6". An empty list gives
            // "".
            searchLat = String.valueOf(sampledLats).replace(",", "_").replace("[", "").replace("]", "").replace("\n", "").replace(" ", "");
            searchLon = String.valueOf(sampledLngs).replace(",", "_").replace("[", "").replace("]", "").replace("\n", "").replace(" ", "");
        }
        catch(Exception e){}
        // Any exception in the sampling above is dropped, and this request is still sent with
        // whatever search values are set.
        Request<String> stringRequest = new NearbyRequest(this,Request.Method.POST,"https://api.example/api/hotels_lat_lon/",new HotelsResponseListener(this), new HotelsErrorListener(this));
        // TimeoutRetryPolicy, built with this fragment, replaces Volley's default retry policy for
        // this request only.
        stringRequest.setRetryPolicy(new TimeoutRetryPolicy(this));
        Volley.newRequestQueue(getContext()).add(stringRequest);
    }

    /**
     * Appends a Hotel for every row of the parallel lists, like addHotelsToAdapter but without
     * checking or clearing hasPendingHotels, so each call adds all rows again.
     */
    public void rebuildHotelList()
    {
            int i;
            for(i = 0; i<hotelIdList.size(); i++) {
                Hotel hotel = new Hotel(hotelIdList.get(i), hotelNameList.get(i), hotelStarList.get(i), hotelTypeList.get(i), hotelPicList.get(i), hotelRatingList.get(i), distanceList.get(i), travelTimeList.get(i), categoryList.get(i), hotelLatList.get(i), hotelLonList.get(i), openingTimeList.get(i), closingTimeList.get(i), websiteList.get(i), mobileList.get(i), addressList.get(i), extraIdList.get(i),currentLatList.get(i),currentLonList.get(i),gstList.get(i));
                hotelList.add(hotel);
                hotelAdapter.notifyDataSetChanged();
            }
     } // rebuildHotelList

    /**
     * Coordinates are concatenated with Java's default double formatting. For example, an origin
     * of (10.5, 20.25) and a destination of (11.0, 21.0) give
     * "origin=10.5,20.25&destination=11.0,21.0&avoid=highways&sensor=false&alternatives=false&units=metric&mode=driving",
     * followed by the key. getString needs the fragment to be attached to read the key resource.
     */
    private String buildDirectionsUrl(LatLng origin, LatLng dest)
    {
        String str_origin = "origin="+origin.latitude+","+origin.longitude;

        // Destination of route
        String str_dest = "destination="+dest.latitude+","+dest.longitude;

        String avoidHighways = "avoid=highways";

        String sensor = "sensor=false";
        // Alternative set to false to show single route
        String alternative = "alternatives=false";

        String units = "units=metric";

        String mode = "mode=driving";

        // Building the parameters to the web service
        String parameters = str_origin+"&"+str_dest+"&"+avoidHighways+"&"+sensor+"&"+alternative+"&"+units+"&"+mode;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = "https://maps.googleapis.com/maps/api/directions/"+output+"?"+parameters+"&key="+getString(R.string.google_maps_key);
        return url;
    }
    /**
     * Performs HttpURLConnection's default GET and joins the lines with no separator, because
     * readLine drops line terminators. Any error while connecting or reading is logged and "" is
     * returned, since data is assigned only after a full read. The finally block closes the stream
     * and disconnects; close() can still throw the declared IOException.
     */
    private String downloadUrl(String strUrl) throws IOException{
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection ) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb  = new StringBuffer();
            String line = "";
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }
            data = sb.toString();

            Log.d("downloadUrl", data);
            br.close();
        }catch(Exception e){
            Log.d("Exception", e.toString());
        }finally{
            if (iStream != null)
                iStream.close();
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return data;
    }
    /**
     * Back presses and outside taps are both disabled, so the user responds through the retry
     * button, which RestartSplashClickListener handles.
     */
    public void showNoInternetDialog()
    {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);

        // findViewById on the dialog works only after setContentView above.
        LottieAnimationView animationView = dialog.findViewById(R.id.lottie);
        animationView.playAnimation();
        animationView.setSpeed(1);
        dialog.setCancelable(false);
        dialog.show();

        Button button = dialog.findViewById(R.id.btn_retry);

        button.setOnClickListener(new RestartSplashClickListener(this));
    }
    /**
     * Dexter asks for fine location only; LocationPermissionListener, given this fragment,
     * receives the grant or denial.
     */
    public void requestLocationPermission()
    {
         Dexter.withActivity(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new LocationPermissionListener(this)).check();
    }
}
