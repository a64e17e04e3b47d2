/*
 * Drives the Fare screen under Robolectric. openFare starts the app, picks the fare item in the
 * drawer and builds the activity the drawer started, and search fills both station fields and taps
 * the button. One test checks the suggestions and the fare for a known pair. The other checks that
 * each bad input shows its message and hides a fare shown before.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.metroguide.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class FareTest {

    private static Fare openFare() throws Exception {
        MainActivity home = StartApp.launch();
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_metro_fare));
        // The screen is built from the intent the drawer item actually fired, so extras set by the
        // home screen reach it.
        return Robolectric.buildActivity(Fare.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void search(Fare fare, String from, String to) {
        ((AutoCompleteTextView) fare.findViewById(R.id.from)).setText(from);
        ((AutoCompleteTextView) fare.findViewById(R.id.to)).setText(to);
        fare.findViewById(R.id.button_land).performClick();
    }

    @Test
    public void searchShowsFareBand() throws Exception {
        Fare fare = openFare();
        AutoCompleteTextView from = fare.findViewById(R.id.from);
        ListAdapter adapter = from.getAdapter();
        ((Filterable) adapter).getFilter().filter("Vers");
        // Filtering posts its result to the main looper, so the looper is idled before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getCount());
        assertEquals("Versova", adapter.getItem(0));

        search(fare, "Versova", "Andheri");
        TextView shown = fare.findViewById(R.id.fare_land);
        assertEquals("\u20b9 20", shown.getText().toString());
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    @Test
    public void badInputShowsMessageAndHidesFare() throws Exception {
        Fare fare = openFare();
        View shown = fare.findViewById(R.id.fare_land);
        String[][] cases = {
                {"", "Andheri", AppConfig.invalidInputMsg},
                {"Andheri", "Andheri", AppConfig.sameStationMsg},
                {"Xyz", "Andheri", AppConfig.genericErrorMsg},
        };
        for (String[] c : cases) {
            // A valid search first makes the fare visible, so each case proves that the bad input
            // hides it.
            search(fare, "Versova", "Andheri");
            assertEquals(View.VISIBLE, shown.getVisibility());
            search(fare, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // Checking != VISIBLE accepts either INVISIBLE or GONE; the failure message names the
            // pair.
            assertTrue(c[0] + "/" + c[1], shown.getVisibility() != View.VISIBLE);
        }
    }
}
