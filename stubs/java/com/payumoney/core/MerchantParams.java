// Stand-in for the PayU payment SDK (billing, not served).
// Identifies one of the merchant's payments: the merchant id and the merchant's transaction id.
package com.payumoney.core;

public class MerchantParams {

    private final String merchantId;
    private final String txnId;

    private MerchantParams(Builder builder) {
        this.merchantId = builder.merchantId;
        this.txnId = builder.txnId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTxnId() {
        return txnId;
    }

    public static class Builder {

        private String merchantId;
        private String txnId;

        public Builder setMerchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Builder setTxnId(String txnId) {
            this.txnId = txnId;
            return this;
        }

        public MerchantParams build() {
            return new MerchantParams(this);
        }
    }
}
