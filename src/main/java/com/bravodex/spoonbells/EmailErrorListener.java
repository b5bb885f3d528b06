package com.bravodex.spoonbells;

/**
 * Every request failure, whatever the error, is shown as the no-internet dialog.
 */
class EmailErrorListener implements b.a.a.t.a_2 {
    final user_email_id userEmailId;

    EmailErrorListener(user_email_id userEmailId) {
        this.userEmailId = userEmailId;
    }

    @Override
    public void a(b.a.a.y error) {
        this.userEmailId.showNoInternetDialog();
    }
}
