/*
 * Wraps one HotelObj, not an array, unlike the amenity, gallery and links result classes.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo;

public class GetHotelInfoResult {

    private HotelObj HotelObj;
    
    /**
     * 
     * @return
     *     The HotelObj
     */
    public HotelObj getHotelObj() {
        // Returns null until setHotelObj has stored a value.
        return HotelObj;
    }

    /**
     * 
     * @param HotelObj
     *     The HotelObj
     */
    public void setHotelObj(HotelObj HotelObj) {
        this.HotelObj = HotelObj;
    }

	@Override
	public String toString() {
		return "GetHotelInfoResult [HotelObj = " + HotelObj + "]";
	}

}
