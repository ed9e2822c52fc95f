/*
 * Supplies the nine cells of the home grid. Each cell pairs a drawable with a title string taken
 * from the same index of two parallel arrays. The cell count comes from the image array only, so
 * both arrays must keep the same length and order.
 */
package com.sydaria.ramadafortlauderdaleairport.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydaria.ramadafortlauderdaleairport.R;

public class HomeGridAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The order here sets each cell's position; the nine icons run from call to amenities.
	 */
	private Integer[] imagesArr = { R.drawable.call, R.drawable.about, R.drawable.pictures, R.drawable.availability,
			R.drawable.group , R.drawable.map, R.drawable.youtube, R.drawable.shareit, R.drawable.amenities};

	/**
	 * Index i here must be the title for the image at index i above. For example, position 4 pairs
	 * the group icon with group_quote.
	 */
	private int[] titleArr = { R.string.call, R.string.about, R.string.pictures, R.string.rates_availability,
			R.string.group_quote, R.string.find_us, R.string.youtube, R.string.share, R.string.amenities };

	public HomeGridAdapter(Context argContext) {
		context = argContext;
	}

	@Override
	public int getCount() {
		// Only the image array is counted, so a shorter title array would fail in getView.
		return imagesArr.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the drawable resource id at that position.
		return imagesArr[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		/** Layout inflater to inflate the grid cell layout */
		LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View grid_single_cell = inflater.inflate(R.layout.home_grid_cell, null);

		/** Getting instance of ImageView from home_grid_cell.xml */
		ImageView imageView = (ImageView) grid_single_cell.findViewById(R.id.image);
		// FIT_CENTER scales each icon to fit the cell while keeping its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		TextView title = (TextView) grid_single_cell.findViewById(R.id.title);

		/** Set image based on position */
		imageView.setImageResource(imagesArr[position]);

		/** Set title */
		title.setText(context.getString(titleArr[position]));

		return grid_single_cell;
	}

}
