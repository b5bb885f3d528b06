/*
 * Sets a bitmap from an image load as the PayFragment's card image, using the same lifecycle check
 * for a loaded bitmap and a fallback bitmap.
 */
package app.banklist;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.payumoney.graphics.BitmapLoadCallback;

class BitmapCallback implements BitmapLoadCallback {
  final PayFragment payFragment;

  BitmapCallback(PayFragment fragment) {
    this.payFragment = fragment;
  }

  /**
   * The loaded bitmap goes to cardImage only while getActivity() is non-null and not finishing and isAdded()
   * holds. Otherwise it is dropped.
   */
  @Override public void onBitmapLoaded(Bitmap bitmap) {
    if (payFragment.getActivity() != null && payFragment.isAdded() && !payFragment.getActivity().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.getActivity().getResources(), bitmap);
      payFragment.cardImage.setImageDrawable(iconDrawable);
    }
  }

  /**
   * A fallback bitmap is wrapped and shown in cardImage exactly like a loaded one, under the same
   * check, and is otherwise dropped.
   */
  @Override public void onBitmapFallback(Bitmap bitmap) {
    if (payFragment.getActivity() != null && payFragment.isAdded() && !payFragment.getActivity().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.getActivity().getResources(), bitmap);
      payFragment.cardImage.setImageDrawable(iconDrawable);
    }
  }
}
