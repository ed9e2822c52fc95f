/*
 * Top of the ratequote nesting: holds one AcceptGrpRequestsResponse, whose only value is a string
 * read with getAcceptGrpRequestsResult.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.ratequote;

public class SoapBody {

    private AcceptGrpRequestsResponse acceptGrpRequestsResponse;

    /**
     * 
     * @return
     *     The AcceptGrpRequestsResponse
     */
    public AcceptGrpRequestsResponse getAcceptGrpRequestsResponse() {
        // Returns null until setAcceptGrpRequestsResponse has run, so check this before reading
        // the string beneath it.
        return acceptGrpRequestsResponse;
    }

    /**
     * 
     * @param AcceptGrpRequestsResponse
     *     The AcceptGrpRequestsResponse
     */
    public void setAcceptGrpRequestsResponse(AcceptGrpRequestsResponse acceptGrpRequestsResponse) {
        this.acceptGrpRequestsResponse = acceptGrpRequestsResponse;
    }

    @Override
    public String toString() {
	return "SoapBody [acceptGrpRequestsResponse = " + acceptGrpRequestsResponse + "]";
    }
}
