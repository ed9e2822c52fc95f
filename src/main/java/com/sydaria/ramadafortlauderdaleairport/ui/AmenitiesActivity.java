/*
 * Reads the stored amenity reply from private files and parses its JSON into an AmenityBean with
 * Gson. It then walks the envelope down to the AmenityObj array and shows that array in a plain
 * one-line list.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.amenity.AmenityBean;
import com.sydaria.ramadafortlauderdaleairport.beans.amenity.AmenityObj;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;
import com.google.gson.Gson;

import java.io.FileNotFoundException;

/**
 * Lists the hotel's amenities read from the cached Amenities file.
 */
public class AmenitiesActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amenities);

		try {
			// readFromSandBox throws FileNotFoundException when the reply was never stored, and
			// this skips the rest of the block.
			String strJson = new FileUtil(this).readFromSandBox(CGSConstants.AMENITIES_FILE);
			AmenityBean baseBean = new Gson().fromJson(strJson, AmenityBean.class);
			// Only FileNotFoundException is caught below, so the stored JSON must contain every
			// level of this chain.
			AmenityObj[] amenityObjArr = baseBean.getSoapEnvelope().getSoapBody().getGetAmenityListResponse()
					.getGetAmenityListResult().getAmenityObj();

			// Without the file no adapter is set and the list stays empty.
			ListView listView = (ListView) findViewById(R.id.listview);
			// simple_list_item_1 shows each AmenityObj through its toString, which returns the
			// amenity name.
			listView.setAdapter(new ArrayAdapter<AmenityObj>(this, android.R.layout.simple_list_item_1, amenityObjArr));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
