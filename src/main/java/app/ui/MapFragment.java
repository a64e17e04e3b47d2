/*
 * Shows a Google Map of nearby stations and the user's position. onCreateView asks the child
 * SupportMapFragment for the map. onMapReady then applies an optional stored style, saves the map
 * and Nearby's station list in static fields, and adds a coloured marker for each station. It also
 * marks the user, draws a 3 km circle around them and zooms to level 12. Station data and the user
 * location are read from Nearby's static fields at that moment.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valdetec.wmdev.mumbaimetroguide.Nearby;
import com.valdetec.wmdev.mumbaimetroguide.PlanJourneyUi;
import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.List;

import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;
import model.JourneyStep;

public class MapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs, so calling addStationMarkers with a non-empty list before then
     * would fail.
     */
    public static GoogleMap googleMap;
    /**
     * Elements are cast to JourneyStep when markers are built.
     */
    public static List stations;
    private static final String TAG = PlanJourneyUi.class.getSimpleName();

    /**
     * Zoom level used both by showRange and by the final camera animation.
     */
    private final float zoom = 12.0F;
    private Circle rangeCircle;
    /**
     * Kept per fragment, so a later onMapReady moves the existing user marker instead of adding a
     * second one.
     */
    private Marker userMarker;
    SupportMapFragment mapFragment;
    private String paramOne;
    private String paramTwo;

    /**
     * Returns the stored preference for the key, trimmed, or "" when nothing is stored.
     */
    private String readSetting(String key) {
        String value = PreferenceStore.readPref(getContext(), key);
        if (value != null) value = value.trim();
        return value;
    }

    private void showRange(LatLng userLatLng) {
        int color = Color.YELLOW;
        // The radius is in metres, so the circle marks 3 km around the user, with a 4 px yellow
        // outline.
        CircleOptions circleOptions = new CircleOptions().center(userLatLng).radius(3000.0D).fillColor(color & 0x12000000).strokeColor(color).strokeWidth(4.0F);
        rangeCircle = googleMap.addCircle(circleOptions);
        MarkerOptions sourceMarker = new MarkerOptions().position(userLatLng);
        // A default marker is added at the same point each time this runs, on top of the titled
        // user marker.
        googleMap.addMarker(sourceMarker);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, zoom));
    }

    /**
     * Uses only the hue of the colour for a default marker. For example, "#1588c9" has a hue of
     * about 202, which gives a blue pin.
     */
    private static BitmapDescriptor markerHue(String colorString) {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(colorString), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    public static void addStationMarkers() {
        // Does nothing for a null or empty list.
        if (stations != null && stations.size() > 0) {
            for (int i = 0; i < stations.size(); i++) {
                LatLng stationLatLng = new LatLng(((JourneyStep) stations.get(i)).getLatitude(), ((JourneyStep) stations.get(i)).getLongitude());

                String lineColor = ((JourneyStep) stations.get(i)).getColor();

                MarkerOptions stationMarker = new MarkerOptions()
                        .position(stationLatLng)
                        .icon(markerHue(lineColor))
                        .title(((JourneyStep) stations.get(i)).getName());
                googleMap.addMarker(stationMarker);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            String mapStyle = readSetting(AppConfig.mapStyleViewKey);
            if (mapStyle != null) {
                boolean success = false;
                // Matching is case-insensitive: "S" loads the night style and "R" loads the retro
                // style.
                mapStyle = mapStyle.toUpperCase();

                // Any other value leaves success false, so an unknown style is logged as a parsing
                // failure and the default style stays.
                switch (mapStyle) {
                    case "S":
                        success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night));
                        break;
                    case "R":
                        success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_retro));
                        break;
                }
                if (!success) {
                    Log.e(TAG, "Style parsing failed.");
                }
            }

        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }

        MapFragment.googleMap = googleMap;
        LatLng centralMumbaiLatLng = new LatLng(19.074249945922098, 72.87796293315736);
        // Stops the user from zooming out beyond level 9.
        MapFragment.googleMap.setMinZoomPreference(9.0F);

        stations = Nearby.nearbyStations;

        addStationMarkers();
        // Centres on the fixed city point first; showRange and the animation below then move the
        // camera to the user.
        MapFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(centralMumbaiLatLng));

        if (userMarker != null) {
            userMarker.setPosition(Nearby.userLocation);
        } else {
            userMarker = MapFragment.googleMap.addMarker(new MarkerOptions().position(Nearby.userLocation)
                    .icon(BitmapDescriptorFactory.defaultMarker(60.0F))
                    .title("You are here!"));
        }

        showRange(Nearby.userLocation);
        MapFragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Nearby.userLocation, zoom));
        // Opens the "You are here!" info window once the camera starts moving.
        userMarker.showInfoWindow();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            this.paramOne = this.getArguments().getString("param1");
            this.paramTwo = this.getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, on the main thread.
        mapFragment.getMapAsync(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
