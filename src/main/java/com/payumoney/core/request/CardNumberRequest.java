/*
 * Checks a card number locally and, only if it passes, hands the lookup to the shared Constants
 * instance, which reports back through the given callback.
 */
package com.payumoney.core.request;

import android.content.Context;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.CardNumberCallback;

/**
 * Handles Card number
 *
 * @see CardNumberCallback
 */
public class CardNumberRequest {

    public CardNumberRequest(CardNumberCallback callback, Context context, String card_num, String tag) {
        // A null value or one shorter than six characters fails at once, with no request made.
        if (card_num == null || card_num.length() < 6) {
            callback.onError("Invalid card number", tag);
        } else {
            Constants.getInstance(context).fetchCardNumber(callback, card_num, tag);
        }
    }
}
