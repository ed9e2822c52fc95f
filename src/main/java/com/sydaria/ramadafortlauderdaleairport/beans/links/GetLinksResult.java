/*
 * Wraps the LinksObj array at the bottom of the links SoapBody nesting.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.links;

public class GetLinksResult {

    private LinksObj[] LinksObj;

    /**
     * 
     * @return
     *     The LinksObj
     */
    public LinksObj[] getLinksObj() {
	return LinksObj;
    }

    /**
     * 
     * @param LinksObj
     *     The LinksObj
     */
    public void setLinksObj(LinksObj[] LinksObj) {
	// Stores the given array reference itself rather than a copy.
	this.LinksObj = LinksObj;
    }

    @Override
    public String toString() {
	return "GetLinksResult [LinksObj = " + LinksObj + "]";
    }
}
