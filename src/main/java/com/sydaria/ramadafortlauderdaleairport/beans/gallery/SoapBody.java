/*
 * Top of the gallery nesting: holds one GetTypeGalleryResponse, read through
 * getGetTypeGalleryResponse, then getGetTypeGalleryResult, then getGalleryObj.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

public class SoapBody {

    private GetTypeGalleryResponse getTypeGalleryResponse;

    /**
     * 
     * @return
     *     The GetTypeGalleryResponse
     */
    public GetTypeGalleryResponse getGetTypeGalleryResponse() {
	return getTypeGalleryResponse;
    }

    /**
     * 
     * @param GetTypeGalleryResponse
     *     The GetTypeGalleryResponse
     */
    public void setGetTypeGalleryResponse(GetTypeGalleryResponse getTypeGalleryResponse) {
	this.getTypeGalleryResponse = getTypeGalleryResponse;
    }

    @Override
    public String toString() {
	// Builds its text from the inner objects' toString output, so printing this object shows the
	// whole chain below it.
	return "SoapBody [getTypeGalleryResponse = " + getTypeGalleryResponse + "]";
    }
}
