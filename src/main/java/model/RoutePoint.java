/*
 * Holds what the map needs to draw one station of a journey: a marker title and snippet, a
 * position, a colour and the line name. The constructor's stationId is not kept. Latitude and
 * longitude are read from the stored LatLng.
 */
package model;

import com.google.android.gms.maps.model.LatLng;

/**
 * One station of a planned journey, as the map draws it.
 */
public class RoutePoint {

    private final String title;
    private final String snippet;
    private final LatLng position;
    private final String color;
    private final String lineName;

    public RoutePoint(int stationId, String title, String snippet, LatLng position, String color, String lineName) {
        this.title = title;
        this.snippet = snippet;
        this.position = position;
        this.color = color;
        this.lineName = lineName;
    }

    public double getLatitude() {
        return position.latitude;
    }

    public double getLongitude() {
        return position.longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getColor() {
        return color;
    }

    public String getLineName() {
        return lineName;
    }
}
