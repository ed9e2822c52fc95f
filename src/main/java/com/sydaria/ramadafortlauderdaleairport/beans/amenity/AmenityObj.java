package com.sydaria.ramadafortlauderdaleairport.beans.amenity;

/**
 * One amenity of the hotel; its name is what the list shows.
 */
public class AmenityObj {
    private String amenityname;

    @Override
    public String toString() {
	return amenityname;
    }
}
