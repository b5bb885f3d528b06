/*
 * Click handler that passes every tap to showSummaryButton on the BaseAmountFragment it was built
 * with, so the hide logic lives in that fragment.
 */
package app.banklist;

import android.view.View;

/** See {@link BaseAmountFragment#showSummaryButton()}. */
class HideButtonClickListener implements View.OnClickListener {
  final BaseAmountFragment fragment;

  HideButtonClickListener(BaseAmountFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Closes the fee breakdown and shows the show button again.
   */
  @Override public void onClick(View view) {
    fragment.showSummaryButton();
  }
}
