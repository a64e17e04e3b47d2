package model;

/**
 * One row of a planned journey's timeline.
 */
public class JourneyLeg {

    private final int stationId;
    private final String lineId;
    private final String number;
    private final String duration;
    private final String lineName;
    private final String description;
    private final boolean open;
    private final boolean interchange;
    private final String nextLine;
    private final String stationName;

    public JourneyLeg(int stationId, String lineId, String number, String duration, String lineName,
                      String description, boolean open, boolean interchange, String nextLine,
                      String stationName) {
        this.stationId = stationId;
        this.lineId = lineId;
        this.number = number;
        this.duration = duration;
        this.lineName = lineName;
        this.description = description;
        this.open = open;
        this.interchange = interchange;
        this.nextLine = nextLine;
        this.stationName = stationName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isInterchange() {
        return interchange;
    }

    public String getNextLine() {
        return nextLine;
    }

    public String getLineName() {
        return lineName;
    }
}
