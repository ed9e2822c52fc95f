/*
 * Holds one GetTypeGalleryResult, the middle level between the gallery SoapBody and the GalleryObj
 * array it finally carries.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

public class GetTypeGalleryResponse {

    /**
     * Null until setGetTypeGalleryResult is called; the getter hands back whatever reference was
     * last stored.
     */
    private GetTypeGalleryResult getTypeGalleryResult;

    /**
     * 
     * @return
     *     The getTypeGalleryResult
     */
    public GetTypeGalleryResult getGetTypeGalleryResult() {
	return getTypeGalleryResult;
    }

    /**
     * 
     * @param GetTypeGalleryResult
     *     The GetTypeGalleryResult
     */
    public void setGetTypeGalleryResult(GetTypeGalleryResult getTypeGalleryResult) {
	this.getTypeGalleryResult = getTypeGalleryResult;
    }

    @Override
    public String toString() {
	return "GetTypeGalleryResponse [getTypeGalleryResult = " + getTypeGalleryResult + "]";
    }
    
}
