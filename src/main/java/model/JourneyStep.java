/*
 * Holds one station as loaded from the data file: its names, line, colour, codes, position and
 * flags. Most fields are fixed at construction. label, labelDetail and starred can be changed
 * after loading.
 */
package model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A station as db.dat stores it. Serializable, as it travels to the Nearby screen in an Intent.
 */
public class JourneyStep implements Serializable {

    private final int id;
    private final String name;
    private final String lineName;
    private final String color;
    private final String lineId;
    private final String code;
    private final String labels;
    private final String interchangeLines;
    /**
     * This one flag backs both isInterchange and isConflicting.
     */
    private final boolean interchange;
    private String label;
    private final double latitude;
    private final double longitude;
    private final boolean terminus;
    private String labelDetail;
    /**
     * starred starts false, the Java default for a boolean, until setStarred is called.
     */
    private boolean starred;

    public JourneyStep(int id, String name, String lineName, String color, String lineId, String code,
                       String labels, String interchangeLines, boolean interchange, String label,
                       double latitude, double longitude, boolean terminus, String labelDetail) {
        this.id = id;
        this.name = name;
        this.lineName = lineName;
        this.color = color;
        this.lineId = lineId;
        this.code = code;
        this.labels = labels;
        this.interchangeLines = interchangeLines;
        this.interchange = interchange;
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.terminus = terminus;
        this.labelDetail = labelDetail;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLineName() {
        return lineName;
    }

    public String getColor() {
        return color;
    }

    public String getLineId() {
        return lineId;
    }

    public String getCode() {
        return code;
    }

    /** Every line serving the station, comma-separated. */
    public String getLabels() {
        return labels;
    }

    /** The other lines at an interchange, comma-separated, or "0". */
    public String getInterchangeLines() {
        return interchangeLines;
    }

    /**
     * Returns the same interchange flag as isInterchange, so the two always agree.
     */
    public boolean isConflicting() {
        return interchange;
    }

    public boolean isInterchange() {
        return interchange;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * A new LatLng is built on each call. LatLng clamps latitude to -90..90 and wraps longitude
     * into -180..180, so an out-of-range stored value comes back changed here, while getLatitude
     * and getLongitude return it as stored.
     */
    public LatLng getPlatform() {
        return new LatLng(latitude, longitude);
    }

    public boolean isTerminus() {
        return terminus;
    }

    public String getLabelDetail() {
        return labelDetail;
    }

    public void setLabelDetail(String labelDetail) {
        this.labelDetail = labelDetail;
    }

    /** Set by Repository.getStop when the route changes line here. */
    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isStarred() {
        return starred;
    }
}
