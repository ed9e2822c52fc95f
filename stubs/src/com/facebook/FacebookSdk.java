// Stand-in for the Facebook SDK: the served SDK needs a Facebook app id, a credential that can't
// be had here. Sharing goes to Facebook's web share page instead (share/widget/ShareDialog.java).
package com.facebook;

import android.content.Context;

public class FacebookSdk {

	private static boolean initialized;

	public static void sdkInitialize(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
