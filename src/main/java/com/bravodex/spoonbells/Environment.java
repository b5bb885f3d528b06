/*
 * Each constant carries six strings fixed at compile time. Code picks SANDBOX or PRODUCTION and
 * reads the values through the getters, which return exactly what the constant was built with.
 */
package com.bravodex.spoonbells;

/**
 * The payment environments: the merchant's key, id and salt, and the URLs the payment gateway
 * reports to. The values are placeholders, not real merchant credentials.
 */
public enum Environment {
    /**
     * The argument order must match the constructor: key, id, salt, success URL, failure URL, hash
     * URL. Swapping two of these strings still compiles but hands the wrong value to the caller.
     */
    SANDBOX("sandbox-merchant-key", "sandbox-merchant-id", "sandbox-salt",
            "https://service.example/payment/sandbox/success", "https://service.example/payment/sandbox/failure",
            "https://service.example/payment/sandbox/hash"),
    PRODUCTION("production-merchant-key", "production-merchant-id", "production-salt",
            "https://service.example/payment/success", "https://service.example/payment/failure",
            "https://service.example/payment/hash");

    /**
     * All fields are final, so an environment's values stay the same for the life of the process.
     */
    private final String merchantKey;
    private final String merchantId;
    private final String salt;
    private final String surl;
    private final String furl;
    private final String hashUrl;

    Environment(String merchantKey, String merchantId, String salt, String surl, String furl, String hashUrl) {
        this.merchantKey = merchantKey;
        this.merchantId = merchantId;
        this.salt = salt;
        this.surl = surl;
        this.furl = furl;
        this.hashUrl = hashUrl;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * surl pairs with getFurl: the first is the success address and the second the failure
     * address, in the constructor's order.
     */
    public String getSurl() {
        return surl;
    }

    public String getFurl() {
        return furl;
    }

    public String getHashUrl() {
        return hashUrl;
    }
}
