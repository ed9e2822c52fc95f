/*
 * Top of the amenity nesting: holds one GetAmenityListResponse, reached by reading
 * getGetAmenityListResponse, then getGetAmenityListResult, then getAmenityObj.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.amenity;

public class SoapBody {

    private GetAmenityListResponse getAmenityListResponse;

    /**
     * 
     * @return
     *     The GetAmenityListResponse
     */
    public GetAmenityListResponse getGetAmenityListResponse() {
	return getAmenityListResponse;
    }

    /**
     * 
     * @param GetAmenityListResponse
     *     The GetAmenityListResponse
     */
    public void setGetAmenityListResponse(GetAmenityListResponse getAmenityListResponse) {
	this.getAmenityListResponse = getAmenityListResponse;
    }

    @Override
    public String toString() {
	// Builds its text from the inner objects' toString output, so one call prints the whole chain
	// below it.
	return "SoapBody [getAmenityListResponse = " + getAmenityListResponse + "]";
    }
}
