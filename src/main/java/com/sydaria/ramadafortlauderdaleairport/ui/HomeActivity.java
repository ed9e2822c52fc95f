/*
 * Builds the hotel app's home screen: a rotating image banner, a grid of feature tiles, and an
 * about panel of social links that replaces the grid. Hotel details and links are parsed with Gson
 * from JSON files in the app's sandbox, first in onCreate and again when a broadcast says fresh
 * data was fetched. The phone number, hotelDetails and linksMap fields filled this way are then
 * read by the grid and click handlers. Grid taps that build an intent play a circular reveal from
 * the tapped icon before starting the target screen, and onResume plays the reverse on return.
 * Share actions go through a dialog whose buttons share the activity's onClick.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Telephony;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.sydaria.ramadafortlauderdaleairport.CGSApplication;
import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo.HotelInfoBean;
import com.sydaria.ramadafortlauderdaleairport.beans.hotelinfo.HotelObj;
import com.sydaria.ramadafortlauderdaleairport.beans.links.LinksBean;
import com.sydaria.ramadafortlauderdaleairport.beans.links.LinksObj;
import com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj;
import com.sydaria.ramadafortlauderdaleairport.ui.adapter.HomeGridAdapter;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;
import com.sydaria.ramadafortlauderdaleairport.util.ImageHelper;
import com.sydaria.ramadafortlauderdaleairport.view.CircularRevealView;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.parse.ParseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * This activity displays the Grid layout containing all the links to different
 * features of the hotel.
 * 
 */
public class HomeActivity extends Activity implements View.OnClickListener {

	/**
	 * Set by populateUI and null until the hotel info file has been read; while null the call tile
	 * does nothing.
	 */
	private String phoneNumber = null;
	/**
	 * Name, contacts and coordinates handed to HotelDetailsActivity by the find-us tile and
	 * appended to share texts; null until populateUI runs.
	 */
	private TypeListObj hotelDetails;
	/**
	 * Maps link-type constants to URLs (for YouTube, only the last path segment) and is rebuilt by
	 * setAboutLinks; stays null if the links file was never read.
	 */
	private HashMap<String,String> linksMap;
	
	private Handler handler;
	private Dialog shareDialog;
	private LinearLayout main_layout;
	private CircularRevealView revealView;
	/**
	 * Icon of the last tapped grid tile, kept so onResume can run the closing animation from the
	 * same point.
	 */
	private View viewForAnimation;
	private GridView gridView;
	private View aboutView;
	
	/**
	 * Written by String_to_File and returned by it whether or not the download completed.
	 */
	private File casted_image;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		main_layout = (LinearLayout) findViewById(R.id.main_layout);
		revealView = (CircularRevealView) findViewById(R.id.reveal);

		setViewFlipper();
		
		CGSApplication.getCGSSharedPrefs().getBoolean(CGSConstants.APP_LAUNCHED,true);
		
		gridView = (GridView) findViewById(R.id.gridview);
		
		aboutView = findViewById(R.id.about);
		
		// Must run after gridView and aboutView are looked up, since the tile listener toggles
		// both.
		setGridView();

		if(!CGSApplication.isNetworkAvailable())
			Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
		// Read hotel details from file
		FileUtil util = new FileUtil(this);
		// A missing hotel info file is only logged, leaving phoneNumber and hotelDetails null
		// until the fetched broadcast arrives.
		try {
			String strJson = util.readFromSandBox(CGSConstants.HOTEL_INFO_FILE);
			Gson gson = new Gson();
			HotelInfoBean baseBean = gson.fromJson(strJson, HotelInfoBean.class);
			populateUI(baseBean);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// A missing links file likewise leaves linksMap null, so the reservation, video and social
		// links open nothing.
		setAboutLinks();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// One receiver is registered for five actions, and the single unregisterReceiver call in
		// onPause removes all five; onReceive acts on only the hotel info and links actions.
		IntentFilter filter = new IntentFilter(CGSConstants.NOTIFY_HOTEL_INFO_FETCHED);
		registerReceiver(broadcastReceiver, filter);
		
		IntentFilter filter1 = new IntentFilter(CGSConstants.NOTIFY_AMENITIES_FETCHED);
		registerReceiver(broadcastReceiver, filter1);
		
		IntentFilter filter2 = new IntentFilter(CGSConstants.NOTIFY_GALLERY_FETCHED);
		registerReceiver(broadcastReceiver, filter2);
		
		IntentFilter filter3 = new IntentFilter(CGSConstants.NOTIFY_LINKS_FETCHED);
		registerReceiver(broadcastReceiver, filter3);
		
		IntentFilter filter4 = new IntentFilter(CGSConstants.NOTIFY_TYPELIST_FETCHED);
		registerReceiver(broadcastReceiver, filter4);
		
		// Non-null only after a tile was tapped, so on returning from a launched screen the reveal
		// view is hidden back toward the tile after 300 ms and the main layout is shown and raised
		// above it at 500 ms.
		if(viewForAnimation != null){
			final Point p = getLocationInView(revealView, viewForAnimation);
			handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					revealView.hide(p.x, p.y, getResources().getColor(R.color.theme_bg_color),0, 330, null);
				}
			}, 300);
			
			handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					main_layout.setVisibility(View.VISIBLE);
					main_layout.bringToFront();
				}
			}, 500);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registrations in onResume so the receiver is not left registered while
		// paused.
		unregisterReceiver(broadcastReceiver);
	}
	
	private void setViewFlipper(){
		ViewFlipper mViewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
		
		int[] imageArr = {R.drawable.image1,R.drawable.image2,R.drawable.image3};
		// Each of the three banner drawables is rounded through ImageHelper with a corner value of
		// 20, replacing the plain image set just before.
		for(int i=0;i<imageArr.length;i++){
			ImageView imgView = new ImageView(this);
			imgView.setImageResource(imageArr[i]);
			//create round corner image
			BitmapDrawable bmd = (BitmapDrawable)getResources().getDrawable(imageArr[i]);
			Bitmap imageRounded=ImageHelper.getRoundedCornerBitmap(bmd.getBitmap(),20);
			imgView.setImageBitmap(imageRounded);
			
			mViewFlipper.addView(imgView);
		}
		// Flips every 4000 ms, so the three images cycle every 12 seconds.
		mViewFlipper.setAutoStart(true);
		mViewFlipper.setFlipInterval(4000);
		mViewFlipper.startFlipping();
	}
	
	private void setGridView(){
		gridView.setAdapter(new HomeGridAdapter(this));
		// The switch keys on position alone: 0 call, 1 about, 2 gallery, 3 reservations, 4 group
		// quote, 5 find us, 6 video, 7 share, 8 amenities; reordering the adapter's tiles changes
		// which action runs.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			// Shared with the delayed Runnable below and reset on each tap, so a tile that builds
			// no intent starts nothing and plays no animation.
			Intent intent = null;
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				intent = null;
				
				viewForAnimation = v.findViewById(R.id.image);
				
				switch(position){
				case 0:
					// ACTION_CALL dials the number straight away instead of opening the dialer.
					if(phoneNumber != null){
						ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_CALL);
						String uri = "tel:" + phoneNumber;
						intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
					}
					break;
				case 1:
					ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_ABOUT);
					
					// About builds no intent: it swaps the grid for the about panel in place, and
					// onBackPressed swaps them back.
					gridView.setVisibility(View.GONE);
					aboutView.setVisibility(View.VISIBLE);
					break;
				case 2:
					ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_PICTURES);
					intent = new Intent(HomeActivity.this, GalleryActivity.class);
					break;
				case 3:
					if(CGSApplication.isNetworkAvailable()){
						ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_RATES_AND_AVAILABILITY);
						// When online but without a reservation link, the tap is tracked yet opens
						// nothing.
						if(linksMap != null && linksMap.containsKey(CGSConstants.RESERVATION)){
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.RESERVATION)));
						}
					}
					else
						showNoInternetToast();
					break;
				case 4:
					ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_GROUP_QUOTE);
					intent = new Intent(HomeActivity.this, GroupRateQuoteActivity.class);
					break;
				case 5:
					if(hotelDetails != null){
						ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_FIND_US);
						intent = new Intent(HomeActivity.this, HotelDetailsActivity.class);
						intent.putExtra(CGSConstants.HOTEL_DETAILS, hotelDetails);
						intent.putExtra(CGSConstants.CALLING_ACTIVITY, CGSConstants.ACTIVITY_HOME);
					}
					break;
				case 6:
					if(CGSApplication.isNetworkAvailable()){
						if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_YOUTUBE)){
							ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_YOUTUBE);
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"+linksMap.get(CGSConstants.SOCIAL_YOUTUBE)));
							intent.putExtra("force_fullscreen",true);
						}
					}
					else
						showNoInternetToast();
					break;
				case 7:
					// Leaves intent null, so no reveal plays; the dialog's buttons are handled in
					// onClick.
					showShareDialog();
					break;
				case 8:
					ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_AMENITIES);
					intent = new Intent(HomeActivity.this, AmenitiesActivity.class);
					break;
				default:
					break;
				}
				// revealView is raised so the reveal from the tapped icon's centre covers the
				// grid, and the target starts 400 ms later; onResume later brings main_layout back
				// in front.
				if(intent != null){
					final Point p = getLocationInView(revealView, viewForAnimation);
					final int color = getResources().getColor(R.color.color_white);
					revealView.bringToFront();
					revealView.reveal(p.x, p.y, color, viewForAnimation.getHeight()/2, 440,null);
					
					
					handler = new Handler();
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							startActivity(intent);
						}
					}, 400);
				}
			}
			
		});
	}
	
	private void populateUI(HotelInfoBean hotelInfoBean) {
		// Every level of the SOAP-shaped tree is dereferenced without a null check, so the JSON
		// must contain the full envelope path down to the hotel object.
		HotelObj hotelObj = hotelInfoBean.getSoapEnvelope()
				.getSoapBody().getGetHotelInfoResponse()
				.getGetHotelInfoResult().getHotelObj();

		phoneNumber = hotelObj.getHotelphone();
		
		// Rebuilt on each call, so a later broadcast replaces earlier data; the coordinates are
		// strings that HotelDetailsActivity parses into doubles.
		hotelDetails = new TypeListObj();
		hotelDetails.setName(hotelObj.getHotelname());
		hotelDetails.setAddress(hotelObj.getHoteladdress());
		hotelDetails.setPhone(hotelObj.getHotelphone());
		hotelDetails.setFax(hotelObj.getHotelfax());
		hotelDetails.setWebsite(hotelObj.getHotelwebsite());
		// fixed coordinates of the hotel
		hotelDetails.setLat("26.08507"); 		
		hotelDetails.setLng("-80.1794057");
		hotelDetails.setEmail(hotelObj.getHotelemail());
	}
	
	@Override
	public void onBackPressed() {
		// A hidden grid means the about panel is showing, so Back restores the grid instead of
		// leaving the activity.
		if(gridView.getVisibility() == View.GONE){
			gridView.setVisibility(View.VISIBLE);
			aboutView.setVisibility(View.GONE);
			return;
		}
		super.onBackPressed();
	}
	
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Re-reads the newly written hotel file and re-creates the grid adapter and listener;
			// amenities, gallery and type list broadcasts fall through and do nothing here.
			if(CGSConstants.NOTIFY_HOTEL_INFO_FETCHED.equals(action)){
				FileUtil util = new FileUtil(HomeActivity.this);
				try {
					String strJson = util.readFromSandBox(CGSConstants.HOTEL_INFO_FILE);
					Gson gson = new Gson();
					HotelInfoBean baseBean = gson.fromJson(strJson, HotelInfoBean.class);
					populateUI(baseBean);
					setGridView();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			else if(CGSConstants.NOTIFY_LINKS_FETCHED.equals(action)){
				// Rebuilds linksMap from the updated file; setting the click listeners again just
				// replaces the previous ones.
				setAboutLinks();
			}
		}
	};
	
	/**
	 * Attaches this activity to the seven social icons, then rebuilds linksMap by matching each
	 * link type case-insensitively against the constants; unknown types are skipped and a later
	 * entry of the same type overwrites an earlier one.
	 */
	private void setAboutLinks() {
		findViewById(R.id.social_facebook).setOnClickListener(this);
		findViewById(R.id.social_feed).setOnClickListener(this);
		findViewById(R.id.social_googleplus).setOnClickListener(this);
		findViewById(R.id.social_linkedin).setOnClickListener(this);
		findViewById(R.id.social_pinterest).setOnClickListener(this);
		findViewById(R.id.social_twitter).setOnClickListener(this);
		findViewById(R.id.social_youtube).setOnClickListener(this);
		
		FileUtil util = new FileUtil(HomeActivity.this);
		try {
			String strJson = util.readFromSandBox(CGSConstants.LINKS_FILE);
			Gson gson = new Gson();
			LinksBean linksBean = gson.fromJson(strJson, LinksBean.class);
			
			LinksObj[] linksObjArr = linksBean.getSoapEnvelope()
					.getSoapBody().getGetLinksResponse()
					.getGetLinksResult().getLinksObj();
			linksMap = new HashMap<String, String>();
			for(LinksObj linksObj : linksObjArr){
				if(CGSConstants.SOCIAL_FACEBOOK.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_FACEBOOK, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_FEED.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_FEED, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_GOOGLE_PLUS.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_GOOGLE_PLUS, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_LINKEDIN.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_LINKEDIN, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_PINTEREST.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_PINTEREST, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_TWITTER.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.SOCIAL_TWITTER, linksObj.getLinkurl());
				}
				else if(CGSConstants.SOCIAL_YOUTUBE.equalsIgnoreCase(linksObj.getLinktype())){
					String link = linksObj.getLinkurl();
					// Keeps only the text after the last slash, so a/b/abc123 gives abc123; a URL
					// without a slash is kept whole because lastIndexOf returns -1.
					link = link.substring(link.lastIndexOf("/")+1);
					linksMap.put(CGSConstants.SOCIAL_YOUTUBE, link);
				}
				else if(CGSConstants.RESERVATION.equalsIgnoreCase(linksObj.getLinktype())){
					linksMap.put(CGSConstants.RESERVATION, linksObj.getLinkurl());
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
		case R.id.social_facebook:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_FACEBOOK)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_FACEBOOK)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_feed:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_FEED)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_FEED)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_googleplus:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_GOOGLE_PLUS)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_GOOGLE_PLUS)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_linkedin:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_LINKEDIN)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_LINKEDIN)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_pinterest:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_PINTEREST)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_PINTEREST)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_twitter:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_TWITTER)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linksMap.get(CGSConstants.SOCIAL_TWITTER)));
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.social_youtube:
			if(CGSApplication.isNetworkAvailable()){
				if(linksMap != null && linksMap.containsKey(CGSConstants.SOCIAL_YOUTUBE)){
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"+linksMap.get(CGSConstants.SOCIAL_YOUTUBE)));
					intent.putExtra("force_fullscreen",true);
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.share_facebook:
			// shareDialog is set by showShareDialog, which runs before any of these buttons exist,
			// so dismissing it here is done first for every share button.
			shareDialog.dismiss();
			if(CGSApplication.isNetworkAvailable()){
				ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_FACEBOOK_SHARE);
				try {
					// The SDK is initialised just before use and any failure while building or
					// showing the share is only logged; the local ShareDialog below shadows the
					// Dialog field, which it leaves untouched.
					FacebookSdk.sdkInitialize(this);
			        ShareLinkContent linkContent = new ShareLinkContent.Builder()
			                .setContentTitle(getString(R.string.social_share_text))
			                .setContentDescription("")
			                .setContentUrl(Uri.parse(hotelDetails != null ? hotelDetails.getWebsite() : 
			                	""))
			                .build();
			        
			        ShareDialog shareDialog = new ShareDialog(this);
			        shareDialog.show(linkContent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
				showNoInternetToast();
			break;
		case R.id.share_twiter:
			shareDialog.dismiss();
			if(CGSApplication.isNetworkAvailable()){
				ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_TWITTER_SHARE);
				// Fallback used only if encoding throws; otherwise the share text and website are
				// URL-encoded so spaces and symbols survive in the query, e.g. a space becomes +.
				String str = "HolidayInn";
				try {
					str = URLEncoder.encode(getString(R.string.social_share_text)  
							+" "+(hotelDetails != null ? hotelDetails.getWebsite() : ""), "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String tweetUrl = "https://twitter.com/intent/tweet?text="+str;
				Uri uri = Uri.parse(tweetUrl);
				intent = new Intent(Intent.ACTION_VIEW, uri);
			}
			else
				showNoInternetToast();
			break;
		case R.id.share_email:
			ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_EMAIL_SHARE);
			shareDialog.dismiss();
			// Email sharing has no connectivity check; it only hands subject and body to any app
			// accepting ACTION_SEND with this type.
			String uri = getString(R.string.social_share_text) +" "+
					(hotelDetails != null ? hotelDetails.getWebsite() : "");
			intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.social_share_text));
            intent.putExtra(Intent.EXTRA_TEXT, uri);
			break;
		case R.id.share_sms:
			ParseAnalytics.trackEventInBackground(CGSConstants.EVENT_SMS_SHARE);
			shareDialog.dismiss();
			String smsText = getString(R.string.social_share_text)+" "+
					(hotelDetails != null ? hotelDetails.getWebsite() : "");
			// Newer systems get an ACTION_SEND pinned to the default SMS app when one exists;
			// older ones open an sms: URI carrying the text in the sms_body extra.
			if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
			    String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this); // Need to change the build to API 19
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, smsText);
			    if (defaultSmsPackageName != null)// Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
			        intent.setPackage(defaultSmsPackageName);
			    
			}
			else { // For early versions, use the sms: URI
			    
			    intent = new Intent(Intent.ACTION_VIEW);
			    intent.setData(Uri.parse("sms:"));
			    intent.putExtra("sms_body", smsText); 
			}
			break;
		case R.id.share_cancel:
			shareDialog.dismiss();
			break;
		default:
			break;
		}
		
		// Only social links and share targets reach here, and unlike grid taps they start at once
		// without the reveal animation.
		if(intent != null)
			startActivity(intent);
	}
	
	/**
	 * Creates a new dialog on each call and routes all five buttons to onClick, so the field
	 * always refers to the latest dialog.
	 */
	private void showShareDialog() {
		shareDialog = new Dialog(this);
        shareDialog.setContentView(R.layout.dialog_share);
        shareDialog.setTitle(R.string.share);
        shareDialog.show();
        
        shareDialog.findViewById(R.id.share_cancel).setOnClickListener(this);
        
        shareDialog.findViewById(R.id.share_facebook).setOnClickListener(this);
        shareDialog.findViewById(R.id.share_twiter).setOnClickListener(this);
        shareDialog.findViewById(R.id.share_email).setOnClickListener(this);
        shareDialog.findViewById(R.id.share_sms).setOnClickListener(this);
	}
	
	/**
	 * Downloads img_url with HTTP GET into attachment.jpg at the root of external storage,
	 * deleting any old copy first and copying in 1024-byte chunks. Any exception is only printed,
	 * and the field is returned anyway, possibly holding a partial file or an earlier value.
	 */
	public File String_to_File(String img_url){
		try{
	        File rootSdDirectory = Environment.getExternalStorageDirectory();

	        casted_image=new File(rootSdDirectory, "attachment.jpg");
	        if(casted_image.exists()){
	        	casted_image.delete();
	        }
	        casted_image.createNewFile();
	        FileOutputStream fos=new FileOutputStream(casted_image);
	        URL url = new URL(img_url);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.setRequestMethod("GET");
	        connection.setDoInput(true);
	        connection.connect();

	        InputStream is = connection.getInputStream();

	        byte[] buffer = new byte[1024];
	        int len1 = 0;

	        // read returns -1 at end of stream, which ends the copy loop.
	        while ((len1 = is.read(buffer)) > 0) {
	            fos.write(buffer, 0, len1);
	        }
	        is.close();
	        fos.close();
	        }
	        catch(Exception e){
	            System.out.print(e);
	        }
		return casted_image;
	    }
	
	/**
	 * Gives target's centre in src's coordinates by subtracting the two on-screen origins; src at
	 * (0,100) and an 80x60 target at (40,300) give (80,230).
	 */
	private Point getLocationInView(View src, View target) {
	    final int[] l0 = new int[2];
	    src.getLocationOnScreen(l0);

	    final int[] l1 = new int[2];
	    target.getLocationOnScreen(l1);

	    l1[0] = l1[0] - l0[0] + target.getWidth() / 2;
	    l1[1] = l1[1] - l0[1] + target.getHeight() / 2;

	    return  new Point(l1[0], l1[1]);
	}
	
	/**
	 * Short toast, unlike the long one onCreate shows when starting offline.
	 */
	private void showNoInternetToast() {
		Toast.makeText(this, R.string.no_internet_connection, 
				Toast.LENGTH_SHORT).show();
	}
}
