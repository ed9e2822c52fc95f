/*
 * Holds the reply body of the gallery envelope, which Gson fills from soap:Body.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

import com.google.gson.annotations.SerializedName;

public class SoapEnvelope {
    @SerializedName("soap:Body")
    private SoapBody soapBody;

    public SoapBody getSoapBody() {
	return soapBody;
    }
}
