/*
 * Answers queries over the routes, stops and map image that DatabaseLoader stores in
 * AppConfig.sharedHelper; most query methods return null when that store or the collection they
 * read is absent. Stops are looked up by stop code, with any '*' stripped before the lookup and,
 * in getStop, recorded as the stop's starred flag; getStops runs the same lookup over a
 * comma-separated code list. fixLabels rewrites the display label of each stop in such a list by
 * comparing its comma-separated labels with those of its neighbours, through hasCommon and
 * findFirstCommon. findNearby and getSortedPlaces build new lists from the places map without
 * changing it.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.JourneyStep;
import model.Line;

import app.metroguide.AppConfig;
import app.metroguide.GeoDistance;

public class Repository {

    /**
     * Created lazily by getInstance; that method is synchronized, so concurrent first calls get
     * the same instance.
     */
    private static Repository instance;

    /**
     * Return the first comma-separated value found in both strings, or an empty string
     */
    private String findFirstCommon(String label1, String label2) {

        // Compares every value of label1 with every value of label2 and returns the first match in
        // label1's order; e.g. "A,B,C" and "C,B" give "B". Values must match exactly with no
        // trimming, so "A, B" holds " B" rather than "B".
        String[] parts1 = label1.split(",");
        String[] parts2 = label2.split(",");

        if (parts1.length > 0) {
            for (String part1 : parts1) {
                for (String part2 : parts2) {
                    if (part1.equals(part2)) {
                        return part1;
                    }
                }
            }
        }

        return "";
    }

    /**
     * Return whether both strings share a comma-separated value
     */
    private boolean hasCommon(String label1, String label2) {

        // Same exact-match nested scan as findFirstCommon, but only reports whether a match
        // exists; fixLabels uses it as the guard before asking for the value.
        String[] parts1 = label1.split(",");
        String[] parts2 = label2.split(",");

        if (parts1.length > 0) {
            for (String part1 : parts1) {
                for (String part2 : parts2) {
                    if (part1.equals(part2)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Return an instance of singleton pattern
     */
    public static synchronized Repository getInstance() {
        if (instance == null) {
            instance = new Repository();
        }
        return instance;
    }

    /**
     * Return the nearest places to given source, all places when distance is -1
     */
    public List findNearby(double latitude, double longitude, double distance) {

        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getPlaces() == null) {
            return null;
        }

        List places = new ArrayList<>();
        // Records the names already added, so that when filtering by distance only the first stop
        // met with a given name is returned.
        Map map = new HashMap<String, JourneyStep>();

        // The -1 case copies every place and skips the name check, so repeated names can appear in
        // that result.
        if (distance == -1) {
            places = new ArrayList<>(AppConfig.sharedHelper.getPlaces().values());
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) AppConfig.sharedHelper.getPlaces().entrySet()) {
                JourneyStep place = (JourneyStep) entry.getValue();
                // Keeps a stop when sphericalDistance from it to the given point, with unit
                // argument 'K', is at most distance, so a stop exactly at the limit is included.
                if (GeoDistance.sphericalDistance(place.getLatitude(), place.getLongitude(), latitude, longitude, 'K') <= distance) {
                    if (!map.containsKey(place.getName())) {
                        map.put(place.getName(), place);
                        places.add(place);
                    }
                }
            }
        }

        return places;
    }


    /**
     * Return the routes
     */
    public List getRoutes() {

        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getLines() == null) {
            return null;
        }
        // Hands back the list the store returns without copying it here, unlike getLines.
        return AppConfig.sharedHelper.getLines();
    }

    /**
     * Return the places sorted by name
     */
    public List getSortedPlaces() {
        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getPlaces() == null) {
            return null;
        }

        // Copies the places into a new list so sorting never reorders the store.
        List places = new ArrayList<>(AppConfig.sharedHelper.getPlaces().values());

        Collections.sort(places, new Comparator() {

            public int compare(Object o1, Object o2) {
                JourneyStep place1 = (JourneyStep) o1;
                JourneyStep place2 = (JourneyStep) o2;
                // Case-insensitive name order, so "apple" sorts before "Banana"; Collections.sort
                // is stable, so equal names keep the map's iteration order.
                return place1.getName().compareToIgnoreCase(place2.getName());
            }
        });

        return places;
    }

    /**
     * Resolve the label of each stop from its neighbouring stops
     *
     * @return list of JourneyStep
     */
    public List fixLabels(List stops) {

        // Walks the stops left to right and edits each stop's label in place, then returns the
        // same list. A terminus copies the label of the stop before it, which has already been
        // rewritten earlier in this walk, so the order of the walk matters.
        for (int i = 0; i < stops.size(); i++) {

            JourneyStep current = (JourneyStep) stops.get(i);
            JourneyStep previous = null;
            JourneyStep next = null;
            JourneyStep secondNext = null;

            int nextIndex = i + 1;
            int secondNextIndex = i + 2;
            int prevIndex = i - 1;

            // A conflicting stop resolves from the stops after it; a non-conflicting stop changes
            // only when it is a terminus.
            if (current.isConflicting()) {

                if (stops.size() > nextIndex) {
                    next = (JourneyStep) stops.get(nextIndex);

                    if (next.isTerminus()) {

                        // compare conflict stops
                        if (hasCommon(current.getLabels(), next.getLabels())) {

                            // When that terminus is the last stop, both stops take the first value
                            // their label lists share, e.g. "A,B" and "B,C" give "B" to each, and
                            // break ends the walk since only the terminus is left.
                            if (secondNextIndex >= stops.size()) {
                                String commonValue = findFirstCommon(current.getLabels(), next.getLabels());
                                current.setLabel(commonValue);
                                next.setLabel(commonValue);
                                break;
                            }

                            // When the stop after the terminus is also a terminus, the current
                            // stop is left unchanged at this step.
                            secondNext = (JourneyStep) stops.get(secondNextIndex);
                            if (!secondNext.isTerminus()) {
                                if (hasCommon(current.getLabels(), secondNext.getLabel())) {
                                    // the second next stop shares a value with the current one, take its values
                                    current.setLabel(secondNext.getLabel());
                                    current.setLabelDetail(secondNext.getLabelDetail());
                                } else {
                                    // otherwise just take the first common value
                                    String commonValue = findFirstCommon(current.getLabels(), next.getLabels());
                                    current.setLabel(commonValue);
                                    next.setLabel(commonValue);
                                }
                            }

                        }

                    } else {

                        // simple value stops
                        if (!next.isTerminus() && hasCommon(current.getLabels(), next.getLabel())) {
                            // The current stop takes the next stop's label when it appears among
                            // its own labels; e.g. labels "A,B" and next label "B" give "B".
                            String commonValue = findFirstCommon(current.getLabels(), next.getLabel());
                            current.setLabel(commonValue);
                        }
                    }
                }

            } else
                if (current.isTerminus()) {

                    // A terminus with a predecessor copies that stop's label as it stands now,
                    // which for a conflicting predecessor is the value chosen earlier in this
                    // walk.
                    if (prevIndex >= 0) {
                        previous = (JourneyStep) stops.get(prevIndex);
                        if (previous != null) {
                            current.setLabel(previous.getLabel());
                         }
                    } else
                    if (prevIndex < 0) {
                        // A terminus at the start takes the next stop's label, or, when the next
                        // stop is also a terminus, the first value both label lists share; a
                        // one-stop list leaves it unchanged.
                        if (stops.size() > nextIndex) {
                            next = (JourneyStep) stops.get(nextIndex);
                            if (!next.isTerminus()) {
                                current.setLabel(next.getLabel());
                            } else {
                                String commonValue = findFirstCommon(current.getLabels(), next.getLabels());
                                current.setLabel(commonValue);
                            }
                        }
                    }
                }

        }

        return stops;
    }


    /**
     * Get the metro map (base64 SVG)
     */
    public String getMapImage() {
        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getMapImage() == null) {
            return null;
        }
        return AppConfig.sharedHelper.getMapImage();
    }

    /**
     * Get the zone value based on range
     */
    public String getZoneLabel(int value) {
        // Maps 1-2 to "10", 3-5 to "20", 6-9 to "30" and 10-12 to "40"; e.g. 7 gives "30", while
        // 0, negatives and anything above 12 give "N/A".
        if (value > 0 && value <=2) {
            return "10";
        } else
        if (value >= 3 && value <= 5) {
            return "20";
        } else
        if (value >= 6 && value <= 9) {
            return "30";
        } else
        if (value >= 10 && value <= 12) {
            return "40";
        }

        return "N/A";
    }

    /**
     * Get all database lines
     */
    public List getLines() {

        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getLines() == null) {
            return null;
        }

        // copy the lines into a new list
        List<Line> lines = new ArrayList<Line>();

        // Copies the references into a new list, so callers can add or remove entries without
        // touching the shared list, though the Line objects themselves are shared.
        for (Line line : AppConfig.sharedHelper.getLines()) {
            lines.add(line);
        }

        return lines;
    }

    /**
     * Return one JourneyStep, marked when its code contains "*"
     */
    public JourneyStep getStop(String stopCode) {

        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getPlaces() == null) {
            return null;
        }

        JourneyStep place = null;

        // Removes every '*', so "X*" and "X" find the same stop; the flag is set from the original
        // code on each call, so a later lookup without '*' clears it. A null code throws
        // NullPointerException here.
        String code = stopCode.replace("*", "");
        place = (JourneyStep) AppConfig.sharedHelper.getPlaces().get(code);
        // This call modifies the shared place object; an unknown code gives null.
        if (place != null) {
            place.setStarred(stopCode.contains("*"));
        }

        return place;
    }

    /**
     * Return one place name
     */
    public String getStopName(String stopCode) {

        if (AppConfig.sharedHelper == null || AppConfig.sharedHelper.getPlaces() == null) {
            return null;
        }

        String value = null;

        // Same '*' stripping as getStop, but the starred flag is left as it is.
        stopCode = stopCode.replace("*", "");
        JourneyStep place = (JourneyStep) AppConfig.sharedHelper.getPlaces().get(stopCode);
        if (place != null) {
            value = place.getName();
        }

        return value;
    }

    /**
     * Get list of places by comma-separated station codes
     */
    public List getStops(String stopCodes) {

        List places = new ArrayList();

        // Null or empty input yields an empty list even when the store is missing.
        if (stopCodes == null || stopCodes.isEmpty()) {
            return places;
        }

        String[] stopCodesArr = stopCodes.split(",");

        // Each piece is trimmed and looked up in order; an unknown code or a missing store adds
        // null, so the result has one entry per element of the split array.
        for (String stopCode : stopCodesArr) {
            JourneyStep place = getStop(stopCode.trim());
            places.add(place);
        }

        return places;
    }
}
