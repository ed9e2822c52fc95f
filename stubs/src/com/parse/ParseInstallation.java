// Stand-in for the Parse SDK's installation (see Parse.java): one installation per process,
// marked saved when the app saves it.
package com.parse;

public class ParseInstallation {

	private static final ParseInstallation current = new ParseInstallation();
	private boolean saved;

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}

	public void saveInBackground() {
		saved = true;
	}

	public boolean isSaved() {
		return saved;
	}
}
