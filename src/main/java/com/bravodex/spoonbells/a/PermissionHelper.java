/*
 * Handles one request at a time, kept in the fields. checkPermissions stores the list, rationale
 * and request code. The host activity must pass its own onRequestPermissionsResult on to this
 * helper's method of the same name, so that the answer can be matched against the stored code.
 */
package com.bravodex.spoonbells.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;

/**
 * Asks for a list of runtime permissions on behalf of an activity that implements
 * PermissionCallback, and reports the outcome through it. A permission denied once (the system
 * would still ask again) brings up a dialog with the rationale: OK asks again, Cancel reports the
 * request as denied or partly granted (PermissionDialogListener). A permission denied for good
 * reports onNeverAskAgain.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPartialPermissionGranted(int requestCode, ArrayList<String> acceptedPermissions);

        void onPermissionDenied(int requestCode);

        void onNeverAskAgain(int requestCode);
    }

    final Activity activity;
    final PermissionCallback listener;
    ArrayList<String> permissions = new ArrayList<>();
    String rationale = "";
    int requestCode;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException at construction when the activity does not implement
        // PermissionCallback.
        this.listener = (PermissionCallback) activity;
    }

    /**
     * Remembers the request, then asks the system for those permissions not yet granted; the
     * answer arrives in onRequestPermissionsResult. With all granted it reports at once.
     */
    public void checkPermissions(ArrayList<String> permissions, String rationale, int requestCode) {
        // A new call replaces the previous request, so any answer still owed to the old request
        // code is then ignored.
        this.permissions = permissions;
        this.rationale = rationale;
        this.requestCode = requestCode;

        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted(requestCode);
        } else {
            // Only the missing permissions are requested, so the permissions array in the answer
            // can be shorter than the stored list.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        }
    }

    /**
     * Handles only the answer to this helper's own request code.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, which the system gives when the request was interrupted, is dropped
        // without any callback.
        if (requestCode != this.requestCode || grantResults.length == 0) {
            return;
        }
        ArrayList<String> pending = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A denied permission that the system would still ask about is queued for the
                // rationale. One it will no longer ask about ends the whole check with
                // onNeverAskAgain, even when others were already queued.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    pending.add(permissions[i]);
                } else {
                    listener.onNeverAskAgain(requestCode);
                    return;
                }
            }
        }
        // Example: camera granted and storage denied once gives pending = [storage] and the
        // rationale dialog; both granted gives an empty list and onPermissionGranted.
        if (pending.isEmpty()) {
            listener.onPermissionGranted(requestCode);
        } else {
            // The same listener object handles both buttons and is given the pending list.
            PermissionDialogListener dialogListener = new PermissionDialogListener(this, pending);
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("OK", dialogListener)
                    .setNegativeButton("Cancel", dialogListener)
                    .create()
                    .show();
        }
    }
}
