/*
 * Drives the journey-planning screen end to end under Robolectric. Each test opens it from the
 * home screen's card, opens the station picker for a field, searches and taps a row, then hands
 * the picker's result code and intent back to the planning activity through receiveResult. The
 * assertions read the route timeline by binding every adapter row, read the map through the map
 * fragment's callback, and check the tabs, the swap button and the same-station case. Two tests
 * write a preference before opening the screen, so the setting is already stored when the planning
 * screen starts.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PlanJourneyTest {

    @Test
    public void pickTwoStationsShowsRoutes() throws Exception {
        PlanJourneyUi plan = openPlanJourney();
        Activity picker = openPicker(plan, R.id.tv_departureName);
        // A search for "and" is expected to match anywhere in a name and in any case ("MIDC
        // Andheri", "Mandapeshwar"), and to list the matches in name order.
        assertEquals(Arrays.asList("Anand Nagar", "Andheri", "Bandra Colony", "Kandarpada", "Kandivali West",
                "Mandapeshwar", "MIDC Andheri"), search(picker, "and"));
        pick(plan, picker, "azad", "Azad Nagar");
        pick(plan, openPicker(plan, R.id.tv_arrivalName), "oshiwara", "Lower Oshiwara");

        // This pair needs one change: the middle row is the change station, and its label names
        // the line taken next.
        assertEquals(Arrays.asList("Azad Nagar|Source", "D N Nagar|Change at D N Nagar and take Yellow Line 2A",
                "Lower Oshiwara|Destination"), rows(plan));
        // The stop count of 3 matches the three timeline rows: both ends plus the change station.
        assertEquals("3", text(plan.findViewById(R.id.tv_stops)));
        assertEquals("1", text(plan.findViewById(R.id.tv_directCount)));
        assertEquals("20", text(plan.findViewById(R.id.tv_changes)));
        // A second route tab shows and a third stays hidden, so this pair offers two routes to
        // choose from.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tv_routeTwoTab).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.tv_routeThreeTab).getVisibility());

        GoogleMap map = map(plan);
        // Markers are flattened to "title|snippet" so their order and text compare in one
        // assertion; the change marker's snippet is the line taken from there.
        List<String> markers = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            markers.add(marker.getTitle() + "|" + marker.getSnippet());
        }
        assertEquals(Arrays.asList("Azad Nagar|Start", "D N Nagar|Yellow Line 2A", "Lower Oshiwara|End"), markers);
        // The change marker's icon hue must be within 1 of 231.
        assertEquals(231f, map.getMarkers().get(1).getIcon().getHue(), 1f);
        // One polyline per leg: the first in the first leg's colour, the second in the colour of
        // the line taken after the change.
        assertEquals(Color.parseColor("#4155c6"), map.getPolylines().get(0).getColor());
        assertEquals(Color.parseColor("#fbc900"), map.getPolylines().get(1).getColor());
        // the yellow part starts where the route changes line
        assertEquals(map.getMarkers().get(1).getPosition(), map.getPolylines().get(1).getPoints().get(0));
        assertEquals(19.1266, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(72.8400, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void pickerCloseClearAndAutoSearch() throws Exception {
        // Auto-search is switched on before the screen opens; with it on, picking a departure
        // opens the arrival picker without a tap, which the last assertion checks.
        PreferenceStore.writePref(RuntimeEnvironment.getApplication(), AppConfig.autoSearchSwitchKey, "1");
        PlanJourneyUi plan = openPlanJourney();
        Activity picker = openPicker(plan, R.id.tv_departureName);
        // Closing the picker finishes it with no result intent, and delivering that empty result
        // must leave the departure field without a tag.
        picker.findViewById(R.id.closeBtn).performClick();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getResultIntent());
        shadowOf(plan).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), null);
        assertNull(plan.findViewById(R.id.tv_departureName).getTag());

        picker = openPicker(plan, R.id.tv_departureName);
        search(picker, "and");
        // Back from a search restores the full list of 49 stations.
        picker.findViewById(R.id.backBtn).performClick();
        assertEquals(49, ((RecyclerView) picker.findViewById(R.id.stationlist)).getAdapter().getItemCount());
        pick(plan, picker, "versova", "Versova");
        assertEquals("Arrival", shadowOf(plan).getNextStartedActivityForResult().intent.getStringExtra("senderKey"));
    }

    @Test
    public void routeTabsSwapSameStationAndMapStyle() throws Exception {
        // With the style preference "S", the map must carry the satellite style JSON loaded from
        // raw resources.
        PreferenceStore.writePref(RuntimeEnvironment.getApplication(), AppConfig.mapStyleViewKey, "S");
        PlanJourneyUi plan = openPlanJourney();
        pick(plan, openPicker(plan, R.id.tv_departureName), "azad", "Azad Nagar");
        pick(plan, openPicker(plan, R.id.tv_arrivalName), "oshiwara", "Lower Oshiwara");
        assertEquals(MapStyleOptions.loadRawResourceStyle(plan, R.raw.mapstyle_satellite).getJson(),
                map(plan).getMapStyle().getJson());

        // The map tab shows the bottom row and hides the timeline as INVISIBLE rather than GONE,
        // so the list keeps its place in the layout.
        plan.findViewById(R.id.tv_mapTab).performClick();
        assertEquals(View.VISIBLE, plan.findViewById(R.id.ll_planJourneyBottomRow).getVisibility());
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.rv_list).getVisibility());

        // The second route has 31 timeline rows with two changes, and the map draws one marker per
        // row.
        plan.findViewById(R.id.tv_routeTwoTab).performClick();
        List<String> second = rows(plan);
        assertEquals(31, second.size());
        assertTrue(second.contains("Western Express Highway|Change at Western Express Highway and take Red Line 7"));
        assertTrue(second.contains("Dahisar East|Change at Dahisar East and take Yellow Line 2A"));
        assertEquals(31, map(plan).getMarkers().size());

        plan.findViewById(R.id.iv_swapDepartureArrival).performClick();
        assertEquals(Arrays.asList("Lower Oshiwara|Source", "D N Nagar|Change at D N Nagar and take Blue Line 1",
                "Azad Nagar|Destination"), rows(plan));

        // Arrival is set first, so choosing the same station as departure brings up the
        // same-station status and hides the stop count.
        pick(plan, openPicker(plan, R.id.tv_arrivalName), "versova", "Versova");
        pick(plan, openPicker(plan, R.id.tv_departureName), "versova", "Versova");
        assertEquals(AppConfig.sameStationMsg, text(plan.findViewById(R.id.tv_status)));
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.tv_stops).getVisibility());
    }

    private static PlanJourneyUi openPlanJourney() throws Exception {
        MainActivity home = StartApp.launch();
        home.findViewById(R.id.card_plan_journey).performClick();
        // The planning activity is built from the intent the home card started.
        return Robolectric.buildActivity(PlanJourneyUi.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static Activity openPicker(Activity plan, int field) {
        plan.findViewById(field).performClick();
        // Builds the picker from the for-result intent the field tap started; the caller still has
        // to deliver the picker's result back.
        return Robolectric.buildActivity(PopupStationListUi.class,
                shadowOf(plan).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Types the query into the picker's search field; returns the names listed. */
    private static List<String> search(Activity picker, String query) {
        picker.findViewById(R.id.searchBtn).performClick();
        ((EditText) picker.findViewById(R.id.search_input)).setText(query);
        // Idling the main looper lets the filtered list update before its children are read; only
        // rows laid out as children of the RecyclerView are returned.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.stationlist);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i).findViewById(R.id.drawer_item_name)));
        }
        return names;
    }

    /** Searches, taps the named row and hands the picker's result back to Plan Journey. */
    private static void pick(Activity plan, Activity picker, String query, String name) {
        // indexOf gives -1 when the name is not among the results; getChildAt(-1) then returns
        // null and the tap throws a NullPointerException.
        int row = search(picker, query).indexOf(name);
        ((RecyclerView) picker.findViewById(R.id.stationlist)).getChildAt(row).performClick();
        shadowOf(plan).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Runs 200 ms of posted main-looper work before the caller makes assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Each timeline row as "station|label". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(Activity plan) {
        RecyclerView recycler = plan.findViewById(R.id.rv_list);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item is bound into a fresh view holder rather than read from laid-out children,
            // so every row is read, even ones off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows.add(text(holder.itemView.findViewById(R.id.text_timeline_code)) + "|"
                    + text(holder.itemView.findViewById(R.id.text_timeline_label)));
        }
        return rows;
    }

    private static GoogleMap map(PlanJourneyUi plan) {
        // The one-element array lets the lambda store the map; it is read straight after
        // getMapAsync, so null comes back unless the callback has already run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) plan.getSupportFragmentManager().findFragmentById(R.id.mapPlanJourney))
                .getMapAsync(m -> map[0] = m);
        return map[0];
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString().replace('\u00a0', ' ').replaceAll("\\s+", " ").trim();
    }
}
