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
   * The loaded bitmap goes to bankLogo only while h() is non-null and not finishing and I() holds.
   * Otherwise the bitmap is dropped.
   */
  @Override public void onBitmapLoaded(Bitmap bitmap) {
    if (payFragment.h() != null && payFragment.I() && !payFragment.h().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.h().getResources(), bitmap);
      payFragment.bankLogo.setImageDrawable(iconDrawable);
    }
  }

  /**
   * The fallback bitmap is handled like a loaded one, under the same guard.
   */
  @Override public void onBitmapFallback(Bitmap bitmap) {
    if (payFragment.h() != null && payFragment.I() && !payFragment.h().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.h().getResources(), bitmap);
      payFragment.bankLogo.setImageDrawable(iconDrawable);
    }
  }
}
