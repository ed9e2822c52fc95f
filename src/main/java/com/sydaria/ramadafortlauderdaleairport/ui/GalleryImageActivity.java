/*
 * Shows one gallery image and its title. Both come from the starting intent's extras, and the
 * image is loaded through the app-wide Volley image loader.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.VolleyHelper;
import com.sydaria.ramadafortlauderdaleairport.view.CGSImageView;

/**
 * Shows one gallery image, opened from GalleryActivity, with its name.
 */
public class GalleryImageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_image);

		CGSImageView image = (CGSImageView) findViewById(R.id.image);
		// The loading drawable shows while the request runs, and image_not_found replaces it if
		// the load fails.
		image.setErrorImageResId(R.drawable.image_not_found);
		image.setDefaultImageResId(R.drawable.loading);
		// VolleyHelper.init must have run before this point; otherwise the loader passed here is
		// null.
		image.setImageUrl(getIntent().getStringExtra(CGSConstants.GALLERY_IMAGE), VolleyHelper.getImageLoader());

		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(CGSConstants.GALLERY_IMAGE_NAME));
	}
}
