// Stand-in for Google Maps' OnMapReadyCallback (Play services maps, not available on this host):
// told when a SupportMapFragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
