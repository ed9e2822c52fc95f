/*
 * Carries one hotel's name, contact details, coordinates and logo URL, filled by setters or by
 * deserialization, and passes it between screens through Android's Parcelable mechanism. A Parcel
 * holds no field names, so writeToParcel and the private Parcel constructor must handle the nine
 * strings in the same order. Android rebuilds the object on the receiving side through CREATOR.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.typelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hotel of the group. It travels between screens as the hotel_details extra.
 */
public class TypeListObj implements Parcelable {
    private String name;
    private String address;
    private String phone;
    private String fax;
    private String website;
    /**
     * Latitude and longitude are kept as text, so whoever places them on a map must parse them.
     */
    private String lat;
    private String lng;
    private String email;
    private String logourl;

    /**
     * Lets callers and reflective deserializers create an empty object before its fields are
     * filled.
     */
    public TypeListObj() {
    }

    /**
     * Reads the nine strings back in the exact order writeToParcel writes them. A new field must
     * go in at the same position in both methods, or every later field shifts.
     */
    private TypeListObj(Parcel in) {
	name = in.readString();
	address = in.readString();
	phone = in.readString();
	fax = in.readString();
	website = in.readString();
	lat = in.readString();
	lng = in.readString();
	email = in.readString();
	logourl = in.readString();
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public String getAddress() {
	return address;
    }

    public void setAddress(String address) {
	this.address = address;
    }

    public String getPhone() {
	return phone;
    }

    public void setPhone(String phone) {
	this.phone = phone;
    }

    public String getFax() {
	return fax;
    }

    public void setFax(String fax) {
	this.fax = fax;
    }

    public String getWebsite() {
	return website;
    }

    public void setWebsite(String website) {
	this.website = website;
    }

    public String getLat() {
	return lat;
    }

    public void setLat(String lat) {
	this.lat = lat;
    }

    public String getLng() {
	return lng;
    }

    public void setLng(String lng) {
	this.lng = lng;
    }

    public String getEmail() {
	return email;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    /**
     * logourl has a getter but no setter, so it is set only by the Parcel constructor or by
     * deserialization.
     */
    public String getLogourl() {
	return logourl;
    }

    @Override
    public int describeContents() {
	// Returns 0 because the parcel holds only strings and no file descriptors.
	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(name);
	dest.writeString(address);
	dest.writeString(phone);
	dest.writeString(fax);
	dest.writeString(website);
	dest.writeString(lat);
	dest.writeString(lng);
	dest.writeString(email);
	dest.writeString(logourl);
    }

    /**
     * Android calls createFromParcel to rebuild the hotel from a received parcel, and newArray
     * when it needs an array of them.
     */
    public static final Parcelable.Creator<TypeListObj> CREATOR = new Parcelable.Creator<TypeListObj>() {
	@Override
	public TypeListObj createFromParcel(Parcel in) {
	    return new TypeListObj(in);
	}

	@Override
	public TypeListObj[] newArray(int size) {
	    return new TypeListObj[size];
	}
    };
}
