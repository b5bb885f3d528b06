/*
 * Holds fixed default user values, with getters and one setter for the logged-in flag;
 * USER_DETAILS_PREFS and selectedTheme are mutable statics shared by every caller.
 */
package com.bravodex.spoonbells;

public class UserPrefs {
    public static String USER_DETAILS_PREFS = "user_details";
    public static int selectedTheme = -1;
    private boolean loggedIn = true;
    private String email = "user@mail.example";
    private String firstName = "firstname";
    /**
     * Kept as text, so getLimit returns "10" as a String, not a number.
     */
    private String limit = "10";

    private String productTable = "product_info";

    public String getLimit() {

        return limit;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getEmail() {
        return email;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
