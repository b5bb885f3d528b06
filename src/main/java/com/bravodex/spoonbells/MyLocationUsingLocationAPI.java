/*
 * Asks for location permissions, connects to Google Play services' fused location API and turns
 * coordinates into a readable address. onCreate requests fine and coarse location, wires the pick
 * and next buttons, builds and connects the API client when Play services is available, and
 * schedules a LocationApiPoller 1.5 seconds later. A location is read on connection or after the
 * user accepts the settings prompt, but only once onPermissionGranted has set permissionGranted.
 * updateAddressUI geocodes the latitude and longitude fields and, if an address line is found,
 * shows it and enables the next button.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.bravodex.spoonbells.a.PermissionHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyLocationUsingLocationAPI extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionHelper.PermissionCallback {
    private static final String TAG = MyLocationUsingHelper.class
            .getSimpleName();
    private GoogleApiClient googleApiClient;
    double latitude;
    double longitude;
    Location lastLocation;
    /**
     * Set only by onPermissionGranted; until then fetchLastLocation does nothing, so a connection
     * that completes before the grant reads no location.
     */
    boolean permissionGranted;
    PermissionHelper permissionHelper;
    boolean locationApiEnabled=true;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.btnNext) Button btnProceed;
    @BindView(R.id.rlPickBtn) RelativeLayout rlPick;
    ArrayList<String> permissions = new ArrayList();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            LocationSettingsStates.fromIntent(data);
        }

        // Only the settings-resolution request (REQUEST_CHECK_SETTINGS, 2000) is acted on:
        // accepting the prompt fetches the last location, while cancelling or any other result
        // leaves things unchanged.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        fetchLastLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onPartialPermissionGranted(int requestCode, ArrayList<String> acceptedPermissionList) {
        /**
         * @param int requestCode 1, as passed in requestPermissions
         * @param ArrayList<String> acceptedPermissionList
         *
         * this method is invoked if some permissions are granted
         */

        Log.i("PERMISSION PARTIALLY", "GRANTED");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_service);
        ButterKnife.bind(this);

        permissionHelper = new PermissionHelper(this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both permissions are checked together under request code 1, with the given rationale
        // text.
        permissionHelper.checkPermissions(permissions, "Need GPS permission for getting your location", 1);

        rlPick.setOnClickListener(new LocationApiProceedClickListener(this));
        btnProceed.setOnClickListener(new LocationApiNextClickListener(this));

        // Without Play services no client is built, so googleApiClient stays null and onConnected
        // never fires.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        final Handler handler = new Handler();
        // Runs LocationApiPoller on the main thread 1500 ms after creation, handing it this
        // activity and the same Handler.
        handler.postDelayed(new LocationApiPoller(this, handler), 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume so a missing or outdated Play services shows its error dialog
        // again; the client is not rebuilt here.
        checkPlayServices();
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; for a user-resolvable error it first shows
     * Play services' error dialog with request code 1000.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode, 1000).show();
            return false;
        }
        return true;
    }
    final static int REQUEST_CHECK_SETTINGS =2000;
    /**
     * connect() returns before the connection completes; the settings check below is queued on the
     * same client and its outcome arrives in LocationSettingsCallback.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        // High-accuracy request with a 10 s interval and 5 s fastest interval; here it is only
        // used to ask the settings API whether the device can satisfy it, not to start updates.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());


        result.setResultCallback(new LocationSettingsCallback(this));



    }


    @Override
    public void onConnected(Bundle bundle) {
        fetchLastLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects the same client after a suspension; onConnected then fetches the location
        // again.
        googleApiClient.connect();
    }

    public void updateAddressUI() {
        Address address = getAddressFromCoordinates(latitude, longitude);

        if (address != null) {
            String addrs0 = address.getAddressLine(0);
            String addrs1 = address.getAddressLine(1);
            String city = address.getLocality();
            String state = address.getAdminArea();
            String country = address.getCountryName();
            String postalcode = address.getPostalCode();

            String txtAddress = "";

            if (TextUtils.isEmpty(addrs0))
                return;

            txtAddress += addrs0;

            if (!TextUtils.isEmpty(addrs1))
                txtAddress += "\n" + addrs1;

            if (!TextUtils.isEmpty(city)) {
                txtAddress += "\n" + city;

                if (!TextUtils.isEmpty(postalcode))
                    txtAddress += " - " + postalcode;
            } else {
                if (!TextUtils.isEmpty(postalcode))
                    txtAddress += "\n" + postalcode;
            }

            if (!TextUtils.isEmpty(state))
                txtAddress += "\n" + state;

            if (!TextUtils.isEmpty(country))
                txtAddress += "\n" + country;

            // The placeholder is swapped for the address, and the next button is enabled only once
            // a usable address exists.
            tvEmpty.setVisibility(View.GONE);
            tvAddress.setText(txtAddress);
            tvAddress.setVisibility(View.VISIBLE);

            if(!btnProceed.isEnabled())
                btnProceed.setEnabled(true);
        }
    }

    /**
     * Asks the platform Geocoder for at most one result; returns null when there is no match or
     * when the lookup throws IOException (for example with no network), which updateAddressUI
     * treats as nothing to show.
     */
    public Address getAddressFromCoordinates(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Address address = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude,
                    longitude, 1);// Here 1 represent max location result to returned

            if (addresses != null && !addresses.isEmpty())
                address = addresses.get(0);// Here i am getting only first value because i have set maximum result to return is 1,

        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");
        permissionGranted=true;
    }

    public void showToast(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void onNeverAskAgain(int requestCode) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }

    /**
     * Stores the fused provider's cached last location in lastLocation, which may be null if no
     * fix is cached; latitude and longitude are not touched here, and a SecurityException is only
     * printed.
     */
    final void fetchLastLocation() {

        if (permissionGranted) {
            /**
             * Provides access to the Fused Location Provider API.
             */

            try {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();

            }
        }
    }
}
