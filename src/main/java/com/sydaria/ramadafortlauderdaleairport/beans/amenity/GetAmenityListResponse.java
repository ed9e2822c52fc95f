/*
 * Holds one GetAmenityListResult as the middle level of a three-step nesting: the amenity SoapBody
 * holds this object, which holds the result, which holds the AmenityObj array.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.amenity;

public class GetAmenityListResponse {

    /**
     * Starts null and stays null until the setter runs.
     */
    private GetAmenityListResult getAmenityListResult;

    /**
     * 
     * @return
     *     The GetAmenityListResult
     */
    public GetAmenityListResult getGetAmenityListResult() {
	return getAmenityListResult;
    }

    /**
     * 
     * @param GetAmenityListResult
     *     The GetAmenityListResult
     */
    public void setGetAmenityListResult(GetAmenityListResult getAmenityListResult) {
	this.getAmenityListResult = getAmenityListResult;
    }

    @Override
    public String toString() {
	return "GetAmenityListResponse [getAmenityListResult = " + getAmenityListResult + "]";
    }
}
