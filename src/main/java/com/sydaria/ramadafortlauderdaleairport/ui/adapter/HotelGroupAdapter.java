/*
 * Turns an array of TypeListObj hotels into list rows. Each row shows a logo through Volley's
 * NetworkImageView, using the shared ImageLoader, along with the name, address and phone. Each row
 * stores its hotel as its view tag. Tapping a row reads that tag and opens HotelDetailsActivity
 * with the hotel object and the caller marker ACTIVITY_HOTEL_GROUP as extras.
 */
package com.sydaria.ramadafortlauderdaleairport.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj;
import com.sydaria.ramadafortlauderdaleairport.ui.HotelDetailsActivity;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.VolleyHelper;

public class HotelGroupAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The array is kept as passed in; its length is the row count.
	 */
	private TypeListObj[] typeListObjArr;
	private ImageLoader imageLoader;
	
	public HotelGroupAdapter(Context argContext, TypeListObj[] argTypeListObjArr) {
		
		// Init globals
		context = argContext;
		typeListObjArr = argTypeListObjArr;
		// The loader comes from VolleyHelper once per adapter and is reused for every row's logo.
		imageLoader = VolleyHelper.getImageLoader();

	}

	@Override
	public int getCount() {
		return typeListObjArr.length;
	}

	@Override
	public Object getItem(int position) {
		// The item returned is the position itself, not the hotel object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		/** Layout inflater to inflate the hotel row layout */
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View hotelGroupRow = inflater.inflate(R.layout.hotel_group_row, null);

		/** Getting instance of Views */
		NetworkImageView imageView = (NetworkImageView) hotelGroupRow.findViewById(R.id.image);
		TextView txtHotelName = (TextView) hotelGroupRow.findViewById(R.id.txt_hotel_name);
		TextView txtHotelAddress = (TextView) hotelGroupRow.findViewById(R.id.txt_hotel_address);
		TextView txtHotelPhone = (TextView) hotelGroupRow.findViewById(R.id.txt_hotel_phone);
		
		// Get current hotel
		final TypeListObj hotelDetails = typeListObjArr[position];
		
		// Populate image
		imageView.setImageUrl(hotelDetails.getLogourl(), imageLoader);
		// Volley shows the error image if the logo fails to load and the default image until it
		// arrives.
		imageView.setErrorImageResId(R.drawable.image_not_found);
		imageView.setDefaultImageResId(R.drawable.loading);
		
		// Populate Texts
		txtHotelName.setText(hotelDetails.getName());
		txtHotelAddress.setText(hotelDetails.getAddress());
		txtHotelPhone.setText(hotelDetails.getPhone());
		
		// Attach onClick listener
		hotelGroupRow.setTag(hotelDetails);
		hotelGroupRow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Get hotel object
				TypeListObj hotelDetObject = (TypeListObj) v.getTag();
				
				// Open hotel Details activity
				Intent intent = new Intent(context, HotelDetailsActivity.class);
				// This putExtra overload only compiles if TypeListObj is Serializable or
				// Parcelable.
				intent.putExtra(CGSConstants.HOTEL_DETAILS, hotelDetObject);
				// This tells the details screen it was opened from the group list (1002) rather
				// than from home (1001).
				intent.putExtra(CGSConstants.CALLING_ACTIVITY, CGSConstants.ACTIVITY_HOTEL_GROUP);
				// The adapter's context is used, which is the hosting activity in
				// HotelGroupActivity.
				context.startActivity(intent);
				
			}
		});

		return hotelGroupRow;

	}

}
