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
   * The loaded bitmap goes to cardImage only while h() is non-null and not finishing and I()
   * holds. Otherwise it is dropped.
   */
  @Override public void onBitmapLoaded(Bitmap bitmap) {
    if (payFragment.h() != null && payFragment.I() && !payFragment.h().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.h().getResources(), bitmap);
      payFragment.cardImage.setImageDrawable(iconDrawable);
    }
  }

  /**
   * The fallback bitmap is shown like a loaded one, under the same guard.
   */
  @Override public void onBitmapFallback(Bitmap bitmap) {
    if (payFragment.h() != null && payFragment.I() && !payFragment.h().isFinishing()) {
      BitmapDrawable iconDrawable = new BitmapDrawable(payFragment.h().getResources(), bitmap);
      payFragment.cardImage.setImageDrawable(iconDrawable);
    }
  }
}
