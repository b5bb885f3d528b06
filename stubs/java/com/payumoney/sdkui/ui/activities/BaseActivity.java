// Stand-in for the PayU payment SDK (billing, not served).
// Base of the SDK's screens.
package com.payumoney.sdkui.ui.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.payumoney.core.utils.NetworkUtils;

public class BaseActivity extends AppCompatActivity {

    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
