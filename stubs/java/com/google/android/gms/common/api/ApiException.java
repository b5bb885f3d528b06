// Stand-in for Google Play services (the real client needs the Play services app on a device).
// A failed Task of a Play services API, carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    protected final Status mStatus;

    public ApiException(Status status) {
        // Appends Status.toString(); Play services appends only the status message.
        super(status.getStatusCode() + ": " + status);
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
