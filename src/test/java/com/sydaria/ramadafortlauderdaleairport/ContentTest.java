/*
 * Tests the path of content from the service into private files and onto the screens. The five
 * replies must be downloaded and stored, the group and details screens must read them, and failed
 * or broken replies must store nothing. AppTest starts ContentService before each test, and the
 * tests that need no service, or that run their own server, stop it first.
 */
package com.sydaria.ramadafortlauderdaleairport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.parse.ParseAnalytics;
import com.sun.net.httpserver.HttpServer;
import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;
import com.sydaria.ramadafortlauderdaleairport.net.NetworkConnection;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseEntity;
import com.sydaria.ramadafortlauderdaleairport.net.ResponseHook;
import com.sydaria.ramadafortlauderdaleairport.service.RequestBuilder;
import com.sydaria.ramadafortlauderdaleairport.ui.AmenitiesActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.GalleryActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.HomeActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.HotelDetailsActivity;
import com.sydaria.ramadafortlauderdaleairport.ui.HotelGroupActivity;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;

import contentservice.ContentService;

import org.junit.Test;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ContentTest extends AppTest {

	@Test
	public void downloadsTheContentAndTheCallTileDialsTheHotel() throws Exception {
		CGSApplication app = startApp();
		// The home screen is created before the content arrives, so the Call tile must still work
		// with content stored after that.
		HomeActivity home = launch(HomeActivity.class, null);
		startAppWithContent();
		FileUtil files = new FileUtil(app);
		// Each file is checked for one value known to be in the service's reply.
		assertTrue(files.readFromSandBox("Hotel_info").contains("+1-954-555-0100"));
		assertTrue(files.readFromSandBox("Links").contains("HotelTour42"));
		assertTrue(files.readFromSandBox("Gallery").contains("gallery3.png"));
		assertTrue(files.readFromSandBox("Amenities").contains("Outdoor pool"));
		assertTrue(files.readFromSandBox("TypeList").contains("Ramada Miami Beach"));

		tap((GridView) home.findViewById(R.id.gridview), 0);
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+1-954-555-0100", call.getDataString());
		// Tapping Call also records a Call event with Parse analytics.
		assertTrue(ParseAnalytics.getTrackedEvents().contains("Call"));
	}

	@Test
	public void theGroupListOpensAHotelUnderTheGroupTitle() throws Exception {
		startAppWithContent();
		HotelGroupActivity group = launch(HotelGroupActivity.class, null);
		AbsListView list = (AbsListView) group.findViewById(R.id.listview);
		// The TypeList reply holds two hotels.
		assertEquals(2, list.getAdapter().getCount());

		// The click starts HotelDetailsActivity. Robolectric only records the started intent, so
		// the test launches the activity itself with that intent.
		list.getChildAt(1).performClick();
		HotelDetailsActivity details = launch(HotelDetailsActivity.class, nextStarted());
		// Opened from the group list, the details screen takes the group title string as its
		// title.
		assertEquals(app(R.string.title_hotel_group), details.getTitle().toString());
		assertEquals("Ramada Miami Beach", ((TextView) details.findViewById(R.id.txt_hotel_name)).getText().toString());
	}

	@Test
	public void aFailedOrBrokenReplyStoresNothingButAReplyNamingAnHtmlPageIsStored() throws Exception {
		// The service is stopped so that each case's reply comes only from the server created
		// below.
		ContentService.stop();
		// A well-formed hotel info reply: the stub file wrapped in the envelope, response and
		// result elements the beans expect.
		String soapReply = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<getHotelInfoResponse><getHotelInfoResult>" + new String(Files.readAllBytes(Paths.get("stubs/content/getHotelInfo.xml")))
				+ "</getHotelInfoResult></getHotelInfoResponse></soap:Body></soap:Envelope>";
		// status, reply, request, what the hook hears; the last one stores its reply
		Object[][] cases = { { 500, soapReply, ResponseEntity.REQ_HOTEL_INFO, "error" },
				{ 200, "<html><body>Sign in to this network</body></html>", ResponseEntity.REQ_HOTEL_INFO, "error" },
				{ 200, soapReply.substring(0, 300), ResponseEntity.REQ_HOTEL_INFO, "error" },
				{ 200, "<acceptGrpRequestsResult>success</acceptGrpRequests>", ResponseEntity.REQ_RATE_QUOTE, "error" },
				{ 200, soapReply.replace("/hotel<", "/hotel.html<"), ResponseEntity.REQ_HOTEL_INFO, "success" } };
		// The cases in order are an HTTP 500, an HTML sign-in page sent with 200, a reply cut at
		// 300 characters, and a rate quote whose end tag does not match. The last is the full
		// reply with /hotel changed to /hotel.html, which must be stored even though it names an
		// HTML page.
		for (Object[] reply : cases) {
			byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
			// A new server is made for each case and stopped in finally, so the port is free for
			// the next case.
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", exchange -> {
				exchange.sendResponseHeaders((Integer) reply[0], body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
			server.start();
			try {
				CGSApplication app = startApp();
				List<String> replies = new ArrayList<String>();
				// The request body is always for hotel info. The third argument tells
				// NetworkConnection which reply type to parse, so the rate quote case sends a
				// hotel info envelope and parses the answer as a rate quote.
				new NetworkConnection().doPost(RequestBuilder.createRequest(ResponseEntity.REQ_HOTEL_INFO), new ResponseHook() {
					public void onSuccessResponse(ResponseEntity<BaseBean> responseEntity) {
						replies.add("success");
					}

					public void onErrorResponse(ResponseEntity<BaseBean> responseEntity) {
						// Every error reply must carry a bean whose success flag is false.
						assertFalse(responseEntity.getBaseVO().isSuccess());
						replies.add("error");
					}
				}, (Integer) reply[2]);
				// Waits for the first hook call; only that first reply is checked.
				waitFor(() -> !replies.isEmpty());
				assertEquals(reply[3], replies.get(0));
				if (reply[3].equals("error")) {
					// The failing cases come before the single success, because a stored
					// Hotel_info would make the later absence checks fail.
					assertMissing(app, "Hotel_info");
				} else {
					assertTrue(new FileUtil(app).readFromSandBox("Hotel_info").contains("/hotel.html"));
				}
			} finally {
				server.stop(0);
			}
		}
	}

	@Test
	public void withoutContentFilesTheScreensStayEmpty() throws Exception {
		ContentService.stop();
		CGSApplication app = startApp();
		HomeActivity home = launch(HomeActivity.class, null);
		// Two seconds of main-looper time let any download attempt finish or fail before the files
		// are checked.
		settle(2000);
		for (String file : CONTENT_FILES) {
			assertMissing(app, file);
		}
		tap((GridView) home.findViewById(R.id.gridview), 0);
		// With no hotel info stored, the Call tile starts nothing.
		assertNull(nextStarted());
		// Each list screen leaves its adapter unset when its content file is missing.
		assertNull(((AbsListView) launch(HotelGroupActivity.class, null).findViewById(R.id.listview)).getAdapter());
		assertNull(((AbsListView) launch(AmenitiesActivity.class, null).findViewById(R.id.listview)).getAdapter());
		assertNull(((AbsListView) launch(GalleryActivity.class, null).findViewById(R.id.gridview)).getAdapter());
	}

	/**
	 * readFromSandBox throws FileNotFoundException only when openFileInput finds no file, which
	 * this test takes as proof that nothing was stored.
	 */
	private static void assertMissing(CGSApplication app, String file) {
		try {
			new FileUtil(app).readFromSandBox(file);
			fail(file + " was stored");
		} catch (FileNotFoundException expected) {
		}
	}
}
