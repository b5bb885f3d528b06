// Stand-in for the PayU payment SDK (billing, not served).
// A card to pay with: its number, and the CVV entered for this payment.
package com.payumoney.core.entity;

public class CardDetail {

    private final String cardNumber;
    private String cvv;

    public CardDetail(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
