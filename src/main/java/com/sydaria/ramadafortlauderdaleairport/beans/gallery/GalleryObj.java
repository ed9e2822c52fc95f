package com.sydaria.ramadafortlauderdaleairport.beans.gallery;

/**
 * One gallery image.
 */
public class GalleryObj {
    private String imagetitle;
    private String imageurl;

    public String getImageTitle() {
	return imagetitle;
    }

    /**
     * The image URL, which GalleryActivity loads and hands on.
     */
    @Override
    public String toString() {
	return imageurl;
    }
}
