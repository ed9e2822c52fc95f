/*
 * Starts the app under Robolectric and checks its start-up. A global context must exist, Parse
 * must be set up with the app's id and a saved installation, and the launcher intent must open
 * HomeActivity. That screen must show a nine-tile grid whose first tile is Call.
 */
package com.sydaria.ramadafortlauderdaleairport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.parse.Parse;
import com.parse.ParseInstallation;
import com.sydaria.ramadafortlauderdaleairport.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTest {

	@Test
	public void startsTheAppAndItsHomeScreen() throws Exception {
		CGSApplication app = startApp();
		assertNotNull(CGSApplication.getGlobalContext());
		assertEquals(app.getString(R.string.parse_app_id), Parse.getApplicationId());
		assertTrue(ParseInstallation.getCurrentInstallation().isSaved());

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher entry must name HomeActivity.
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		// Counts the tiles the grid has laid out, so all nine must fit on the screen.
		assertEquals(9, grid.getChildCount());
		assertEquals("Call", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
	}
}
