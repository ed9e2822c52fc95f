/*
 * Holds one GetHotelInfoResult, the middle level between the hotelinfo SoapBody and the single
 * HotelObj.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo;

public class GetHotelInfoResponse {

    /**
     * Null until setGetHotelInfoResult is called, so callers reading down the chain must handle
     * null here.
     */
    private GetHotelInfoResult getHotelInfoResult;

    /**
     * 
     * @return
     *     The GetHotelInfoResult
     */
    public GetHotelInfoResult getGetHotelInfoResult() {
        return getHotelInfoResult;
    }

    /**
     * 
     * @param GetHotelInfoResult
     *     The GetHotelInfoResult
     */
    public void setGetHotelInfoResult(GetHotelInfoResult getHotelInfoResult) {
        this.getHotelInfoResult = getHotelInfoResult;
    }

	@Override
	public String toString() {
		return "GetHotelInfoResponse [getHotelInfoResult = " + getHotelInfoResult + "]";
	}
    
}
