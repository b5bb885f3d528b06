/*
 * Timer thread that reaches the progress dialog through the activity field of the
 * EmailSubmitClickListener it was built with.
 */
package com.bravodex.spoonbells;

/**
 * Lets the registration progress dialog show for at most ten seconds, then dismisses it (the
 * answer to user_registration normally dismisses it sooner).
 */
class EmailSubmitThread extends Thread {
    final EmailSubmitClickListener listener;

    EmailSubmitThread(EmailSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            sleep(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the response has already closed the dialog.
        this.listener.activity.progressDialog.dismiss();
    }
}
