/*
 * Holds the display values of one journey timeline row: the station and line names, a description,
 * whether the row is an interchange, and the line it changes to. The constructor also takes a
 * station id, line id, number, duration and open flag, and keeps none of them.
 */
package model;

/**
 * One row of a planned journey's timeline.
 */
public class JourneyLeg {

    private final String lineName;
    private final String description;
    private final boolean interchange;
    private final String nextLine;
    private final String stationName;

    public JourneyLeg(int stationId, String lineId, String number, String duration, String lineName,
                      String description, boolean open, boolean interchange, String nextLine,
                      String stationName) {
        this.lineName = lineName;
        this.description = description;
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
