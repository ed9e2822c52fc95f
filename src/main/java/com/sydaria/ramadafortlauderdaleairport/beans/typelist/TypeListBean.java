package com.sydaria.ramadafortlauderdaleairport.beans.typelist;

import com.google.gson.annotations.SerializedName;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;

/**
 * The stored JSON of the SOAP reply, as org.json's XML.toJSONObject names it.
 */
public class TypeListBean extends BaseBean {
    @SerializedName("soap:Envelope")
    private SoapEnvelope soapEnvelope;

    public SoapEnvelope getSoapEnvelope() {
	return soapEnvelope;
    }
}
