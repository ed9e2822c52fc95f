// Stand-in for Google Maps' MapFragment: no served Maps library has getMap(), and a map renderer
// is not rebuilt here. It shows a plain area and hands out one GoogleMap that keeps its markers.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
		return view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
