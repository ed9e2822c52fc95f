/*
 * Holds a single string value rather than a further object, so unlike the amenity, gallery,
 * hotelinfo and links responses there is no result class or array beneath it.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.ratequote;

public class AcceptGrpRequestsResponse {

    /**
     * Null until setAcceptGrpRequestsResult is called.
     */
    private String acceptGrpRequestsResult;

    /**
     * 
     * @return
     *     The AcceptGrpRequestsResult
     */
    public String getAcceptGrpRequestsResult() {
        return acceptGrpRequestsResult;
    }

    /**
     * 
     * @param AcceptGrpRequestsResult
     *     The AcceptGrpRequestsResult
     */
    public void setAcceptGrpRequestsResult(String acceptGrpRequestsResult) {
        this.acceptGrpRequestsResult = acceptGrpRequestsResult;
    }

    @Override
    public String toString() {
	return "AcceptGrpRequestsResponse acceptGrpRequestsResult = " + acceptGrpRequestsResult;
    }

}
