package app.banklist;

import android.os.SystemClock;
import android.view.View;

import app.resource.StringIds;

import com.payumoney.core.OtpService;
import com.payumoney.core.utils.NetworkUtils;
import com.payumoney.sdkui.ui.activities.BaseActivity;

/** Dependencies: {@link PayFragment#cardDetail}, {@link PayFragment#paymentParams}. */
class PayClickListener implements View.OnClickListener {
  private final PayFragment payFragment;

  PayClickListener(PayFragment fragment) {
    this.payFragment = fragment;
  }

  /**
   * Taps within 1000 ms of the last accepted tap are dropped, e.g. accepted at 5000, then 5600 is
   * ignored. Only accepted taps reset the timer.
   */
  @Override public void onClick(View view) {
    if ((SystemClock.elapsedRealtime() - payFragment.lastClickTime) < 1000L) {
      return;
    }
    payFragment.lastClickTime = SystemClock.elapsedRealtime();

    // Order: network check, then CVV validation against the card number. Only a valid CVV is set
    // on cardDetail and sent. getActivity() must be a BaseActivity.
    if (((BaseActivity) payFragment.getActivity()).isNetworkAvailable(payFragment.getActivity())) {
      if (NetworkUtils.isValidCvv(payFragment.getCvv(), payFragment.cardDetail.getCardNumber())) {
        payFragment.cardDetail.setCvv(payFragment.getCvv());
        OtpService.getInstance().makePayment(payFragment.paymentParams, payFragment.cardDetail, true, payFragment.getActivity(), "CARD_PAYMENT_REQUEST_API_TAG");
      } else {
        payFragment.showError(payFragment.getString(StringIds.payu_invalid_cvv));
      }
    } else {
      payFragment.showError(payFragment.getString(StringIds.no_internet_connection));
    }
  }


}
