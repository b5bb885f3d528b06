/*
 * Turns a latitude and longitude into a readable address on screen. onCreate binds the views with
 * ButterKnife, asks for location permission when fine location is missing, creates the
 * LocationProvider and attaches the two click listeners. Once latitude and longitude are set,
 * onLocationFound geocodes them through getAddress and, on success, shows the address in place of
 * the empty-state text.
 */
package com.bravodex.spoonbells;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravodex.spoonbells.a.LocationProvider;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location screen that gets its fix through a.LocationProvider: picking (rlPickBtn) reads the
 * location and shows its address, which enables proceed (btnNext).
 */
public class MyLocationUsingHelper extends AppCompatActivity {
    LocationProvider locationHelper;
    Location location;
    double latitude;
    double longitude;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.btnNext) Button btnProceed;
    @BindView(R.id.rlPickBtn) RelativeLayout rlPick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_service);
        ButterKnife.bind(this);

        // Only fine location is checked, but both fine and coarse location are requested; the
        // answer comes back with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }

        // Created even while permission is still pending. The provider's read catches the
        // SecurityException and returns null in that case.
        locationHelper = new LocationProvider(this);

        rlPick.setOnClickListener(new LocationProceedClickListener(this));
        btnProceed.setOnClickListener(new LocationNextClickListener(this));
    }

    /** Shows the address of latitude/longitude and enables proceed; nothing changes without one. */
    public void onLocationFound() {
        Address address = getAddress(latitude, longitude);
        if (address == null || TextUtils.isEmpty(address.getAddressLine(0)))
            return;

        String txtAddress = address.getAddressLine(0);
        // Each part goes on its own line and is skipped when empty. Locality and postal code share
        // one line as "locality - code", and a postal code without a locality gets a line of its
        // own.
        if (!TextUtils.isEmpty(address.getAddressLine(1)))
            txtAddress += "\n" + address.getAddressLine(1);
        if (!TextUtils.isEmpty(address.getLocality())) {
            txtAddress += "\n" + address.getLocality();
            if (!TextUtils.isEmpty(address.getPostalCode()))
                txtAddress += " - " + address.getPostalCode();
        } else if (!TextUtils.isEmpty(address.getPostalCode())) {
            txtAddress += "\n" + address.getPostalCode();
        }
        // Admin area and country come last, so a full result has up to five lines: two address
        // lines, locality with code, admin area and country.
        if (!TextUtils.isEmpty(address.getAdminArea()))
            txtAddress += "\n" + address.getAdminArea();
        if (!TextUtils.isEmpty(address.getCountryName()))
            txtAddress += "\n" + address.getCountryName();

        tvEmpty.setVisibility(View.GONE);
        tvAddress.setText(txtAddress);
        tvAddress.setVisibility(View.VISIBLE);

        // Once enabled, proceed stays enabled; nothing in this class disables it again.
        if (!btnProceed.isEnabled())
            btnProceed.setEnabled(true);
    }

    /** The first geocoder match, or null when there is none or the lookup fails. */
    public Address getAddress(double latitude, double longitude) {
        // Uses the device's default locale, so the address text follows the phone's language.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Asks for at most one match. An IOException, for example when the geocoder service
            // cannot be reached, is printed and turned into null.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
