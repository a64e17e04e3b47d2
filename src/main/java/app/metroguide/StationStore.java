package app.metroguide;

import java.util.List;

import model.JourneyStep;

/**
 * Station codes and lists that the screens load once and share.
 */
public class StationStore {
    /* Fare: lines 1 to 3 */
    public static String[] routeOne, routeTwo, routeThree;
    /**
     * Static and unset until a screen fills them. Every screen then reads the same arrays.
     */
    public static String[][] allRoutes;
    /* Plan Journey: lines 1 to 4 */
    public static String[] lineOneStops, lineTwoStops, lineThreeStops, lineFourStops;
    /**
     * One array per line, holding station codes in order.
     */
    public static String[][] allLines;
    /* the station picker's list, sorted by name */
    public static List<JourneyStep> stations;
}
