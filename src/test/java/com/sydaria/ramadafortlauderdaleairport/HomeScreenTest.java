/*
 * Tests the home screen with all five content replies stored. It covers the rounded picture
 * flipper, the nine tiles and the reveal played before a tile opens, the About panel's social
 * links, the Rates, YouTube and Find us tiles, and the Share dialog. Each test first calls
 * startHome, which waits for the content and then launches HomeActivity, so home and grid hold the
 * screen under test. Links that need the network are checked online and then again after
 * setOnline(false), when they start nothing and show the no-connection toast.
 */
package com.sydaria.ramadafortlauderdaleairport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.sydaria.ramadafortlauderdaleairport.ui.GalleryActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.HomeActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.HotelDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

public class HomeScreenTest extends AppTest {

	/**
	 * The hotel website from the content, expected as the details link and at the end of the share
	 * text.
	 */
	private static final String SITE = "http://content.example/hotel";

	private HomeActivity home;
	private GridView grid;

	/**
	 * The test waits for the content before launching, so the home screen finds the stored files
	 * when it is created.
	 */
	private void startHome() throws Exception {
		startAppWithContent();
		home = launch(HomeActivity.class, null);
		grid = (GridView) home.findViewById(R.id.gridview);
	}

	@Test
	public void showsRoundedPicturesAndNineTilesAndRevealsBeforeATileOpens() throws Exception {
		startHome();
		ViewFlipper flipper = (ViewFlipper) home.findViewById(R.id.view_flipper);
		assertEquals(3, flipper.getChildCount());
		Bitmap picture = ((BitmapDrawable) ((ImageView) flipper.getChildAt(0)).getDrawable()).getBitmap();
		// Alpha is the top byte of a pixel. A transparent corner and an opaque center show that
		// the picture's corners were cut away.
		assertEquals(0, picture.getPixel(0, 0) >>> 24);
		assertEquals(0xFF, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) >>> 24);
		assertEquals(9, grid.getChildCount());
		// The tests use these tile positions: 0 Call, 1 About, 2 Gallery, 3 Rates, 5 Find us, 6
		// YouTube, 7 Share and 8 Amenities.
		assertEquals(app(R.string.amenities), ((TextView) grid.getChildAt(8).findViewById(R.id.title)).getText().toString());

		View reveal = home.findViewById(R.id.reveal);
		// performItemClick is used instead of tap, because tap settles for 500 ms and the next
		// screen would already have started.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		// Nothing starts yet, because the tile first plays the reveal.
		assertNull(nextStarted());
		assertEquals(View.VISIBLE, reveal.getVisibility());
		// The reveal view is its parent's second child, so it is drawn above the first child.
		assertEquals(reveal, ((android.view.ViewGroup) reveal.getParent()).getChildAt(1));
		// After 500 ms of looper time the reveal has ended and the Gallery screen has been
		// started.
		settle(500);
		assertEquals(GalleryActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void aboutOpensTheSocialLinksAndBackReturnsToTheGrid() throws Exception {
		startHome();
		tap(grid, 1);
		// About hides the grid and shows the about panel in its place.
		assertEquals(View.GONE, grid.getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.about).getVisibility());

		int[] buttons = { R.id.social_facebook, R.id.social_feed, R.id.social_googleplus, R.id.social_linkedin,
				R.id.social_pinterest, R.id.social_twitter, R.id.social_youtube };
		String[] links = { "https://www.facebook.com/ramada.fll", "http://content.example/feed",
				"https://plus.google.com/ramada.fll", "https://www.linkedin.com/company/ramada-fll",
				"https://www.pinterest.com/ramadafll", "https://twitter.com/ramadafll", "vnd.youtube://HotelTour42" };
		for (int i = 0; i < buttons.length; i++) {
			View button = home.findViewById(buttons[i]);
			// Each button is scrolled into view and must then be visible, so all seven buttons can
			// be reached inside the panel.
			button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
			settle(100);
			assertTrue(links[i], button.getGlobalVisibleRect(new Rect()));
			button.performClick();
			Intent intent = nextStarted();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(links[i], intent.getDataString());
		}
		// Offline, a social button starts nothing and shows a toast.
		setOnline(false);
		home.findViewById(R.id.social_twitter).performClick();
		assertNull(nextStarted());
		assertEquals(app(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

		// Back with the about panel open returns to the grid instead of finishing the activity.
		home.onBackPressed();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.about).getVisibility());
		assertFalse(home.isFinishing());
	}

	@Test
	public void ratesOpensTheReservationLinkOrToastsOffline() throws Exception {
		startHome();
		tap(grid, 3);
		// Rates opens the reservation link taken from the content.
		assertEquals("http://content.example/reservation", nextStarted().getDataString());
		setOnline(false);
		tap(grid, 3);
		assertNull(nextStarted());
		assertEquals(app(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void youtubeOpensTheVideoOrToastsOffline() throws Exception {
		startHome();
		tap(grid, 6);
		Intent video = nextStarted();
		assertEquals("vnd.youtube://HotelTour42", video.getDataString());
		// The video intent asks for full screen through the force_fullscreen extra.
		assertTrue(video.getBooleanExtra("force_fullscreen", false));
		setOnline(false);
		tap(grid, 6);
		assertNull(nextStarted());
		assertEquals(app(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void findUsShowsTheHotelAndItsMarker() throws Exception {
		startHome();
		tap(grid, 5);
		// The Find us tile opens the details of the hotel itself, titled with the find_us string.
		HotelDetailsActivity details = launch(HotelDetailsActivity.class, nextStarted());
		assertEquals(app(R.string.find_us), details.getTitle().toString());
		assertEquals("Ramada Fort Lauderdale Airport", text(details, R.id.txt_hotel_name));
		assertEquals("100 Example Road, Fort Lauderdale, FL 33315", text(details, R.id.txt_hotel_address));
		// The phone and fax lines get Tel and Fax prefixes.
		assertEquals("Tel : +1-954-555-0100", text(details, R.id.txt_hotel_telephone));
		assertEquals("Fax : +1-954-555-0101", text(details, R.id.txt_hotel_fax));
		assertEquals("info@content.example", text(details, R.id.txt_hotel_email));
		assertEquals(SITE, text(details, R.id.txt_hotel_link));

		// The map must hold a marker at the hotel's coordinates with its info window open, and the
		// camera must be centered on it at zoom 15.
		GoogleMap map = ((MapFragment) details.getFragmentManager().findFragmentById(R.id.map)).getMap();
		Marker marker = map.getMarkers().get(0);
		assertEquals("Ramada Fort Lauderdale Airport", marker.getTitle());
		assertEquals(26.08507, marker.getPosition().latitude, 1e-9);
		assertEquals(-80.1794057, marker.getPosition().longitude, 1e-9);
		assertTrue(marker.isInfoWindowShown());
		assertEquals(marker.getPosition(), map.getCamera().target);
		assertEquals(15f, map.getCamera().zoom, 0f);
	}

	@Test
	public void shareOffersFacebookTwitterEmailSmsAndCancel() throws Exception {
		startHome();
		// The shared text is the share string, a space and the site.
		String text = app(R.string.social_share_text) + " " + SITE;

		Intent facebook = share(R.id.share_facebook);
		// Facebook receives the site as the u parameter of a facebook.com address.
		assertEquals(SITE, facebook.getData().getQueryParameter("u"));
		assertEquals("www.facebook.com", facebook.getData().getHost());

		// Twitter receives the whole text, URL-encoded, as the text parameter of the tweet intent
		// address.
		assertEquals("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text, "utf-8"),
				share(R.id.share_twiter).getDataString());

		Intent email = share(R.id.share_email);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals(app(R.string.social_share_text), email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, email.getStringExtra(Intent.EXTRA_TEXT));

		// Once a default SMS package is set, the SMS intent must be addressed to that package.
		ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
		Intent sms = share(R.id.share_sms);
		assertEquals(Intent.ACTION_SEND, sms.getAction());
		assertEquals(text, sms.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("com.example.sms", sms.getPackage());

		// Cancel closes the dialog and starts nothing.
		assertNull(share(R.id.share_cancel));
	}

	/** Opens the share dialog, taps the button, and returns what it started; the dialog closes. */
	private Intent share(int button) {
		// Tile 7 reopens the Share dialog on every call, because the previous button closed it.
		tap(grid, 7);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app(R.string.share), shadowOf(dialog).getTitle().toString());
		dialog.findViewById(button).performClick();
		// Every button, Cancel included, must close the dialog.
		assertFalse(dialog.isShowing());
		return nextStarted();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
