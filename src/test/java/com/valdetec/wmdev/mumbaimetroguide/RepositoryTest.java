/*
 * Checks the Repository singleton's queries on the bundled data: loader counts, name sorting,
 * parsing of comma-separated stop codes where a trailing * marks a starred stop, line labels at
 * change stations, and the zone bands for a number.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.Repository;
import app.metroguide.AppConfig;
import model.JourneyStep;

/** Repository rules over the real db.dat, which AppStartup loads for every test. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    private final Repository repo = Repository.getInstance();

    @Test
    public void loaderReadsLinesPlacesAndMap() {
        // Four lines and 49 places are expected, and the map image string is 58432 characters
        // long.
        assertEquals(4, repo.getLines().size());
        assertEquals(49, AppConfig.sharedHelper.getPlaces().size());
        assertEquals(58432, repo.getMapImage().length());
    }

    @Test
    public void sortedPlacesAreInNameOrder() {
        List places = repo.getSortedPlaces();
        assertEquals(49, places.size());
        // Neighbours are compared ignoring case, and equal names pass in either order.
        for (int i = 1; i < places.size(); i++) {
            String before = ((JourneyStep) places.get(i - 1)).getName();
            String after = ((JourneyStep) places.get(i)).getName();
            assertTrue(before + " > " + after, before.compareToIgnoreCase(after) <= 0);
        }
    }

    @Test
    public void getStopsMarksOnlyStarredCode() {
        // Only the code ending in * is starred, and the star is removed before lookup: B02* still
        // resolves to D N Nagar.
        List stops = repo.getStops("B01,B02*,Y16");
        assertEquals("D N Nagar", ((JourneyStep) stops.get(1)).getName());
        assertFalse(((JourneyStep) stops.get(0)).isStarred());
        assertTrue(((JourneyStep) stops.get(1)).isStarred());
        assertFalse(((JourneyStep) stops.get(2)).isStarred());
    }

    @Test
    public void unknownCodeGivesNoStop() {
        // An unknown code gives null whether or not it carries the star.
        assertNull(repo.getStop("Z99*"));
        assertNull(repo.getStopName("Z99"));
    }

    @Test
    public void fixLabelsGivesChangeStationTheNextLine() {
        // The change stop takes the label of the line after it, not of the Blue line it was
        // reached on.
        List stops = repo.fixLabels(repo.getStops("B01,B02*,Y16,Y15"));
        assertEquals("Blue Line 1", ((JourneyStep) stops.get(0)).getLabel());
        assertEquals("Yellow Line 2A", ((JourneyStep) stops.get(1)).getLabel());
        assertEquals("Yellow Line 2A", ((JourneyStep) stops.get(2)).getLabel());
    }

    @Test
    public void zoneLabelBandsAndEdges() {
        // Expected bands: 1–2 give 10, 3–5 give 20, 6–9 give 30, 10–12 give 40; 0 and 13 lie
        // outside and give N/A.
        int[] values = {0, 1, 2, 3, 5, 6, 9, 10, 12, 13};
        String[] zones = {"N/A", "10", "10", "20", "20", "30", "30", "40", "40", "N/A"};
        for (int i = 0; i < values.length; i++) {
            assertEquals("zone of " + values[i], zones[i], repo.getZoneLabel(values[i]));
        }
    }
}
