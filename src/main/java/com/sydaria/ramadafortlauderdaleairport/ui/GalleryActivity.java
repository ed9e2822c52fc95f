/*
 * Reads a cached gallery JSON file from app storage, parses it with Gson and walks the nested SOAP
 * envelope down to an array of gallery objects that the inner adapter shares. The adapter feeds a
 * GridView, loading each object's toString() value as an image URL through the ImageLoader from
 * VolleyHelper. Tapping a cell opens GalleryImageActivity with that URL and the title as extras.
 * The array has to be assigned before the adapter is attached, and onCreate does it in that order.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.android.volley.toolbox.ImageLoader;
import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.beans.gallery.GalleryBean;
import com.sydaria.ramadafortlauderdaleairport.beans.gallery.GalleryObj;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;
import com.sydaria.ramadafortlauderdaleairport.util.VolleyHelper;
import com.sydaria.ramadafortlauderdaleairport.view.CGSImageView;
import com.google.gson.Gson;

import java.io.FileNotFoundException;

public class GalleryActivity extends Activity {

	/**
	 * Filled once in onCreate and read by the adapter; it stays null if the file can't be read,
	 * and then no adapter is attached.
	 */
	private GalleryObj[] galleryObjArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		FileUtil util = new FileUtil(GalleryActivity.this);
		try {
			// A missing file jumps to the catch below, which skips parsing and adapter setup, so
			// the grid stays empty.
			String strJson = util.readFromSandBox(CGSConstants.GALLERY_FILE);
			Gson gson = new Gson();
			GalleryBean baseBean = gson.fromJson(strJson, GalleryBean.class);
			galleryObjArr = baseBean.getSoapEnvelope().getSoapBody()
					.getGetTypeGalleryResponse().getGetTypeGalleryResult()
					.getGalleryObj();
			GridView gridView = (GridView) findViewById(R.id.gridview);
			// Attached only after galleryObjArr is set, because getCount reads its length.
			gridView.setAdapter(new GalleryAdapter(GalleryActivity.this));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	private class GalleryAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private ImageLoader imageLoader;

		public GalleryAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
			this.imageLoader = VolleyHelper.getImageLoader();
		}

		@Override
		public int getCount() {
			return galleryObjArr.length;
		}

		@Override
		public Object getItem(int position) {
			return galleryObjArr[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the cell the grid hands back when there is one; the cast relies on the root
			// of gallery_imageview being a CGSImageView.
			CGSImageView image = (CGSImageView) convertView;

			if (convertView == null) {
				image = (CGSImageView) inflater.inflate(
						R.layout.gallery_imageview, parent, false);
			}
			final GalleryObj galleryObj = galleryObjArr[position];
			// The object's toString() serves as the image URL, both for loading here and for the
			// detail screen.
			final String imagePath = galleryObj.toString();
			final String imageName = galleryObj.getImageTitle();
			image.setImageUrl(imagePath, imageLoader);
			image.setErrorImageResId(R.drawable.image_not_found);
			image.setDefaultImageResId(R.drawable.loading);

			// A new listener is set on every bind, replacing the one from the cell's previous
			// position, so a recycled cell opens its current image.
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(GalleryActivity.this,
							GalleryImageActivity.class);
					intent.putExtra(CGSConstants.GALLERY_IMAGE, imagePath);
					intent.putExtra(CGSConstants.GALLERY_IMAGE_NAME, imageName);
					startActivity(intent);
				}
			});

			return image;
		}

	}

}
