package com.bravodex.spoonbells;

/**
 * Holds six strings that are set once in the constructor. Null arguments are stored as given.
 */
public class RecordInfo {

    private String first;
    private String second;
    private String third;
    private String fifth;
    private String sixth;
    private String fourth;

    /**
     * Mapping: uid to first, dateplaced to second, hotelname to third, ghname to fourth, status to
     * fifth, and tid to sixth. The field declarations are in a different order.
     */
    public RecordInfo(String uid, String dateplaced, String hotelname, String ghname, String status, String tid)
    {
        try {
            this.first = uid;
            this.second = dateplaced;
            this.third = hotelname;
            this.fourth = ghname;
            this.fifth = status;
            this.sixth = tid;
        }catch (Exception e){

        }
    }

    public String getSecond() {
        return second;
    }
    public String getFourth() {
        return fourth;
    }
    public String getThird() {
        return third;
    }
    public String getFifth(){
        return fifth;
    }
    public String getFirst(){
        return first;
    }
    public String getSixth(){return sixth;}

}
