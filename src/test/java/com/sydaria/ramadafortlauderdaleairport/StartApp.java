/*
 * Builds the intent for the launcher activity or the named screen, waits until both content
 * preference flags are set, then creates the activity and lets it settle. It prints every visible
 * non-empty text by walking the view tree, reads two content fields by reflection where the screen
 * declares them, and writes PNG screenshots into target. A screen with a ViewFlipper gets one
 * extra shot for each further picture. The content service is stopped in finally, so port 80 is
 * freed even when a step throws.
 */
package com.sydaria.ramadafortlauderdaleairport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import contentservice.ContentService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Starts the app as Android would (README): the content service stand-in, then the manifest's
 * launcher activity, or the activity named by -Dactivity, on an online device with its storage
 * mounted. Prints what the screen shows and saves a screenshot. Not part of the test run.
 */
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		CGSApplication app = startApp();
		String name = System.getProperty("activity", "");
		// For example, -Dactivity=RestaurantActivity becomes the class
		// <package>.ui.RestaurantActivity. An empty property uses the manifest's launcher intent.
		Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, app.getPackageName() + ".ui." + name);
		try {
			// Waits before creating the activity, so the screen is built with the downloaded
			// content when it arrives in time.
			waitForContent();
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			settle(3000);
			System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ") shows:");
			printTexts(activity.getWindow().getDecorView());
			// Each name is tried on every screen. Screens that lack a field are skipped silently
			// by printField.
			for (String field : new String[] { "phoneNumber", "hotelDetails" }) {
				printField(activity, field);
			}
			String shot = activity.getClass().getSimpleName();
			System.out.println("== Screenshot: " + screenshot(activity.getWindow().getDecorView(), shot));
			View flipper = activity.findViewById(R.id.view_flipper);
			// The first picture is already in the main shot, so numbering starts at 2. A flipper
			// with 3 children gives shots -2 and -3, each taken after a further 4-second settle.
			// Screens without a ViewFlipper skip the loop.
			for (int i = 2; flipper instanceof ViewFlipper && i <= ((ViewFlipper) flipper).getChildCount(); i++) {
				settle(4000);
				System.out.println("== Screenshot, flipper picture " + i + ": " + screenshot(activity.getWindow().getDecorView(), shot + "-" + i));
			}
		} finally {
			ContentService.stop();
		}
	}

	private void waitForContent() throws InterruptedException {
		try {
			// waitFor reports a timeout as an AssertionError. It is caught so the run still prints
			// and captures whatever the screen shows.
			waitFor(() -> CGSApplication.getSharedPreference("Hotel_info") && CGSApplication.getSharedPreference("TypeList"));
		} catch (AssertionError e) {
			System.out.println("== The content did not arrive.");
		}
	}

	private static void printTexts(View view) {
		// A hidden view is skipped together with its whole subtree, so only text a user could see
		// is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** What the screen holds of the downloaded content, where it has such a field. */
	private static void printField(Activity activity, String name) throws IllegalAccessException {
		try {
			Field field = activity.getClass().getDeclaredField(name);
			field.setAccessible(true);
			Object value = field.get(activity);
			// A TypeListObj value is printed by its name and not by its default toString.
			if (value instanceof com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj) {
				value = ((com.sydaria.ramadafortlauderdaleairport.beans.typelist.TypeListObj) value).getName();
			}
			System.out.println("== " + activity.getClass().getSimpleName() + "." + name + ": " + value);
		} catch (NoSuchFieldException e) {
			// another screen
		}
	}

	private static String screenshot(View view, String name) throws Exception {
		// The bitmap matches the laid-out decor view's size, and draw renders the whole window
		// into it.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target directory must exist there.
		// PNG is lossless, so the quality argument below has no effect.
		File file = new File("target", "screen-" + name + ".png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}
}
