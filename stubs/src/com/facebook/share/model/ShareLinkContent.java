// Stand-in for the Facebook SDK's link content (see FacebookSdk.java). Facebook's web share page
// takes only the link, so the title and description are accepted and not kept.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {

	private final Uri contentUrl;

	private ShareLinkContent(Uri contentUrl) {
		this.contentUrl = contentUrl;
	}

	public Uri getContentUrl() {
		return contentUrl;
	}

	public static class Builder {
		private Uri contentUrl;

		public Builder setContentTitle(String contentTitle) {
			return this;
		}

		public Builder setContentDescription(String contentDescription) {
			return this;
		}

		public Builder setContentUrl(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return this;
		}

		public ShareLinkContent build() {
			return new ShareLinkContent(contentUrl);
		}
	}
}
