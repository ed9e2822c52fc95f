// Stand-in for the Parse SDK's analytics (see Parse.java): it records the tracked event names.
package com.parse;

import java.util.ArrayList;
import java.util.List;

public class ParseAnalytics {

	private static final List<String> trackedEvents = new ArrayList<String>();

	public static void trackEventInBackground(String name) {
		trackedEvents.add(name);
	}

	public static List<String> getTrackedEvents() {
		return trackedEvents;
	}
}
