/*
 * Wraps the GalleryObj array at the bottom of the gallery SoapBody nesting.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

public class GetTypeGalleryResult {

    private GalleryObj[] GalleryObj;

    /**
     * 
     * @return
     *     The GalleryObj
     */
    public GalleryObj[] getGalleryObj() {
	return GalleryObj;
    }

    /**
     * 
     * @param GalleryObj
     *     The GalleryObj
     */
    public void setGalleryObj(GalleryObj[] GalleryObj) {
	// Stores the given array reference itself, so later changes to that array show through
	// getGalleryObj.
	this.GalleryObj = GalleryObj;
    }

    @Override
    public String toString() {
	return "GetTypeGalleryResult [GalleryObj = " + GalleryObj + "]";
    }
}
