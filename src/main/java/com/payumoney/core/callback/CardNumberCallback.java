package com.payumoney.core.callback;

/**
 * Callback for card number lookups
 */
public interface CardNumberCallback extends BaseCallback {
    /**
     * Called with the issuer the card number belongs to
     *
     * @param issuer issuer code, e.g. VISA, MAST, AMEX
     * @param tag    identifier
     */
    void onCardNumberResponse(String issuer, String tag);
}
