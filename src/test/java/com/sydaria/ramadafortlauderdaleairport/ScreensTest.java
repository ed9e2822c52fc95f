package com.sydaria.ramadafortlauderdaleairport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydaria.ramadafortlauderdaleairport.ui.AmenitiesActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.GalleryActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.GalleryImageActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.GroupRateQuoteActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.RestaurantActivity;

import contentservice.ContentService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public class ScreensTest extends AppTest {

	@Test
	public void picturesShowTheGalleryAndATapOpensThatImage() throws Exception {
		startAppWithContent();
		// Three grid cells are expected from the gallery content. Cell 1 is then polled until its
		// real image has replaced the placeholder.
		GalleryActivity gallery = launch(GalleryActivity.class, null);
		AbsListView grid = (AbsListView) gallery.findViewById(R.id.gridview);
		assertEquals(3, grid.getChildCount());
		waitFor(() -> loadedWidth((ImageView) grid.getChildAt(1)) > 64);

		// The click starts an intent that carries the image URL in the "gallery_image" extra. That
		// same intent launches the detail screen, so the screen gets its picture and title through
		// it.
		grid.getChildAt(1).performClick();
		Intent intent = nextStarted();
		assertEquals("http://content.example/images/gallery2.png", intent.getStringExtra("gallery_image"));
		GalleryImageActivity image = launch(GalleryImageActivity.class, intent);
		assertEquals("Pool", ((TextView) image.findViewById(R.id.title)).getText().toString());
		waitFor(() -> loadedWidth((ImageView) image.findViewById(R.id.image)) > 64);
	}

	/** The width of the shown bitmap: the placeholders are 64 pixels wide, the stub's images more. */
	private static int loadedWidth(ImageView view) {
		// A missing or non-bitmap drawable counts as width 0, so waitFor keeps polling until a
		// bitmap is shown.
		return view.getDrawable() instanceof BitmapDrawable
				? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
	}

	@Test
	public void groupQuotePicksADateSendsTheFormAndConfirms() throws Exception {
		startApp();
		GroupRateQuoteActivity quote = launch(GroupRateQuoteActivity.class, null);
		EditText checkIn = (EditText) quote.findViewById(R.id.txt_check_in_date);
		checkIn.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so (2027, 2, 9) means 9 March and appears in the field
		// as 2027-03-09.
		picker.updateDate(2027, 2, 9);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(100);
		assertEquals("2027-03-09", checkIn.getText().toString());

		fill(quote, R.id.txt_name, "Ann Lee");
		fill(quote, R.id.txt_phone, "555-0123");
		fill(quote, R.id.txt_no_of_rooms, "12");
		fill(quote, R.id.txt_no_of_nights, "3");
		fill(quote, R.id.txt_kind_of_group, "Wedding & guests");
		// The request list is static and grows across tests, so the new request is the one at
		// index sent.
		int sent = ContentService.getGroupRequests().size();
		quote.findViewById(R.id.btn_submit).performClick();
		// The progress dialog is shown while the request runs. Once the latest dialog is something
		// else, the result alert has replaced it.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

		// Keys are the element names of the SOAP call's fields, as ContentService records them,
		// for example "checkin" and "grptype".
		Map<String, String> request = ContentService.getGroupRequests().get(sent);
		assertEquals("Ann Lee", request.get("name"));
		assertEquals("555-0123", request.get("phone"));
		assertEquals("12", request.get("rooms"));
		assertEquals("2027-03-09", request.get("checkin"));
		assertEquals("3", request.get("nights"));
		assertEquals("Wedding & guests", request.get("grptype"));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app(R.string.rate_quote_request_submitted), org.robolectric.Shadows.shadowOf(done).getMessage().toString());
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(100);
		assertTrue(quote.isFinishing());
	}

	@Test
	public void groupQuoteNeedsNameAndPhoneANetworkAndClosesOnAFailedRequest() throws Exception {
		startApp();
		GroupRateQuoteActivity quote = launch(GroupRateQuoteActivity.class, null);
		fill(quote, R.id.txt_name, "Ann Lee");
		int sent = ContentService.getGroupRequests().size();
		// With only the name filled in, the click must show the quote_dialog_text alert instead of
		// sending.
		quote.findViewById(R.id.btn_submit).performClick();
		AlertDialog missing = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(missing.isShowing());
		assertEquals(app(R.string.quote_dialog_text), org.robolectric.Shadows.shadowOf(missing).getMessage().toString());

		fill(quote, R.id.txt_phone, "555-0123");
		setOnline(false);
		// Offline, the click toasts and sends nothing. The size check after settle(1000) covers
		// both this click and the missing-phone click.
		quote.findViewById(R.id.btn_submit).performClick();
		assertEquals(app(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
		settle(1000);
		assertEquals(sent, ContentService.getGroupRequests().size());

		setOnline(true);
		// With the server stopped the request fails, and the screen is still expected to finish.
		ContentService.stop();
		quote.findViewById(R.id.btn_submit).performClick();
		waitFor(quote::isFinishing);
	}

	/**
	 * Sets the text directly, with no key events, which is enough for screens that read the fields
	 * on submit.
	 */
	private static void fill(android.app.Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void amenitiesListTheHotelsAmenities() throws Exception {
		startAppWithContent();
		AbsListView list = (AbsListView) launch(AmenitiesActivity.class, null).findViewById(R.id.listview);
		// Four rows are expected from the amenities content. Row 1 holds "Outdoor pool".
		assertEquals(4, list.getChildCount());
		assertEquals("Outdoor pool", ((TextView) list.getChildAt(1)).getText().toString());
	}

	@Test
	public void restaurantOpensTheMenuPdfAndReadMoreOrToastsOffline() throws Exception {
		startApp();
		RestaurantActivity restaurant = launch(RestaurantActivity.class, null);
		restaurant.findViewById(R.id.btn_read_more).performClick();
		// "Read more" opens a view intent whose data is exactly the read_more_link string.
		assertEquals(app(R.string.read_more_link), nextStarted().getDataString());
		restaurant.findViewById(R.id.btn_menu).performClick();
		// A one-element array lets the lambda store the intent it found, because a local variable
		// read in a lambda must be effectively final.
		Intent[] viewer = new Intent[1];
		waitFor(() -> (viewer[0] = nextStarted()) != null);
		assertEquals("application/pdf", viewer[0].getType());
		File menu = new File(viewer[0].getData().getPath());
		assertEquals(new File(CGSApplication.getExternalDirectoryPath(), "menu.pdf"), menu);
		// The downloaded file must start with the PDF signature, which shows that real content was
		// written and not an error page.
		assertTrue(new String(Files.readAllBytes(menu.toPath())).startsWith("%PDF"));

		setOnline(false);
		restaurant.findViewById(R.id.btn_read_more).performClick();
		assertNull(nextStarted());
		assertEquals(app(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
		// Removes the earlier download so that no saved menu is left for the offline click. That
		// click must then give the second toast and start no viewer.
		menu.delete();
		restaurant.findViewById(R.id.btn_menu).performClick();
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertNull(nextStarted());
	}

	@Test
	public void withoutMountedStorageTheMenuIsKeptInTheAppsFiles() throws Exception {
		// With external storage removed, the menu must be written to the app's private files
		// directory instead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		setOnline(true);
		launch(RestaurantActivity.class, null).findViewById(R.id.btn_menu).performClick();
		Intent[] viewer = new Intent[1];
		waitFor(() -> (viewer[0] = nextStarted()) != null);
		assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "menu.pdf"), new File(viewer[0].getData().getPath()));
	}
}
