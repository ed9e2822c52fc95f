package com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo;

import com.google.gson.annotations.SerializedName;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;

/**
 * The stored JSON of the SOAP reply, as org.json's XML.toJSONObject names it.
 */
public class HotelInfoBean extends BaseBean {
    @SerializedName("soap:Envelope")
    private SoapEnvelope soapEnvelope;

    public SoapEnvelope getSoapEnvelope() {
	return soapEnvelope;
    }
}
