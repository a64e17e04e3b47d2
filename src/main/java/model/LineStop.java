package model;

/**
 * One station of a line: its code, and the station name that RoutesUi looks up for it.
 */
public class LineStop {

    private final String code;
    /**
     * Null until setStopName is called. code never changes.
     */
    private String stopName;

    public LineStop(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getStopName() {
        return stopName;
    }
}
