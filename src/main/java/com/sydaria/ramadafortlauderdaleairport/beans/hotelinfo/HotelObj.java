/*
 * The hotel's name and contact details as read from the hotel info reply. The fields have no
 * setters or constructor, so only deserialization fills them; it matches the reply's keys to these
 * exact lowercase names, and a key spelled otherwise leaves its field null.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo;

/**
 * The hotel of the hotel info reply.
 */
public class HotelObj {
    private String hotelname;
    private String hoteladdress;
    private String hotelphone;
    private String hotelfax;
    private String hotelwebsite;
    private String hotelemail;

    public String getHotelname() {
	return hotelname;
    }

    public String getHoteladdress() {
	return hoteladdress;
    }

    public String getHotelphone() {
	return hotelphone;
    }

    public String getHotelfax() {
	return hotelfax;
    }

    public String getHotelwebsite() {
	return hotelwebsite;
    }

    public String getHotelemail() {
	return hotelemail;
    }
}
