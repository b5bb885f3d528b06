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
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.bravodex.spoonbells.a.PermissionHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Home screen with bottom navigation. It asks for location permission, connects to Play services
 * location, and shows the chosen fragment in fragment_container.
 */
public class bottom_menu_home extends android.support.v7.app.m
        implements PermissionHelper.PermissionCallback, BottomNavigationView.b_2,
        com.google.android.gms.common.api.f.b_2, com.google.android.gms.common.api.f.c_2,
        android.support.v4.app.b_2.a_2 {

    private static final String tag = MyLocationUsingHelper.class.getSimpleName();
    Location lastLocation;
    double latitude, longitude;
    TextView tvAddress, tvEmpty;
    Button btnProceed;
    RelativeLayout rlPick;
    private com.google.android.gms.common.api.f googleApiClient;
    PermissionHelper permissionHelper;
    boolean locationGranted;
    boolean autoStart = true;
    ArrayList<String> permissions = new ArrayList<>();
    boolean waitForFix = true;
    boolean timeoutEnabled = true;

    /**
     * Returns false only when an exception occurs. With "result" equal to "auto", the swap is
     * deferred: after 1.5 s if the GPS provider is off, otherwise through the 5 s task and/or the
     * poller.
     */
    private boolean showFragment(android.support.v4.app.n fragment) {
        try {
            // A missing "result" extra throws here, so nothing is shown and false is returned.
            if (getIntent().getStringExtra("result").equals("auto")) {
                LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean enabled = lm
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!enabled) {
                    final Handler handler = new Handler();
                    final Runnable runnableExp = new ReplaceFragmentTask(this, fragment);
                    handler.postDelayed(runnableExp, 1500);
                    return true;
                }
                // With both flags true, both delayed tasks are scheduled and nothing is shown
                // right away.
                if (timeoutEnabled) {
                    Handler h = new Handler();
                    h.postDelayed(new ShowFragmentTask(this, fragment), 5000);
                }
                if (waitForFix) {
                    final Handler handler = new Handler();
                    final Runnable runnable = new LocationFragmentPoller(this, handler, fragment);
                    handler.postDelayed(runnable, 1500);
                    return true;
                }

                // Reached only when waitForFix is false. A null fragment (unrecognised menu item)
                // shows nothing but still reports the item as handled.
                if (fragment == null) {
                    return true;
                } else {
                    // Coordinates are passed as strings and are still 0.0 if no location has been
                    // stored.
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", String.valueOf(latitude));
                    bundle.putString("lon", String.valueOf(longitude));
                    fragment.m(bundle);
                    findViewById(R.id.progress).setVisibility(View.GONE);

                    android.support.v4.app.J transaction = e().a();
                    transaction.b(R.id.fragment_container, fragment);
                    transaction.a();
                    return true;
                }
            }

            // Without "auto", the fragment replaces the container at once and gets no coordinates.
            findViewById(R.id.progress).setVisibility(View.GONE);

            android.support.v4.app.J transaction = e().a();
            transaction.b(R.id.fragment_container, fragment);
            transaction.a();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public boolean a(MenuItem item) {
        android.support.v4.app.n fragment = null;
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
        return showFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_menu_home);

        try {

            ButterKnife.bind(this);
            permissionHelper = new PermissionHelper(this);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            // The result comes back through the PermissionHelper callbacks with request code 1.
            permissionHelper.checkPermissions(permissions, "Need GPS permission for getting your location", 1);

            rlPick.setOnClickListener(new BottomMenuLocationClickListener(this));

            btnProceed.setOnClickListener(new HomeMenuClickListener(this));

            // Location updates are requested only when Play services report success.
            if (checkPlayServices()) {
                requestLocationUpdates();
            }

            Handler handler = new Handler();
            handler.postDelayed(new LocationPollingTask(this, handler), 1500);

            showFragment(new HotelListFragment());

            BottomNavigationView navigation = findViewById(R.id.navigation);
            navigation.setOnNavigationItemSelectedListener(this);
        } catch (Exception e) {
        }

    }

    /**
     * Hands the result to PermissionHelper, which reports through the callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");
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
     * Connects the client, then checks location settings for a high-accuracy request. synchronized
     * locks on this activity.
     */
    protected synchronized void requestLocationUpdates() {
        com.google.android.gms.common.api.f.a_2 builder = new com.google.android.gms.common.api.f.a_2(this);
        builder.a((com.google.android.gms.common.api.f.b_2) this);
        builder.a((com.google.android.gms.common.api.f.c_2) this);
        builder.a(com.google.android.gms.location.f.c);
        googleApiClient = builder.a();
        googleApiClient.c();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.h(10000);
        locationRequest.g(5000);
        // 100 = high accuracy priority
        locationRequest.b(100);

        com.google.android.gms.location.g.a_2 locationSettingsRequestBuilder = new com.google.android.gms.location.g.a_2();
        locationSettingsRequestBuilder.a(locationRequest);
        com.google.android.gms.location.f.f_3.a(googleApiClient, locationSettingsRequestBuilder.a())
                .a(new BottomMenuLocationCallback(this));
    }

    @Override
    public void a(Bundle bundle) {
        updateLastLocation();
    }

    /**
     * Reads the last known location only after permission was granted. A SecurityException is
     * logged and the previous lastLocation is kept.
     */
    final void updateLastLocation() {
        if (locationGranted) {
            try {
                lastLocation = com.google.android.gms.location.f.d.a(googleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks on every resume. The result is ignored, so location updates are not requested
        // again here.
        checkPlayServices();
    }

    /**
     * Returns true only for result 0. For a user-resolvable error it shows a dialog with request
     * code 1000; either way a failure returns false.
     */
    private boolean checkPlayServices() {
        com.google.android.gms.common.c_2 googleAPI = com.google.android.gms.common.c_2.b();
        int result = googleAPI.a(this);
        // 0 = success
        if (result != 0) {
            if (googleAPI.b(result)) {
                googleAPI.a(this, result,
                        1000).show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.google.android.gms.location.j.a(data);
        switch(requestCode) {
            // location settings request
            case 2000:
                if(resultCode == Activity.RESULT_OK) {
                    updateLastLocation();
                }
        }
    }

    @Override
    public void a(int i) {
        googleApiClient.c();
    }

    @Override
    public void a(com.google.android.gms.common.a_2 connectionResult) {
        Log.i(tag, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.v());
    }

    /**
     * Returns the first geocoder match, or null when there is no match or an IOException occurs
     * (e.g. no network). The lookup blocks the calling thread.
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

    /**
     * Builds "line1\nline2\ncity - postcode\nstate\ncountry", leaving out empty parts. Nothing
     * changes on screen when there is no address or its first line is empty.
     */
    public void showAddress() {
        Address address = getAddress(latitude, longitude);
        if (address != null) {
            String address1 = address.getAddressLine(0);
            String address2 = address.getAddressLine(1);
            String city = address.getLocality();
            String state = address.getAdminArea();
            String country = address.getCountryName();
            String postalCode = address.getPostalCode();
            String currentLocation;

            if (!TextUtils.isEmpty(address1)) {
                currentLocation = address1;

                if (!TextUtils.isEmpty(address2))
                    currentLocation += "\n" + address2;

                // The postal code goes on the city line when a city exists, otherwise on its own
                // line.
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

                tvEmpty.setVisibility(View.GONE);
                tvAddress.setText(currentLocation);
                tvAddress.setVisibility(View.VISIBLE);
                // Proceed becomes usable only once an address is shown.
                if (!btnProceed.isEnabled())
                    btnProceed.setEnabled(true);
            }
        }
    }

}
