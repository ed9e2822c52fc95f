/*
 * Holds one GetLinksResult, the middle level between the links SoapBody and the LinksObj array.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.links;

public class GetLinksResponse {

    /**
     * Null until setGetLinksResult is called; the getter returns the last stored reference.
     */
    private GetLinksResult getLinksResult;

    /**
     * 
     * @return
     *     The GetLinksResult
     */
    public GetLinksResult getGetLinksResult() {
	return getLinksResult;
    }

    /**
     * 
     * @param GetLinksResult
     *     The GetLinksResult
     */
    public void setGetLinksResult(GetLinksResult getLinksResult) {
	this.getLinksResult = getLinksResult;
    }

    @Override
    public String toString() {
	return "GetLinksResponse getLinksResult = " + getLinksResult + "]";
    }
}
