// Stand-in for the PayU payment SDK (billing, not served).
// The dialog in which the user logs in for a payment (bankIndex: the bank chosen). Its result
// arrives through setResult; a result with status "success" logs the user in.
package com.payumoney.core.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.payumoney.core.OtpService;
import com.payumoney.core.callback.CancelableCallback;
import com.payumoney.core.callback.FragmentCallback;
import com.payumoney.core.response.StatusResponse;
import com.payumoney.core.utils.BufferStore;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginScreen extends DialogFragment {

    private CancelableCallback callback;
    private FragmentCallback listener;

    public static LoginScreen newInstance(int bankIndex) {
        LoginScreen fragment = new LoginScreen();
        Bundle args = new Bundle();
        args.putInt("bank_index", bankIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(CancelableCallback callback) {
        this.callback = callback;
    }

    public void setListener(FragmentCallback listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /** Result as JSON ({"status": ..., "message": ...}) or a bare status. */
    public void setResult(String result) {
        String status = result;
        String message = null;
        try {
            JSONObject json = new JSONObject(result);
            status = json.optString("status");
            message = json.optString("message", null);
        } catch (JSONException notJson) {
            // a bare status
        }
        if ("success".equalsIgnoreCase(status) && getActivity() != null) {
            BufferStore.write(getActivity(), OtpService.USER_STORE, OtpService.KEY_LOGGED_IN, "true");
        }
        if (callback != null) {
            callback.onResponse(new StatusResponse(status, message), getTag());
        }
        if (isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Login")
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
        if (listener != null) {
            listener.onDismiss(getTag());
        }
    }
}
