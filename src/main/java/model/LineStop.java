package model;

/**
 * One station of a line. A Routes row shows the description (the station name) and the name
 * (its code).
 */
public class LineStop {

    private final String code;
    private String stopName;

    public LineStop(String code) {
        this.code = code;
    }

    public String getStopId() {
        return code;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getDescription() {
        return stopName;
    }

    public String getName() {
        return code;
    }
}
