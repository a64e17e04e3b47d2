/*
 * Tests the Nearby flow under Robolectric. home() launches the app with a nearby setting and,
 * optionally, location permission; fix() feeds a simulated GPS fix through the shadow
 * LocationManager; openedNearby() builds the Nearby screen from the intent the home screen
 * started. The tests cover the list and map for a fix near Andheri, the full list when the setting
 * is "0", the out-of-range and no-stations dialogs, and a denied permission. The row checks read
 * distances back from the rendered row views.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;
import app.ui.MapFragment;
import app.ui.NearbyFragment;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    /**
     * assertArrayEquals compares element by element, so this order must match the order the
     * activity requests.
     */
    private static final String[] PERMS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    /**
     * Most tests use this fix, and Andheri's row is expected first, so the point must be nearer
     * Andheri than any other station.
     */
    private static final LatLng ANDHERI = new LatLng(19.1197, 72.8464);

    @Test
    public void cardFindsStationsNearUserAndShowsListAndMap() throws Exception {
        // Setting "1" turns the distance limit on. Permission is withheld so that the card click
        // has to request it.
        MainActivity home = home("1", false);
        home.findViewById(R.id.card_nearby).performClick();
        assertArrayEquals(PERMS, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        shadowOf(home.getApplication()).grantPermissions(PERMS);
        // The shadow is granted before the result is delivered, so the activity's own permission
        // checks also pass when it starts locating.
        home.onRequestPermissionsResult(1, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        ProgressDialog locating = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        assertEquals(home.getString(R.string.locating), shadowOf(locating).getMessage().toString());

        fix(home, ANDHERI);
        assertFalse(locating.isShowing());
        // An empty request list shows that updates were removed after the first fix.
        assertTrue(gps(home).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Nearby nearby = openedNearby(home);
        ListAdapter rows = NearbyFragment.stationList.getAdapter();
        // With the setting on, 3.0 km is the bound every row must respect.
        assertAndheriThenNearestFirst(rows, 3.0);

        ((ViewPager) nearby.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling lets the map tab add its markers before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = MapFragment.googleMap;
        Marker you = null;
        Marker andheri = null;
        int stations = 0;
        // Any titled marker other than "You are here!" counts as a station, so the station count
        // must equal the list's rows.
        for (Marker m : map.getMarkers()) {
            if ("You are here!".equals(m.getTitle())) you = m;
            else if (m.getTitle() != null) stations++;
            if ("Andheri".equals(m.getTitle())) andheri = m;
        }
        assertEquals(rows.getCount(), stations);
        assertEquals(ANDHERI, you.getPosition());
        // #4155c6 has red 65, green 85 and blue 198, so the hue is 60 × ((65 − 85) / 133 + 4) ≈
        // 230.98, which is within 0.5 of 231.
        assertEquals(231f, andheri.getIcon().getHue(), 0.5f); // Blue Line 1, #4155c6
        // The circle radius is in metres, so 3000 matches the 3 km bound used for the rows.
        assertEquals(3000.0, map.getCircles().get(0).getRadius(), 0);
        assertEquals(ANDHERI, map.getCircles().get(0).getCenter());
        assertEquals(ANDHERI, map.getCameraPosition().target);
    }

    @Test
    public void settingOffListsAllStationsNearestFirst() throws Exception {
        MainActivity home = home("0", true);
        home.findViewById(R.id.card_nearby).performClick();
        fix(home, ANDHERI);
        openedNearby(home);
        // With the setting "0" no station is filtered out, so all 49 rows appear.
        assertEquals(49, NearbyFragment.stationList.getAdapter().getCount());
        // 100.0 is only a loose bound here, since every station is listed.
        assertAndheriThenNearestFirst(NearbyFragment.stationList.getAdapter(), 100.0);
    }

    @Test
    public void farFixAsksFirstAndEmptyResultSaysNoStations() throws Exception {
        MainActivity home = home("0", true);
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_nearby));
        // A fix far from the network must show the out-of-range dialog and start nothing until the
        // positive button is pressed.
        fix(home, new LatLng(18.52, 73.85)); // Pune
        AlertDialog outOfRange = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.out_of_range), message(outOfRange));
        assertNull(shadowOf(home).getNextStartedActivity());
        outOfRange.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's handling before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        openedNearby(home);
        assertEquals(49, NearbyFragment.stationList.getAdapter().getCount());

        // A second launch with the limit on; permission is already granted, so the card goes
        // straight to locating.
        home = home("1", true);
        home.findViewById(R.id.card_nearby).performClick();
        fix(home, new LatLng(19.1972, 72.9702)); // Thane, over 3 km from every station
        // With no station inside the limit, a dialog is shown instead of the Nearby screen, and no
        // activity is started.
        assertEquals(home.getString(R.string.no_stations_nearby), message(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionShowsToastAndDoesNotLocate() throws Exception {
        MainActivity home = home("1", false);
        home.findViewById(R.id.card_nearby).performClick();
        // Both results are denied, so only the toast may follow and no GPS request may be
        // registered.
        home.onRequestPermissionsResult(1, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(gps(home).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    private static MainActivity home(String nearbySwitch, boolean granted) throws Exception {
        MainActivity home = StartApp.launch();
        // Written after launch, so the value is in place before the card or drawer item reads it.
        PreferenceStore.writePref(home, AppConfig.nearbySwitchKey, nearbySwitch);
        if (granted) {
            shadowOf(home.getApplication()).grantPermissions(PERMS);
        }
        return home;
    }

    private static ShadowLocationManager gps(MainActivity home) {
        return shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Builds a GPS-provider fix with the current time and 5 m accuracy, hands it to the shadow
     * LocationManager, and idles the main looper so listeners on that looper get it before the
     * test goes on.
     */
    private static void fix(MainActivity home, LatLng at) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.latitude);
        fix.setLongitude(at.longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(5f);
        gps(home).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Nearby openedNearby(MainActivity home) {
        // This consumes the next started intent, and the component check fails if anything other
        // than Nearby was started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Nearby.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Nearby.class, intent).setup().get();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String rowText(ListAdapter rows, int pos, int id) {
        // The row is rendered without a recycled view, and one of its TextViews is read.
        TextView text = rows.getView(pos, null, NearbyFragment.stationList).findViewById(id);
        return text.getText().toString();
    }

    /** Andheri first, then every row "x.xx Km", nearest first, none beyond maxKm. */
    private static void assertAndheriThenNearestFirst(ListAdapter rows, double maxKm) {
        assertEquals("Andheri", rowText(rows, 0, R.id.row_title));
        double previous = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            String km = rowText(rows, i, R.id.row_detail);
            // The text needs digits, a point and exactly two decimals, so "1.3 Km" or "1.350 Km"
            // would fail.
            assertTrue(km, km.matches("\\d+\\.\\d\\d Km"));
            double d = Double.parseDouble(km.replace(" Km", ""));
            // previous starts at 0, so each distance must be non-negative and no smaller than the
            // one before; equal distances pass.
            assertTrue(km, d >= previous && d <= maxKm);
            previous = d;
        }
    }
}
