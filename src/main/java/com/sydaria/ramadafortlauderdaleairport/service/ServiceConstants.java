/*
 * Holds the single endpoint that NetworkConnection posts every request to.
 */
package com.sydaria.ramadafortlauderdaleairport.service;

public class ServiceConstants {

	private static final String BASE_URL = "http://content.example/appdataws/contentWs.asmx";
	
	public static String getBaseURL()
	{
		return BASE_URL;
	}
}
