/*
 * Timer thread that reaches the OTP screen's progress dialog through the otpActivity field of the
 * OtpVerifyClickListener it was built with.
 */
package com.bravodex.spoonbells;

/**
 * Lets the OTP progress dialog show for at most ten seconds, then dismisses it (the answer to
 * user_login normally dismisses it sooner).
 */
class OtpWaitThread extends Thread {
    final OtpVerifyClickListener listener;

    OtpWaitThread(OtpVerifyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            sleep(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.listener.otpActivity.progressDialog.dismiss();
    }
}
