/*
 * Plain holder for one GetTypeListResult, with a getter, a setter and a toString that embeds the
 * nested result's own toString text.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.typelist;

public class GetTypeListResponse
{
    private GetTypeListResult getTypeListResult;

    public GetTypeListResult getGetTypeListResult() {
		return getTypeListResult;
	}

	public void setGetTypeListResult(GetTypeListResult getTypeListResult) {
		this.getTypeListResult = getTypeListResult;
	}

	@Override
	public String toString()
    {
        return "GetTypeListResponse [getTypeListResult = "+getTypeListResult+"]";
    }
}
