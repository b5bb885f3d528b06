/*
 * Handles a permission dialog's buttons: positive re-runs the helper's permission check with its
 * stored permissions, rationale and request code; negative reports to the helper's listener; any
 * other button does nothing.
 */
package com.bravodex.spoonbells.a;

import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    final PermissionHelper requester;
    final ArrayList missingPermissions;

    PermissionDialogListener(PermissionHelper requester, ArrayList missingPermissions) {
        this.requester = requester;
        this.missingPermissions = missingPermissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                requester.checkPermissions(requester.permissions, requester.rationale, requester.requestCode);
                break;
            case DialogInterface.BUTTON_NEGATIVE:

                Log.i("permisson", "not fully given");
                // If every requested permission is still missing, the request counts as fully
                // denied; otherwise the missing list goes with a partial-grant callback, as when 3
                // were requested and 1 is missing.
                if (requester.permissions.size() == missingPermissions.size()) {
                    requester.listener.onPermissionDenied(requester.requestCode);
                } else {
                    requester.listener.onPartialPermissionGranted(requester.requestCode, missingPermissions);
                }

                break;
        }
    }
}
