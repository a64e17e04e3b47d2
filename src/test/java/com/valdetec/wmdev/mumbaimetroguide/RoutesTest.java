/*
 * Checks the routes screen: opened from the home card, its spinner offers four lines, and choosing
 * one fills the station list and shows only that line's marker view. pick finds a spinner row by
 * the name its row view shows, selects it and idles the main looper so the selection listener
 * runs. checkRows binds every adapter item into a fresh view holder, reading station names and
 * legend text without any layout pass.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void pickedLineShowsItsStationsInOrder() throws Exception {
        MainActivity home = StartApp.launch();
        home.findViewById(R.id.card_routes).performClick();
        RoutesUi routes = Robolectric.buildActivity(RoutesUi.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner spinner = routes.findViewById(R.id.spinnerlines);
        assertEquals(4, spinner.getCount());

        pick(spinner, "Yellow Line 2A");
        checkRows(routes, 17, "Dahisar East", "D N Nagar");
        assertEquals(View.VISIBLE, routes.findViewById(R.id.yellow_line_marker).getVisibility());
        for (int id : new int[]{R.id.blue_line_marker, R.id.red_line_marker, R.id.aqua_line_marker}) {
            assertEquals(View.GONE, routes.findViewById(id).getVisibility());
        }

        // Choosing a second line must replace both the list and the visible marker.
        pick(spinner, "Blue Line 1");
        checkRows(routes, 12, "Versova", "Ghatkopar");
        assertEquals(View.VISIBLE, routes.findViewById(R.id.blue_line_marker).getVisibility());
        assertEquals(View.GONE, routes.findViewById(R.id.yellow_line_marker).getVisibility());
    }

    /** Selects the spinner row whose shown name is the given one. */
    private static void pick(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // The row view comes from the spinner's own adapter, so the match is on the text a
            // user sees rather than on the adapter's item objects.
            View row = spinner.getAdapter().getView(i, null, spinner);
            if (name.equals(((TextView) row.findViewById(R.id.line_name)).getText().toString())) {
                spinner.setSelection(i);
                // Idling lets the selection callback fill the list before the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row shows the name, so a misspelt line fails here instead of
        // leaving the previous selection in place.
        throw new AssertionError("no spinner row " + name);
    }

    private static void checkRows(RoutesUi routes, int count, String first, String last) {
        RecyclerView list = routes.findViewById(R.id.routelist);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(count, adapter.getItemCount());
        String[] names = new String[count];
        String[] legends = new String[count];
        // Every row must carry a station name; only the first and last legends are checked, for
        // Source and Destination.
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            names[i] = ((TextView) holder.itemView.findViewById(R.id.text_timeline_description)).getText().toString();
            legends[i] = ((TextView) holder.itemView.findViewById(R.id.text_timeline_stop)).getText().toString();
            assertFalse("row " + i + " has no station name", names[i].isEmpty());
        }
        assertEquals(first, names[0]);
        assertTrue(legends[0], legends[0].contains("Source"));
        assertEquals(last, names[count - 1]);
        assertTrue(legends[count - 1], legends[count - 1].contains("Destination"));
    }
}
