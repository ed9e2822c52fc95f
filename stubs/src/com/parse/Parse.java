// Stand-in for the Parse SDK's entry point: the Parse server is gone, and the served SDK can be
// started only once per process. It keeps what it was given so that a run can read it.
package com.parse;

import android.content.Context;

public class Parse {

	static String applicationId;
	static String clientKey;

	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.applicationId = applicationId;
		Parse.clientKey = clientKey;
	}

	public static String getApplicationId() {
		return applicationId;
	}
}
