/*
 * Maps a ResponseEntity request type to a SOAP operation name and wraps that operation in a SOAP
 * 1.1 envelope as one empty element in the ns1 namespace.
 */
package com.sydaria.ramadafortlauderdaleairport.service;

import com.sydaria.ramadafortlauderdaleairport.net.ResponseEntity;

/**
 * Builds the SOAP 1.1 request envelope for each content request.
 */
public class RequestBuilder {

	public static String createRequest(int requestType) {
		String method;
		switch (requestType) {
		case ResponseEntity.REQ_HOTEL_INFO:
			method = "getHotelInfo";
			break;
		case ResponseEntity.REQ_AMENITIES:
			method = "getAmenityList";
			break;
		case ResponseEntity.REQ_GALLERY:
			method = "getTypeGallery";
			break;
		case ResponseEntity.REQ_LINKS:
			method = "getLinks";
			break;
		case ResponseEntity.REQ_TYPELIST:
			method = "getTypeList";
			break;
		// A type with no case here, such as REQ_RATE_QUOTE, throws, so callers may pass only the
		// five types listed above.
		default:
			throw new IllegalArgumentException("No request for type " + requestType);
		}
		// The operations take no parameters, so the element is self-closing; for REQ_LINKS the
		// body holds <ns1:getLinks/>.
		return "<?xml version='1.0' encoding='UTF-8'?><SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ns1='http://tempuri.org/'><SOAP-ENV:Body><ns1:"
				+ method + "/></SOAP-ENV:Body></SOAP-ENV:Envelope>";
	}
}
