/*
 * Top of the hotelinfo nesting: holds one GetHotelInfoResponse, read through
 * getGetHotelInfoResponse, then getGetHotelInfoResult, then getHotelObj.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo;

public class SoapBody {

    private GetHotelInfoResponse getHotelInfoResponse;

    /**
     * 
     * @return
     *     The GetHotelInfoResponse
     */
    public GetHotelInfoResponse getGetHotelInfoResponse() {
        return getHotelInfoResponse;
    }

    /**
     * 
     * @param GetHotelInfoResponse
     *     The GetHotelInfoResponse
     */
    public void setGetHotelInfoResponse(GetHotelInfoResponse getHotelInfoResponse) {
        this.getHotelInfoResponse = getHotelInfoResponse;
    }

	@Override
	public String toString() {
		// Builds its text from the inner toString output, so printing this object shows the hotel
		// data below it.
		return "SoapBody [getHotelInfoResponse = " + getHotelInfoResponse + "]";
	}
    
}
