// Stand-in for Google Maps' SupportMapFragment (Play services renderer, not available on this host):
// an androidx Fragment with one GoogleMap that keeps what the app draws; nothing is rendered.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No renderer here: an empty view stands where the map tiles would be.
        return new View(inflater.getContext());
    }

    /**
     * Hands this fragment's map to the callback at once, on the calling thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
