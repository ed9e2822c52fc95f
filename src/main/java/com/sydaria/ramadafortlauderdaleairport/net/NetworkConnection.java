/*
 * Sends an XML envelope by HTTP POST on a background thread and turns the reply into beans on the
 * UI thread. doPost starts an AsyncNetworkCall; its doInBackground posts the envelope and returns
 * the body text or null, and onPostExecute passes that to processResult. processResult picks the
 * bean class from the request code and converts the XML reply to JSON. For the five content
 * requests it also saves that JSON to a file, sets a shared-preference flag and sends a broadcast.
 * The outcome then goes to the caller's ResponseHook as a success or an error.
 */
package com.sydaria.ramadafortlauderdaleairport.net;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.sydaria.ramadafortlauderdaleairport.CGSApplication;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;
import com.sydaria.ramadafortlauderdaleairport.beans.amenity.AmenityBean;
import com.sydaria.ramadafortlauderdaleairport.beans.gallery.GalleryBean;
import com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo.HotelInfoBean;
import com.sydaria.ramadafortlauderdaleairport.beans.links.LinksBean;
import com.sydaria.ramadafortlauderdaleairport.beans.ratequote.RateQuoteBean;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListBean;
import com.sydaria.ramadafortlauderdaleairport.service.ServiceConstants;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * 
 * NetworkConnection class is responsible to perform the http request 
 *
 */
public class NetworkConnection 
{

	/**
	 * Inner rather than static, so that onPostExecute can call the enclosing instance's
	 * processResult; each instance serves one request, since an AsyncTask can be executed only
	 * once.
	 */
	public class AsyncNetworkCall extends AsyncTask<Void, Void, String>
	{
		private ResponseHook responseHook;

		private int requestType;

		private METHOD_TYPE methodType;

		private String xmlEnvelop;
		
		public AsyncNetworkCall(String xml, ResponseHook responseHook, int requestType, METHOD_TYPE type)
		{
			this.responseHook = responseHook;
			this.requestType = requestType;
			xmlEnvelop = xml;
			methodType = type;
		}

		@Override
		protected String doInBackground(Void... params) 
		{
			// perform the request on non ui thread
			String response_string = null;
			// Every request goes to the same base URL; the request type only decides how the reply
			// is parsed afterwards.
			HttpPost httpPost = new HttpPost(ServiceConstants.getBaseURL());
			try 
			{
				// Encodes the body as UTF-8 to match the charset declared in the Content-Type
				// header.
				StringEntity entity = new StringEntity(xmlEnvelop,"UTF-8");
				httpPost.setHeader("Content-Type","text/xml; charset=utf-8");
				
				httpPost.setEntity(entity);
				HttpClient client = new DefaultHttpClient();
				HttpResponse response = client.execute(httpPost);
				// Status codes up to and including 300 are read as a reply; for a higher code, or
				// for any exception, null is returned and processResult reports an error.
				if(response.getStatusLine().getStatusCode() <= 300)
				{
					response_string = EntityUtils.toString(response.getEntity());
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 

			// null here means there is no usable reply; processResult sends it straight to the
			// error branch.
			return response_string;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			// Runs on the UI thread, so the hooks and broadcasts fired from processResult also
			// happen there.
			processResult(result, requestType, responseHook);

		}



	}

	/**
	 * 
	 * request method e.g. GET and POST.
	 *
	 */
	public static enum METHOD_TYPE
	{
		GET, POST
	};


	/**
	 *	Perform the POST request
	 */
	public void doPost(String xmlEnvelope, ResponseHook responseHook, int requestCode) 
	{
		// Returns at once; the result arrives later through responseHook on the UI thread.
		AsyncNetworkCall asyncNetworkCall = new AsyncNetworkCall(xmlEnvelope, responseHook, requestCode, METHOD_TYPE.POST);
		asyncNetworkCall.execute();
	}

	/**
	 * Process the result from the method call, call to this method is on UI thread.
	 */
	private void processResult(String result ,int requestType,ResponseHook responseHook)
	{
		// baseBean starts as an empty BaseBean so that an error can still be reported with a bean
		// to carry the message when the reply is skipped or the request code is unknown.
		ResponseEntity<BaseBean> responseEntity = null;
		BaseBean baseBean = new BaseBean();
		boolean success = false;
		// An empty reply, or one containing "<html", is not parsed at all and ends in the error
		// branch.
		if(result != null && result.length() > 0 && !result.contains("<html"))
		{
			Gson gson = new Gson();

			// Each content case keeps the same order: convert and save the JSON, parse it with
			// Gson, set success, set the preference flag, then broadcast. If the conversion fails,
			// the break leaves success false, and nothing is saved, flagged or broadcast.
			switch(requestType)
			{
			case ResponseEntity.REQ_HOTEL_INFO:
			{
				String response_string = createJSON(result, CGSConstants.HOTEL_INFO_FILE);
				if(response_string == null)
					break;
				baseBean = gson.fromJson(response_string, HotelInfoBean.class);
				success = true;

				// The flag is set to true under the same name that the JSON file was saved under.
				CGSApplication.setSharedPreference(CGSConstants.HOTEL_INFO_FILE, true);
				Intent i = new Intent(CGSConstants.NOTIFY_HOTEL_INFO_FETCHED);
				CGSApplication.getGlobalContext().sendBroadcast(i);

				break;
			}
			case ResponseEntity.REQ_AMENITIES:
			{
				String response_string = createJSON(result, CGSConstants.AMENITIES_FILE);
				if(response_string == null)
					break;
				baseBean = gson.fromJson(response_string, AmenityBean.class);
				success = true;

				CGSApplication.setSharedPreference(CGSConstants.AMENITIES_FILE, true);
				Intent i = new Intent(CGSConstants.NOTIFY_AMENITIES_FETCHED);
				CGSApplication.getGlobalContext().sendBroadcast(i);

				break;
			}
			case ResponseEntity.REQ_GALLERY:
			{
				String response_string = createJSON(result, CGSConstants.GALLERY_FILE);
				if(response_string == null)
					break;
				baseBean = gson.fromJson(response_string, GalleryBean.class);
				success = true;

				CGSApplication.setSharedPreference(CGSConstants.GALLERY_FILE, true);
				Intent i = new Intent(CGSConstants.NOTIFY_GALLERY_FETCHED);
				CGSApplication.getGlobalContext().sendBroadcast(i);

				break;
			}
			case ResponseEntity.REQ_LINKS:
			{
				String response_string = createJSON(result, CGSConstants.LINKS_FILE);
				if(response_string == null)
					break;
				baseBean = gson.fromJson(response_string, LinksBean.class);
				success = true;

				CGSApplication.setSharedPreference(CGSConstants.LINKS_FILE, true);
				Intent i = new Intent(CGSConstants.NOTIFY_LINKS_FETCHED);
				CGSApplication.getGlobalContext().sendBroadcast(i);

				break;
			}
			case ResponseEntity.REQ_TYPELIST:
			{
				String response_string = createJSON(result, CGSConstants.TYPELIST_FILE);
				if(response_string == null)
					break;
				baseBean = gson.fromJson(response_string, TypeListBean.class);
				success = true;

				CGSApplication.setSharedPreference(CGSConstants.TYPELIST_FILE, true);
				Intent i = new Intent(CGSConstants.NOTIFY_TYPELIST_FETCHED);
				CGSApplication.getGlobalContext().sendBroadcast(i);

				break;
			}
			// Rate quotes are converted and parsed but are not saved, flagged or broadcast; only
			// the hook learns of them.
			case ResponseEntity.REQ_RATE_QUOTE:
			{
				JSONObject json_data = null;
				try {
					json_data = XML.toJSONObject(result);

				} catch (JSONException e) {
					Log.e("JSON exception", e.getMessage());
					e.printStackTrace();
				}
				if(json_data == null)
					break;

				baseBean = gson.fromJson(json_data.toString(), RateQuoteBean.class);
				success = true;
				break;				
			}
			// An unknown request code leaves success false, so the hook receives an error.
			default:
				break;
			}

		}


		// Built even on failure, so onErrorResponse always gets an entity that carries the request
		// type and a bean.
		responseEntity = new ResponseEntity<BaseBean>(requestType, baseBean);

		if(success && responseEntity != null && baseBean != null)
		{
			// A parsed bean that already holds an error message counts as an error, and that
			// message is replaced with the fixed network error text.
			if(baseBean.getErrorMessage() == null)
			{
				baseBean.setSuccess(true);

				// A null hook is allowed; the reply is then still parsed and, for content
				// requests, saved and broadcast.
				if(responseHook != null)
					responseHook.onSuccessResponse(responseEntity);
			}
			else
			{
				baseBean.setSuccess(false);
				baseBean.setErrorMessage("Acme Network error !");

				if(responseHook != null)
					responseHook.onErrorResponse(responseEntity);
			}
		}
		else
		{
			baseBean.setSuccess(false);
			baseBean.setErrorMessage("Acme Network error !");

			if(responseHook != null)
				responseHook.onErrorResponse(responseEntity);
		}

	}

	// converts the XML response to JSON and stores it in the app sandbox; null when it is no XML
	private String createJSON(String result, String argFileName) {
		JSONObject json_data = null;
		try {
			// Throws JSONException on malformed XML; in that case nothing is written and null is
			// returned.
			json_data = XML.toJSONObject(result);

		} catch (JSONException e) {
			Log.e("JSON exception", e.getMessage());
			e.printStackTrace();
			return null;
		}

		FileUtil fileUtil = new FileUtil(CGSApplication.getGlobalContext());

		// The saved text is the same string that is returned to processResult and parsed by Gson.
		fileUtil.writeToSandBox(json_data.toString(), argFileName);

		return json_data.toString();

	}

	private void writeToFile(String result, String fileName)
	{
		try {
			File myFile = new File(Environment.getExternalStorageDirectory(), fileName);
			if(!myFile.exists())
			{
				myFile.createNewFile();
			}

			byte[] data = result.getBytes("UTF8");

			FileOutputStream fos = new FileOutputStream(myFile);
			fos.write(data);
			fos.flush();
			fos.close();            
		} 
		catch (Exception e) {
			e.printStackTrace();
		}

	}

}
