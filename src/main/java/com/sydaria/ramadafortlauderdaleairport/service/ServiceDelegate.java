/*
 * Single shared entry point for starting requests. Each getter builds an envelope with
 * RequestBuilder for its request code and posts it through one NetworkConnection under the same
 * code, so the reply is parsed as the matching bean. The rate-quote request takes a ready envelope
 * from the caller instead of building one.
 */
package com.sydaria.ramadafortlauderdaleairport.service;

import com.sydaria.ramadafortlauderdaleairport.net.NetworkConnection;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseEntity;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseHook;

public class ServiceDelegate {

	private static ServiceDelegate serviceDelegateInstance;

	private NetworkConnection networkConnection;

	private ServiceDelegate()
	{
		networkConnection = new NetworkConnection();
	}

	/**
	 * Created on the first call; later calls return the same instance and so share its
	 * NetworkConnection.
	 */
	public static ServiceDelegate getInstance() {if(serviceDelegateInstance == null)
	{
		serviceDelegateInstance = new ServiceDelegate();
	}
	return serviceDelegateInstance;
	}

	public void getHotelInfo(ResponseHook responseHook)
	{
		// The code passed to createRequest must match the code passed to doPost, or the reply
		// would be parsed as the wrong bean class.
		String xml = RequestBuilder.createRequest(ResponseEntity.REQ_HOTEL_INFO);
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_HOTEL_INFO);
	}

	public void getAmenities(ResponseHook responseHook)
	{
		String xml = RequestBuilder.createRequest(ResponseEntity.REQ_AMENITIES);
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_AMENITIES);
	}

	public void getGallery(ResponseHook responseHook)
	{
		String xml = RequestBuilder.createRequest(ResponseEntity.REQ_GALLERY);
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_GALLERY);
	}

	public void getLinks(ResponseHook responseHook)
	{
		String xml = RequestBuilder.createRequest(ResponseEntity.REQ_LINKS);
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_LINKS);
	}

	public void getTypeList(ResponseHook responseHook)
	{
		String xml = RequestBuilder.createRequest(ResponseEntity.REQ_TYPELIST);
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_TYPELIST);
	}
	
	/**
	 * The caller supplies the whole envelope; the reply is parsed as a RateQuoteBean and is not
	 * saved to a file.
	 */
	public void requestGroupRateQuote(String xml,ResponseHook responseHook)
	{
		networkConnection.doPost(xml, responseHook, ResponseEntity.REQ_RATE_QUOTE);
	}

}
