/*
 * Top of the links nesting: holds one GetLinksResponse, read through getGetLinksResponse, then
 * getGetLinksResult, then getLinksObj.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.links;

public class SoapBody {

    private GetLinksResponse getLinksResponse;

    /**
     * 
     * @return
     *     The GetLinksResponse
     */
    public GetLinksResponse getGetLinksResponse() {
	return getLinksResponse;
    }

    /**
     * 
     * @param GetLinksResponse
     *     The GetLinksResponse
     */
    public void setGetLinksResponse(GetLinksResponse getLinksResponse) {
	this.getLinksResponse = getLinksResponse;
    }

    @Override
    public String toString() {
	// Builds its text from the inner toString output, so printing this object shows the chain
	// below it.
	return "SoapBody [getLinksResponse = " + getLinksResponse + "]";
    }
}
