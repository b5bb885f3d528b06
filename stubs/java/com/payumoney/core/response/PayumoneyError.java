// Stand-in for the PayU payment SDK (billing, not served).
// An error the payment flow reports instead of a transaction.
package com.payumoney.core.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PayumoneyError implements Parcelable {

    private final String message;

    public PayumoneyError(String message) {
        this.message = message;
    }

    protected PayumoneyError(Parcel in) {
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<PayumoneyError> CREATOR = new Creator<PayumoneyError>() {
        @Override
        public PayumoneyError createFromParcel(Parcel in) {
            return new PayumoneyError(in);
        }

        @Override
        public PayumoneyError[] newArray(int size) {
            return new PayumoneyError[size];
        }
    };
}
