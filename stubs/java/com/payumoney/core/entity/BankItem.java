// Stand-in for the PayU payment SDK (billing, not served).
// One bank of the net-banking list.
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankItem implements Parcelable {

    private final String bankName;

    public BankItem(String bankName) {
        this.bankName = bankName;
    }

    protected BankItem(Parcel in) {
        bankName = in.readString();
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
    }

    public static final Creator<BankItem> CREATOR = new Creator<BankItem>() {
        @Override
        public BankItem createFromParcel(Parcel in) {
            return new BankItem(in);
        }

        @Override
        public BankItem[] newArray(int size) {
            return new BankItem[size];
        }
    };
}
