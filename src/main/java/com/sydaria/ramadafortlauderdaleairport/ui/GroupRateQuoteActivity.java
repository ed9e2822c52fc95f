/*
 * Collects group booking details from a form, wraps them in a SOAP request and sends it through
 * the ServiceDelegate singleton, which answers through the ResponseHook callbacks this activity
 * implements. The check-in field opens a date picker, and the picked date is kept in a Calendar
 * and written back as text. Submit checks the network first, then requires name and phone, then
 * shows a progress dialog before sending. Both callbacks dismiss that dialog, so they depend on a
 * submit having created it. One AlertDialog is reused for the validation message and the success
 * message.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.sydaria.ramadafortlauderdaleairport.CGSApplication;
import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;
import com.sydaria.ramadafortlauderdaleairport.beans.ratequote.RateQuoteBean;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseEntity;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseHook;
import com.sydaria.ramadafortlauderdaleairport.service.ServiceDelegate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GroupRateQuoteActivity extends Activity implements
		ResponseHook, View.OnClickListener {

	/**
	 * Created once in onCreate; its title, message and positive button are overwritten each time
	 * it is shown.
	 */
	private AlertDialog alertDialog;
	/**
	 * Assigned only when a request is sent, and dismissed by whichever response callback fires.
	 */
	private ProgressDialog loadingDialog;
	private EditText txtCheckInDate;
	/**
	 * Starts at the current date and keeps the last picked date, which seeds every new picker so
	 * it reopens on the previous choice.
	 */
	private Calendar myCalendar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_quote);
		myCalendar = Calendar.getInstance();
		txtCheckInDate = (EditText) findViewById(R.id.txt_check_in_date);
		txtCheckInDate.setOnClickListener(this);
		// Opens the picker when the field gains focus as well as on click (see onClick below);
		// both paths use the same date listener.
		txtCheckInDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					new DatePickerDialog(GroupRateQuoteActivity.this, date,
							myCalendar.get(Calendar.YEAR), myCalendar
									.get(Calendar.MONTH), myCalendar
									.get(Calendar.DAY_OF_MONTH)).show();
				}
			}
		});
		alertDialog = new AlertDialog.Builder(GroupRateQuoteActivity.this)
				.create();
		findViewById(R.id.btn_submit).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (CGSApplication.isNetworkAvailable()) {
							EditText txtName = (EditText) findViewById(R.id.txt_name);
							EditText txtPhone = (EditText) findViewById(R.id.txt_phone);
							EditText txtNoOfRooms = (EditText) findViewById(R.id.txt_no_of_rooms);
							EditText txtNoOfNights = (EditText) findViewById(R.id.txt_no_of_nights);
							EditText txtKindOfGroup = (EditText) findViewById(R.id.txt_kind_of_group);
							// Only name and phone are required, checked after trimming; a name of
							// only spaces fails, while rooms, nights, group kind and check-in may
							// be blank and go out as empty elements.
							if ((txtName.getText().toString().trim().length() != 0)
									&& (txtPhone.getText().toString().trim()
											.length() != 0)) {
								// User input is escaped so it cannot alter the SOAP envelope
								String postData = "<?xml version='1.0' encoding='UTF-8'?><SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ns1='http://tempuri.org/'><SOAP-ENV:Body><ns1:acceptGrpRequests><ns1:name>"
										+ TextUtils.htmlEncode(txtName.getText().toString())
										+ "</ns1:name><ns1:phone>"
										+ TextUtils.htmlEncode(txtPhone.getText().toString())
										+ "</ns1:phone><ns1:rooms>"
										+ TextUtils.htmlEncode(txtNoOfRooms.getText().toString())
										+ "</ns1:rooms><ns1:checkin>"
										+ TextUtils.htmlEncode(txtCheckInDate.getText().toString())
										+ "</ns1:checkin><ns1:nights>"
										+ TextUtils.htmlEncode(txtNoOfNights.getText().toString())
										+ "</ns1:nights><ns1:grptype>"
										+ TextUtils.htmlEncode(txtKindOfGroup.getText().toString())
										+ "</ns1:grptype></ns1:acceptGrpRequests></SOAP-ENV:Body></SOAP-ENV:Envelope>";
								// The returned dialog is kept so the response callbacks can
								// dismiss it.
								loadingDialog = ProgressDialog
										.show(GroupRateQuoteActivity.this,
												getString(R.string.rate_quote_request_sending),
												getString(R.string.please_wait));
								// Passes this activity as the hook, so the reply arrives at
								// onSuccessResponse or onErrorResponse.
								ServiceDelegate.getInstance()
										.requestGroupRateQuote(postData,
												GroupRateQuoteActivity.this);
							} else {
								alertDialog.setTitle(R.string.quote_dialog_title);
								alertDialog.setMessage(getString(R.string.quote_dialog_text));
								alertDialog.setButton(
										DialogInterface.BUTTON_POSITIVE,
										getString(R.string.btn_ok),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												alertDialog.dismiss();
											}
										});
								alertDialog.show();
							}
						} else {
							// Without a network, no field is read and nothing is sent.
							Toast.makeText(GroupRateQuoteActivity.this,
									R.string.no_internet_connection,
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@Override
	public void onSuccessResponse(ResponseEntity<BaseBean> responseEntity) {
		loadingDialog.dismiss();
		// The cast relies on the delegate parsing this request's reply into a RateQuoteBean.
		RateQuoteBean bean = (RateQuoteBean) responseEntity.getBaseVO();
		String result = bean.getSoapEnvelope().getSoapBody()
				.getAcceptGrpRequestsResponse().getAcceptGrpRequestsResult();
		// Compared ignoring case, so SUCCESS also counts; any other result only closes the
		// progress dialog and leaves the form open with no message.
		if ("success".equalsIgnoreCase(result)) {
			alertDialog.setTitle(R.string.rate_quote_request_success);
			alertDialog.setMessage(getString(R.string.rate_quote_request_submitted));
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
					getString(R.string.btn_ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							alertDialog.dismiss();
							// Closing the success dialog also closes the screen.
							finish();
						}
					});
			alertDialog.show();
		}
	}

	@Override
	public void onErrorResponse(ResponseEntity<BaseBean> responseEntity) {
		loadingDialog.dismiss();
		// Any error closes the form without showing a message.
		finish();
	}

	DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			// monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; picking
			// March gives 2.
			myCalendar.set(Calendar.YEAR, year);
			myCalendar.set(Calendar.MONTH, monthOfYear);
			myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateLabel();
		}
	};

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.txt_check_in_date) {
			new DatePickerDialog(GroupRateQuoteActivity.this, date,
					myCalendar.get(Calendar.YEAR), myCalendar
					.get(Calendar.MONTH), myCalendar
					.get(Calendar.DAY_OF_MONTH)).show();
		}
	}

	private void updateLabel() {
		String myFormat = "yyyy-MM-dd";
		// Locale.US keeps the digits Western whatever the device locale; this text is sent as the
		// checkin value.
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
		txtCheckInDate.setText(sdf.format(myCalendar.getTime()));
	}

}
