package com.bravodex.spoonbells;

/**
 * Holds six strings that are set once in the constructor. Null arguments are stored as given.
 */
public class RecordInfo {

    private String transactionId;
    private String amount;
    private String status;
    private String date;
    private String userId;
    private String hotelName;

    public RecordInfo(String transactionId, String amount, String status, String hotelName, String date, String userId)
    {
        try {
            this.transactionId = transactionId;
            this.amount = amount;
            this.status = status;
            this.hotelName = hotelName;
            this.date = date;
            this.userId = userId;
        }catch (Exception e){

        }
    }

    public String getAmount() {
        return amount;
    }
    public String getHotelName() {
        return hotelName;
    }
    public String getStatus() {
        return status;
    }
    public String getDate(){
        return date;
    }
    public String getTransactionId(){
        return transactionId;
    }
    public String getUserId(){return userId;}

}
