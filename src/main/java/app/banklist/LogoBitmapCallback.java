package app.banklist;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.payumoney.graphics.BitmapLoadCallback;

class LogoBitmapCallback implements BitmapLoadCallback {
  final PayFragment payFragment;

  LogoBitmapCallback(PayFragment fragment) {
    this.payFragment = fragment;
  }

  /**
   * The loaded bitmap goes to bankLogo only while getActivity() is non-null and not finishing and isAdded() holds.
   * Otherwise the bitmap is dropped.
   */
  @Override public void onBitmapLoaded(Bitmap bitmap) {
    if (payFragment.getActivity() != null && payFragment.isAdded() && !payFragment.getActivity().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.getActivity().getResources(), bitmap);
      payFragment.bankLogo.setImageDrawable(iconDrawable);
    }
  }

  /**
   * The fallback bitmap is handled like a loaded one, under the same guard.
   */
  @Override public void onBitmapFallback(Bitmap bitmap) {
    if (payFragment.getActivity() != null && payFragment.isAdded() && !payFragment.getActivity().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.getActivity().getResources(), bitmap);
      payFragment.bankLogo.setImageDrawable(iconDrawable);
    }
  }
}
