/*
 * Click handler bound to one BaseAmountFragment; both fields it touches must already be set on
 * that fragment when the tap arrives.
 */
package app.banklist;

import android.view.View;

/** Dependencies: {@link BaseAmountFragment#convenienceFeeLayout}, {@link BaseAmountFragment#showButton}. */
class ShowButtonClickListener implements View.OnClickListener {
  final BaseAmountFragment fragment;

  ShowButtonClickListener(BaseAmountFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Opens the fee breakdown (subtotal, fee, total) and hides the show button.
   */
  @Override public void onClick(View view) {
    fragment.convenienceFeeLayout.setVisibility(View.VISIBLE);
    // GONE rather than INVISIBLE, so the button also gives up its space while the breakdown is
    // open.
    fragment.showButton.setVisibility(View.GONE);
  }
}
