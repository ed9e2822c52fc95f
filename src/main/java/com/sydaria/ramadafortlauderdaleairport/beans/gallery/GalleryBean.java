package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

import com.google.gson.annotations.SerializedName;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;

/**
 * The stored JSON of the SOAP reply, as org.json's XML.toJSONObject names it.
 */
public class GalleryBean extends BaseBean {
    @SerializedName("soap:Envelope")
    private SoapEnvelope soapEnvelope;

    public SoapEnvelope getSoapEnvelope() {
	return soapEnvelope;
    }
}
