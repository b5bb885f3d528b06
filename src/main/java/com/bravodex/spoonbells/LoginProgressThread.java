/*
 * Timer thread that reaches the login screen's progress dialog through the parent field of the
 * LoginSubmitClickListener it was built with.
 */
package com.bravodex.spoonbells;

/**
 * Lets the login progress dialog show for at most ten seconds, then dismisses it (the answer
 * to check_user_exist normally dismisses it sooner).
 */
class LoginProgressThread extends Thread {
    final LoginSubmitClickListener listener;

    LoginProgressThread(LoginSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            sleep(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.listener.parent.progressDialog.dismiss();
    }
}
