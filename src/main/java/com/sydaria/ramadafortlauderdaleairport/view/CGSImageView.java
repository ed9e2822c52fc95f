package com.sydaria.ramadafortlauderdaleairport.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * The image view of the gallery, loading its image through Volley.
 */
public class CGSImageView extends NetworkImageView {

	public CGSImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
