/*
 * These tests check that RouteFinder.forRoutes builds a finder over lines that share interchange
 * stations. They check that findRoutes returns at most max routes, shortest first, each with a
 * star after the station where it changes line.
 */
package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class RouteFinderTest {

    /** The four lines of stations.tsv. */
    private static final RouteFinder METRO = RouteFinder.forRoutes(new String[][]{
            "B01,B02,B03,B04,B05,B06,B07,B08,B09,B10,B11,B12".split(","),
            "Y01,Y02,Y03,Y04,Y05,Y06,Y07,Y08,Y09,Y10,Y11,Y12,Y13,Y14,Y15,Y16,B02".split(","),
            "Y01,R02,R03,R04,R05,R06,R07,R08,R09,R10,R11,R12,R13,B05".split(","),
            "A01,A02,A03,B08,A05,A06,A07,A08,A09,A10".split(",")});

    /**
     * From B03 to Y16 there are only two routes, even though max is 3. One changes to yellow at
     * B02, three stations long. The other runs to B05, along red to Y01, then up yellow.
     */
    @Test
    public void shortestFirstWithChangeMarks() {
        // all the routes there are: none repeats a station
        assertEquals(Arrays.asList("[B03, B02*, Y16]",
                "[B03, B04, B05*, R13, R12, R11, R10, R09, R08, R07, R06, R05, R04, R03, R02, Y01*, Y02, Y03, Y04, "
                        + "Y05, Y06, Y07, Y08, Y09, Y10, Y11, Y12, Y13, Y14, Y15, Y16]"), METRO.findRoutes("B03", "Y16", 3));
        // Y01 ends the route, so it takes no star, though it joins two lines.
        assertEquals("[B04, B05*, R13, R12, R11, R10, R09, R08, R07, R06, R05, R04, R03, R02, Y01]",
                METRO.findRoutes("B04", "Y01", 3).get(0));
        // through an interchange on the same line: no mark
        assertEquals(Collections.singletonList("[A03, B08, A05]"), METRO.findRoutes("A03", "A05", 3));
        // at most max
        assertEquals(Collections.singletonList("[B01, B02*, Y16]"), METRO.findRoutes("B01", "Y16", 1));
    }

    @Test
    public void unknownCodeOrNoConnectionGivesNothing() {
        assertTrue(METRO.findRoutes("X99", "B01", 3).isEmpty());
        assertTrue(METRO.findRoutes("B01", "X99", 3).isEmpty());
        // A null row is accepted. P and Q share no station, so no route links them.
        RouteFinder apart = RouteFinder.forRoutes(new String[][]{{"P1", "P2"}, null, {"Q1", "Q2"}});
        assertTrue(apart.findRoutes("P1", "Q2", 3).isEmpty());
    }
}
