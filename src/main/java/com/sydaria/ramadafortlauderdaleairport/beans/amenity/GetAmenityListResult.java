/*
 * Wraps the AmenityObj array at the bottom of the amenity SoapBody nesting.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.amenity;

public class GetAmenityListResult {

    private AmenityObj[] AmenityObj;

    /**
     * 
     * @return
     *     The AmenityObj
     */
    public AmenityObj[] getAmenityObj() {
	return AmenityObj;
    }

    /**
     * 
     * @param AmenityObj
     *     The AmenityObj
     */
    public void setAmenityObj(AmenityObj[] AmenityObj) {
	// Keeps the caller's array reference itself, so later changes to that array show through the
	// getter.
	this.AmenityObj = AmenityObj;
    }

    @Override
    public String toString() {
	return "GetAmenityListResult [AmenityObj = " + AmenityObj + "]";
    }
}
