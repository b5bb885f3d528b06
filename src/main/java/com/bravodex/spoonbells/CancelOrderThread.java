/*
 * Timer thread built with a CancelConfirmClickListener. Through that listener's
 * cancelListener.activity it reaches the progress dialog, which it closes after a fixed wait.
 */
package com.bravodex.spoonbells;

class CancelOrderThread extends Thread {
    final CancelConfirmClickListener confirmListener;

    CancelOrderThread(CancelConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Waits 10 s, longer than Volley's default timeout with its one retry, then dismisses the
     * "Please Wait..." dialog of order_details, so it does not stay up when the cancel request
     * fails. Dismissing a dialog that is already gone does nothing.
     */
    @Override
    public void run() {
        try {
            sleep(10000);
        } catch (InterruptedException e) {
        }
        this.confirmListener.cancelListener.activity.progressDialog.dismiss();
    }
}
