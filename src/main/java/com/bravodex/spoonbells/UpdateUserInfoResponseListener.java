package com.bravodex.spoonbells;

/* Specify what to do in case of an unsuccessful response */
class UpdateUserInfoResponseListener implements b.a.a.t.a_2 {

    final update_user_info activity;

    UpdateUserInfoResponseListener(update_user_info activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.a.y error) {
        // Every error, whatever its cause, shows the same update-error dialog.
        activity.showUpdateErrorDialog();
    }
}
