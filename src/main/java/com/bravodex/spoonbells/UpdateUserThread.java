/*
 * Timer thread built with an UpdateUserSaveClickListener; through that listener's activity field
 * it reaches the progress dialog it closes.
 */
package com.bravodex.spoonbells;

class UpdateUserThread extends Thread {
    final UpdateUserSaveClickListener saveListener;

    UpdateUserThread(UpdateUserSaveClickListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Waits 10 s, longer than Volley's default timeout with its one retry, then dismisses the
     * "Loading..." dialog, so it does not stay up when the update request fails. Dismissing a
     * dialog that is already gone does nothing.
     */
    @Override
    public void run() {
        try {
            sleep(10000);
        } catch (InterruptedException e) {
        }
        this.saveListener.activity.progressDialog.dismiss();
    }
}
