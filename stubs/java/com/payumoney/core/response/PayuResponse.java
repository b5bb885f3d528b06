// Stand-in for the PayU payment SDK (billing, not served).
// The logged-in user's wallet.
package com.payumoney.core.response;

public class PayuResponse {

    private final String walletBalance;

    public PayuResponse(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getWalletBalance() {
        return walletBalance;
    }
}
