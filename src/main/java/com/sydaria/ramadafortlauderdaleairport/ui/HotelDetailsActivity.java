/*
 * Shows one hotel's contact details and a map marker at its coordinates, all taken from the
 * TypeListObj parcel in the launching intent. The title switches to the hotel-group string only
 * when the caller passes ACTIVITY_HOTEL_GROUP.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class HotelDetailsActivity extends Activity {

	private GoogleMap mMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_details);

		Intent intent = getIntent();

		// HomeActivity sends ACTIVITY_HOME; only ACTIVITY_HOTEL_GROUP switches to the group title.
		int callingActivity = intent.getIntExtra(CGSConstants.CALLING_ACTIVITY, CGSConstants.ACTIVITY_HOME);
		if (CGSConstants.ACTIVITY_HOTEL_GROUP == callingActivity) {
			setTitle(R.string.title_hotel_group);
		}
		
		// The parcel is required: a missing extra, or a lat or lng that is not numeric, makes
		// onCreate throw, since both are parsed with new Double.
		TypeListObj hotelDetails = intent.getParcelableExtra(CGSConstants.HOTEL_DETAILS);

		LatLng hotelLatLng = new LatLng(new Double(hotelDetails.getLat()),
				new Double(hotelDetails.getLng()));

		mMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
				.getMap();
		if (mMap == null) {
			mMap = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.map)).getMap();
		}
		// When getMap returns null the marker and camera steps are skipped, but the text fields
		// below are still filled; zoom 15 centres a street-level view on the marker.
		if (mMap != null) {
			mMap.addMarker(
					new MarkerOptions().position(hotelLatLng).title(
							hotelDetails.getName())).showInfoWindow();
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(hotelLatLng, 15));
		}

		TextView txtHotelName = (TextView) findViewById(R.id.txt_hotel_name);
		TextView txtHotelAddress = (TextView) findViewById(R.id.txt_hotel_address);
		TextView txtHotelTelephone = (TextView) findViewById(R.id.txt_hotel_telephone);
		TextView txtHotelFax = (TextView) findViewById(R.id.txt_hotel_fax);
		TextView txtHotelEmail = (TextView) findViewById(R.id.txt_hotel_email);
		TextView txtHotelLink = (TextView) findViewById(R.id.txt_hotel_link);

		txtHotelName.setText(hotelDetails.getName());
		txtHotelAddress.setText(hotelDetails.getAddress());
		// Phone and fax get fixed labels, and a null value appears as the text null after the
		// label.
		txtHotelTelephone.setText("Tel : " + hotelDetails.getPhone());
		txtHotelFax.setText("Fax : " + hotelDetails.getFax());
		txtHotelEmail.setText(hotelDetails.getEmail());
		txtHotelLink.setText(hotelDetails.getWebsite());
	}
}
