// Stand-in for the PayU payment SDK (billing, not served).
// Told when a logo or card image has loaded, or when the fallback image is used instead.
package com.payumoney.graphics;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFallback(Bitmap bitmap);
}
