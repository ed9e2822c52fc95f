// Stand-in for the Facebook SDK's share dialog (see FacebookSdk.java): it hands the link to
// Facebook's web share page in the browser.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

	private final Activity activity;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public void show(ShareLinkContent content) {
		Uri page = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
				.appendQueryParameter("u", String.valueOf(content.getContentUrl())).build();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
	}
}
