/*
 * Pairs a request code with either the parsed bean or a raw reply string, so that one hook can
 * tell which request a result belongs to. NetworkConnection builds it from the code and the bean.
 */
package com.sydaria.ramadafortlauderdaleairport.net;

public class ResponseEntity<T> 
{
	
	/**
	 * Request codes; each one selects a request envelope and a bean class, and all must stay
	 * distinct because they are used as switch case labels.
	 */
	public static final int REQ_HOTEL_INFO=1;
	public static final int REQ_AMENITIES = 2;
	public static final int REQ_GALLERY = 3;
	public static final int REQ_LINKS = 4;
	public static final int REQ_TYPELIST = 5;
	public static final int REQ_RATE_QUOTE = 6;
	
	
	private int mRequestType;

	private T mBaseVO;
	
	private String mPostResponse;
	
	/**
	 * Request type 0 matches none of the request codes.
	 */
	public ResponseEntity()
	{
		mRequestType=0;
		mBaseVO=null;
		mPostResponse = null;
	}//End of constructor
	
	/**
	 * mPostResponse stays null with this constructor.
	 */
	public ResponseEntity(int aRequestCode,T aBaseVO)
	{
		mRequestType = aRequestCode;
		mBaseVO = aBaseVO;
	}//End of constructor
	
	public ResponseEntity(int aRequestCode,String aPostResponse)
	{
		mRequestType = aRequestCode;
		mPostResponse = aPostResponse;
	}//End of constructor
	
	
	public int getRequestType() {
		return mRequestType;
	}

	public void setRequestType(int mResponseType) {
		this.mRequestType = mResponseType;
	}

	public T getBaseVO() {
		return mBaseVO;
	}

	public void setBaseVO(T mBaseVO) {
		this.mBaseVO = mBaseVO;
	}
	
	public String getPostResponse() {
		return mPostResponse;
	}
	
	public void setPostResponse(String sPostResponse) {
		this.mPostResponse = sPostResponse;
	}
	
}//End of ResponseEntity Class
