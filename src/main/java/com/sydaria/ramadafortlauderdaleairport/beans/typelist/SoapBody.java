/*
 * Holds one GetTypeListResponse, giving the nesting SoapBody, then GetTypeListResponse, then
 * GetTypeListResult, then the TypeListObj array.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.typelist;

public class SoapBody
{
    private GetTypeListResponse getTypeListResponse;

	public GetTypeListResponse getGetTypeListResponse() {
		return getTypeListResponse;
	}

	public void setGetTypeListResponse(
			GetTypeListResponse getTypeListResponse) {
		this.getTypeListResponse = getTypeListResponse;
	}

	@Override
	public String toString()
    {
        return "SoapBody [getTypeListResponse = "+getTypeListResponse+"]";
    }
}
