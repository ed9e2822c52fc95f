// Stand-in for the Facebook SDK: the served SDK needs a Facebook app id, a credential that can't
// be had here. Sharing goes to Facebook's web share page instead (share/widget/ShareDialog.java).
package com.facebook;

import android.content.Context;

public class FacebookSdk {

	/** Nothing to set up: without an app id, sharing goes through the web page. */
	public static void sdkInitialize(Context context) {
	}
}
