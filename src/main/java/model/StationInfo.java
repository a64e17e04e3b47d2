package model;

/**
 * One row of the Nearby list: a station and its distance from the user.
 */
public class StationInfo {

    /** The list icon's tint, the same for every row. */
    private static final String ICON_COLOR = "#4155c6";

    private final String title;
    private final String subtitle;
    private final String detail;
    private final double distance;

    public StationInfo(String title, String subtitle, String detail, double distance, int id) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The number as given. NearbyTest expects the Nearby row to print it as "x.xx Km".
     */
    public double getDistance() {
        return distance;
    }

    public String getColor() {
        return ICON_COLOR;
    }
}
