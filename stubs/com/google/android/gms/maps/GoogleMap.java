// Stand-in for Google Maps' GoogleMap (Play services renderer, not available on this host): keeps what
// the app draws (markers, polylines, circles, style, camera) so a run can read it back. The read-back
// getters getMarkers(), getPolylines(), getCircles() and getMapStyle() are not in the real API.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private MapStyleOptions mapStyle;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f);
    private float minZoom = 0f;

    GoogleMap() {
    }

    /** Removes all markers, polylines and circles; style and camera stay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /**
     * Applies the style when its JSON is an array of style rules; otherwise returns false and the
     * previous style stays.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            // A null style throws here. The real map takes null as clearing the custom style.
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
    }

    /** No animation here: the camera is at its end position when this returns. */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        setCamera(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(circles);
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    private void setCamera(CameraPosition position) {
        // Only the lower bound is applied here. The real map also caps zoom at its maximum.
        if (position.zoom < minZoom) {
            position = new CameraPosition(position.target, minZoom);
        }
        camera = position;
    }
}
