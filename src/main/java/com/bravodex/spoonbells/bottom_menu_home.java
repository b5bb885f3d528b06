/*
 * Hosts the bottom-navigation screen: it requests the location permissions, connects to Google
 * Play location services and swaps HotelListFragment, NotificationsFragment or ProfileFragment
 * into the fragment container. When the launch intent's result extra is "auto", showFragment does
 * not swap at once but posts delayed Handler tasks (ReplaceFragmentTask, ShowFragmentTask,
 * LocationFragmentPoller) built with this activity and the fragment. Those paths share the
 * latitude, longitude, waitForFix and timeoutEnabled fields, and the fragment receives the
 * coordinates as lat and lon string arguments. showAddress reverse-geocodes the same coordinates
 * to fill the address panel and enable the proceed button.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.bravodex.spoonbells.a.PermissionHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class bottom_menu_home extends AppCompatActivity
        implements PermissionHelper.PermissionCallback, BottomNavigationView.OnNavigationItemSelectedListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * The log tag is taken from MyLocationUsingHelper, not this class, so log lines written here
     * carry that name.
     */
    private static final String tag = MyLocationUsingHelper.class.getSimpleName();
    /**
     * Filled by updateLastLocation; it stays null until the fused provider returns a location.
     */
    Location lastLocation;
    /**
     * Both are 0.0 until set, so a fragment swapped in before a fix receives "0.0" for each.
     */
    double latitude, longitude;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.btnNext) Button btnProceed;
    @BindView(R.id.rlPickBtn) RelativeLayout rlPick;
    private GoogleApiClient googleApiClient;
    PermissionHelper permissionHelper;
    /**
     * Set to true by onPermissionGranted; updateLastLocation skips the lookup while it is false.
     */
    boolean locationGranted;
    boolean autoStart = true;
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * With the defaults, the auto path schedules both ShowFragmentTask after 5 s and
     * LocationFragmentPoller after 1.5 s.
     */
    boolean waitForFix = true;
    boolean timeoutEnabled = true;

    /**
     * Returns true when a swap happened or was scheduled, and false only when something threw.
     * With no result extra, equals throws, so the method returns false without swapping any
     * fragment.
     */
    private boolean showFragment(Fragment fragment) {
        try {
            if (getIntent().getStringExtra("result").equals("auto")) {
                LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean enabled = lm
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
                // With GPS off, the swap waits 1.5 s in ReplaceFragmentTask, and neither the
                // timeout task nor the poller is set up.
                if (!enabled) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new ReplaceFragmentTask(this, fragment), 1500);
                    return true;
                }
                // The 5 s task and the 1.5 s poller are independent; both can be pending at once.
                if (timeoutEnabled) {
                    Handler h = new Handler();
                    h.postDelayed(new ShowFragmentTask(this, fragment), 5000);
                }
                if (waitForFix) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new LocationFragmentPoller(this, handler, fragment), 1500);
                    return true;
                }

                // This point is reached only when waitForFix is false; a null fragment, which
                // comes from an unknown menu id, is treated as handled.
                if (fragment == null) {
                    return true;
                } else {
                    // The coordinates travel as strings, so the fragment has to parse them back.
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", String.valueOf(latitude));
                    bundle.putString("lon", String.valueOf(longitude));
                    fragment.setArguments(bundle);
                    findViewById(R.id.progress).setVisibility(View.GONE);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragment);
                    transaction.commit();
                    return true;
                }
            }

            // Non-auto path: the fragment is swapped in at once, with no coordinate arguments.
            findViewById(R.id.progress).setVisibility(View.GONE);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * The deferred swap of showFragment when the GPS provider is off: the fragment gets the
     * coordinates known so far (0.0 without a fix) and replaces the container.
     */
    final void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(latitude));
        bundle.putString("lon", String.valueOf(longitude));
        fragment.setArguments(bundle);
        findViewById(R.id.progress).setVisibility(View.GONE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        try {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragment = new HotelListFragment();
                    break;
                case R.id.navigation_notifications:
                    fragment = new NotificationsFragment();
                    break;
                case R.id.navigation_profile:
                    fragment = new ProfileFragment();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
        // The returned boolean tells the navigation view whether to mark the tapped item as
        // selected.
        return showFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_menu_home);

        try {

            // tvAddress, tvEmpty, btnProceed and rlPick are null until this bind runs.
            ButterKnife.bind(this);
            permissionHelper = new PermissionHelper(this);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            // Request code 1 comes back in the PermissionHelper callbacks, and onPermissionGranted
            // sets locationGranted.
            permissionHelper.checkPermissions(permissions, "Need GPS permission for getting your location", 1);

            rlPick.setOnClickListener(new BottomMenuLocationClickListener(this));

            btnProceed.setOnClickListener(new HomeMenuClickListener(this));

            // Without Play services the location client is never built, so googleApiClient stays
            // null.
            if (checkPlayServices()) {
                requestLocationUpdates();
            }

            Handler handler = new Handler();
            // LocationPollingTask runs 1.5 s after creation and receives the same handler.
            handler.postDelayed(new LocationPollingTask(this, handler), 1500);

            showFragment(new HotelListFragment());

            BottomNavigationView navigation = findViewById(R.id.navigation);
            // The listener is attached after the first fragment is shown, so that initial swap
            // does not pass through onNavigationItemSelected.
            navigation.setOnNavigationItemSelectedListener(this);
        } catch (Exception e) {
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionHelper, which was built with this activity as its
        // callback.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");
        // Only a full grant sets the flag; denial, never-ask-again and a partial grant such as
        // coarse only just log, so location lookups stay off.
        locationGranted = true;
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void onNeverAskAgain(int requestCode) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }

    @Override
    public void onPartialPermissionGranted(int requestCode, ArrayList<String> acceptedPermissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
    }

    /**
     * Builds and connects the client, then asks Play services whether the current settings meet a
     * high-accuracy request every 10 s (fastest 5 s). The answer goes to
     * BottomMenuLocationCallback; this method subscribes to no location updates.
     */
    protected synchronized void requestLocationUpdates() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();
        // connect is asynchronous; onConnected or onConnectionFailed reports the outcome.
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        // 100 = high accuracy priority
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder();
        locationSettingsRequestBuilder.addLocationRequest(locationRequest);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequestBuilder.build())
                .setResultCallback(new BottomMenuLocationCallback(this));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // If permission hasn't been granted by the time the client connects, nothing is fetched.
        updateLastLocation();
    }

    final void updateLastLocation() {
        if (locationGranted) {
            try {
                // getLastLocation can return null when no recent fix exists.
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            } catch (SecurityException e) {
                // Thrown if permission is missing despite the flag; it is only logged.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume so a resolvable problem shows its dialog again; the result is
        // ignored, so the client is not rebuilt here.
        checkPlayServices();
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // 0 = success
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // Request code 1000 comes back through onActivityResult, where only 2000 is acted
                // on.
                googleAPI.getErrorDialog(this, result,
                        1000).show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can come back with no intent (the error dialog, a cancelled prompt).
        if (data != null) {
            // The parsed states are discarded; only requestCode and resultCode decide what happens
            // next.
            LocationSettingsStates.fromIntent(data);
        }
        switch(requestCode) {
            // location settings request
            case 2000:
                // On RESULT_OK for request 2000, the last-location lookup is retried.
                if(resultCode == Activity.RESULT_OK) {
                    updateLastLocation();
                }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects right away, reusing the same client object.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(tag, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * Returns the first geocoder match, or null when there is none or the lookup throws
     * IOException; getFromLocation is a blocking call.
     */
    public Address getAddress(double latitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // 1 = maximum number of results
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showAddress() {
        // Uses the latitude and longitude fields, not lastLocation.
        Address address = getAddress(latitude, longitude);
        if (address != null) {
            String address1 = address.getAddressLine(0);
            String address2 = address.getAddressLine(1);
            String city = address.getLocality();
            String state = address.getAdminArea();
            String country = address.getCountryName();
            String postalCode = address.getPostalCode();
            String currentLocation;

            // Nothing changes unless the first address line exists. A line of "12 Main St", city
            // "Springfield", postal code "12345" and state "IL" give four lines: 12 Main St,
            // Springfield - 12345, IL, then the country.
            if (!TextUtils.isEmpty(address1)) {
                currentLocation = address1;

                if (!TextUtils.isEmpty(address2))
                    currentLocation += "\n" + address2;

                if (!TextUtils.isEmpty(city)) {
                    currentLocation += "\n" + city;

                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation += " - " + postalCode;
                } else {
                    if (!TextUtils.isEmpty(postalCode))
                        currentLocation += "\n" + postalCode;
                }

                if (!TextUtils.isEmpty(state))
                    currentLocation += "\n" + state;

                if (!TextUtils.isEmpty(country))
                    currentLocation += "\n" + country;

                // Hides the empty-state text, shows the address and enables the proceed button if
                // it was disabled.
                tvEmpty.setVisibility(View.GONE);
                tvAddress.setText(currentLocation);
                tvAddress.setVisibility(View.VISIBLE);
                if (!btnProceed.isEnabled())
                    btnProceed.setEnabled(true);
            }
        }
    }

}
