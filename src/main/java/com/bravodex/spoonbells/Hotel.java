/*
 * Value object for one hotel listing. Every field is a String set once in the constructor and read
 * through a getter. There is no parsing and no checking, so values such as rating, km, latitude or
 * gst keep the text form they were given, and null passes through unchanged.
 */
package com.bravodex.spoonbells;

/**
 * One hotel card: the strings HotelListFragment parses for a hotel, in the order it passes them,
 * read back by HotelListAdapter. The user id is the "id" extra of the home screen.
 */
public class Hotel {

    /**
     * There are no setters, so a changed listing needs a new Hotel.
     */
    private String hotelId;
    private String hotelName;
    private String star;
    private String type;
    private String hotelImage;
    private String rating;
    /**
     * km and time are kept exactly as supplied, with no unit or format conversion.
     */
    private String km;
    private String time;
    private String categories;
    private String latitude;
    private String longitude;
    private String openingTime;
    private String closingTime;
    private String website;
    private String mobile;
    private String address;
    private String userId;
    /**
     * currentLat and currentLon are a second coordinate pair stored beside the hotel's own
     * latitude and longitude; nothing here relates the two pairs.
     */
    private String currentLat;
    private String currentLon;
    private String gst;

    /**
     * Twenty parameters of the same type, so the compiler cannot catch two swapped arguments.
     * Callers must pass them in exactly this order, for example latitude before longitude and
     * openingTime before closingTime.
     */
    public Hotel(String hotelId, String hotelName, String star, String type, String hotelImage, String rating,
                 String km, String time, String categories, String latitude, String longitude,
                 String openingTime, String closingTime, String website, String mobile, String address,
                 String userId, String currentLat, String currentLon, String gst) {
        this.hotelId = hotelId;
        this.hotelName = hotelName;
        this.star = star;
        this.type = type;
        this.hotelImage = hotelImage;
        this.rating = rating;
        this.km = km;
        this.time = time;
        this.categories = categories;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.website = website;
        this.mobile = mobile;
        this.address = address;
        this.userId = userId;
        this.currentLat = currentLat;
        this.currentLon = currentLon;
        this.gst = gst;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getStar() {
        return star;
    }

    public String getType() {
        return type;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getRating() {
        return rating;
    }

    public String getKm() {
        return km;
    }

    public String getTime() {
        return time;
    }

    public String getCategories() {
        return categories;
    }

    /**
     * Returned as text; a caller that needs a number must parse it and handle an empty or null
     * value.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getWebsite() {
        return website;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLon() {
        return currentLon;
    }

    public String getGst() {
        return gst;
    }
}
