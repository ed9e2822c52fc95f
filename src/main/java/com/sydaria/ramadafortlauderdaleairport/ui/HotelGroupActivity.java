/*
 * Shows the hotel group list from data saved on the device, without a network call. onCreate reads
 * the stored type list JSON, uses Gson to turn it into a TypeListBean, takes the hotel array from
 * inside it and hands that array to a HotelGroupAdapter on the list view.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListBean;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj;
import com.sydaria.ramadafortlauderdaleairport.ui.adapter.HotelGroupAdapter;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;
import com.google.gson.Gson;

import java.io.FileNotFoundException;

public class HotelGroupActivity extends Activity {

	// Activity callbacks
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_group);

		// The helper is built with this activity so it can read from the app's sandbox.
		FileUtil fileUtil = new FileUtil(this);

		// Initializing UI data
		try {

			// Read json string from sandbox
			String strJson = fileUtil.readFromSandBox(CGSConstants.TYPELIST_FILE);

			// De-serialize into object
			Gson gson = new Gson();
			TypeListBean baseBean = gson.fromJson(strJson, TypeListBean.class);
			// The stored JSON has the shape of a SOAP envelope, so the hotel array is reached
			// through envelope, body, response and result in turn.
			TypeListObj[] typeListObjArr = baseBean.getSoapEnvelope().getSoapBody().getGetTypeListResponse()
							.getGetTypeListResult().getTypeListObj();

			ListView listView = (ListView) findViewById(R.id.listview);
			listView.setAdapter(new HotelGroupAdapter(this, typeListObjArr));

		} catch (FileNotFoundException e) {
			// If the file is missing, the list view never gets an adapter and the screen stays
			// empty.
			e.printStackTrace();
		}

	}
}
