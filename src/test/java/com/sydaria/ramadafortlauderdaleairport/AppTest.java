package com.sydaria.ramadafortlauderdaleairport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import contentservice.ContentService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the tests: the content service stand-in, mounted storage, a network, and
 * the app started as Android starts it. All tests share one setting, so one sandbox and one
 * content service serve them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	protected static final String[] CONTENT_FILES = { "Hotel_info", "Links", "Gallery", "Amenities", "TypeList" };

	@Before
	public void startContentService() throws Exception {
		ContentService.start();
	}

	protected CGSApplication startApp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		CGSApplication app = (CGSApplication) RuntimeEnvironment.getApplication();
		setOnline(true);
		return app;
	}

	/** Starts the app and waits until the five content replies are stored. */
	protected CGSApplication startAppWithContent() throws Exception {
		CGSApplication app = startApp();
		waitFor(() -> {
			for (String file : CONTENT_FILES) {
				if (!CGSApplication.getSharedPreference(file)) return false;
			}
			return true;
		});
		return app;
	}

	protected void setOnline(boolean online) {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** Runs the main looper, as time passes, until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			settle(100);
		}
	}

	protected static void settle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps the item at position as a user would, then lets its screen start. */
	protected static void tap(AdapterView<?> list, int position) {
		View item = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(item, position, list.getItemIdAtPosition(position));
		settle(500);
	}

	protected static String app(int stringId) {
		return RuntimeEnvironment.getApplication().getString(stringId);
	}

	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
