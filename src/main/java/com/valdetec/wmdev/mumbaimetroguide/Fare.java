/*
 * Fare lookup screen: the user picks two station names from autocomplete lists and gets a fare
 * label for the trip. On create it builds the shared route arrays in StationStore once per
 * process, maps each station name to its code, and gives the names to both text boxes. On search
 * the names are checked and turned into codes, RouteFinder finds a route between them, its stop
 * count is taken, and Repository turns that count into the label shown after the rupee sign. An
 * invalid, unknown or identical pair hides the fare and shows a toast instead.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.Repository;
import app.metroguide.AdManager;
import app.metroguide.AppConfig;
import app.metroguide.StationStore;
import model.JourneyStep;
import model.Line;
import routing.RouteFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fare extends AppCompatActivity {

    private Button searchButton;
    private TextView fareText, fareLabel;
    /**
     * Filled by loadStationNames; it must be set before onCreate builds the adapter, which is
     * given this array.
     */
    private String[] stationNames = {};
    private AutoCompleteTextView fromStation, toStation;
    /**
     * Maps an upper-cased, trimmed station name to its trimmed station code; the first code seen
     * for a name is kept.
     */
    HashMap stationCodes = new HashMap();

    private AdView adView;

    /**
     * Runs only while StationStore.allRoutes is null, so the split arrays are built once and
     * shared by later visits; if the repository returns null, the work is retried next time.
     */
    private void loadRouteData() {

        if (StationStore.allRoutes == null) {


            List routes = Repository.getInstance().getRoutes();
            if (routes != null) {

                for (int i = 0; routes.size() > i; i++) {


                    // Each line's stops arrive as one comma-separated string, e.g. "A,B,C" becomes
                    // three codes; lines with ids other than 1, 2 and 3 are skipped.
                    String data = ((Line) routes.get(i)).getStopsCsv();
                    int id = ((Line) routes.get(i)).getId();
                    switch (id) {

                        case 1: {
                            StationStore.routeOne = data.split(",");
                            break;
                        }
                        case 2: {
                            StationStore.routeTwo = data.split(",");
                            break;
                        }
                        case 3: {
                            StationStore.routeThree = data.split(",");
                            break;
                        }
                    }
                }

                StationStore.allRoutes = new String[][]{StationStore.routeOne, StationStore.routeTwo, StationStore.routeThree};
            }
        }
    }

    private void loadStationNames() {

        // Every name goes into the dropdown list, duplicates included, while the map keeps only
        // the first code per name.
        List stations = Repository.getInstance().getSortedPlaces();
        List <String> stations_list = new ArrayList<>();

        for (Object station : stations) {

            stations_list.add(((JourneyStep)station).getName());

            // The key is normalised the same way showFare normalises typed names, so " andheri "
            // finds the entry for "Andheri".
            if (!stationCodes.containsKey(((JourneyStep)station).getName().trim().toUpperCase())) {

                stationCodes.put(
                    ((JourneyStep)station).getName().trim().toUpperCase(),
                    ((JourneyStep)station).getCode().trim()
                );

            }
        }

        stationNames = stations_list.toArray(new String[stations_list.size()]);

    }

    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdManager.bannerAdUnitId);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        this.adView = this.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    private void enableHomeButton() {

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Rejects null, empty, the literal text "null" and anything shorter than three characters, so
     * "AB" fails and "ABC" passes; used for both typed names and looked-up codes.
     */
    private boolean areValidStations(String from_station, String to_station) {

        if (from_station == null || from_station.isEmpty() || from_station.equals("null") ||
            from_station.length() < 3) {
                return false;
        }
        if (to_station == null || to_station.isEmpty() || to_station.equals("null") ||
            to_station.length() < 3) {
                return false;
        }
        return true;
    }

    private void showFare(String from_station, String to_station) {

        String fromStationCode;
        String toStationCode;
        int stopCount;

        if (areValidStations(from_station, to_station)) {

            // Compared as the lookups below read them, so case and surrounding spaces don't count.
            if (!from_station.trim().equalsIgnoreCase(to_station.trim())) {

                // An unknown name yields null here, which the next check rejects and reports as a
                // generic error.
                fromStationCode = (String) stationCodes.get(from_station.trim().toUpperCase());
                toStationCode = (String) stationCodes.get(to_station.trim().toUpperCase());

                if (areValidStations(fromStationCode, toStationCode)) {

                    // countStops returns -1 when no route is found, and that value goes straight
                    // to getZoneLabel.
                    stopCount = countStops(fromStationCode, toStationCode);
                    fareText.setText("\u20b9 " + Repository.getInstance().getZoneLabel(stopCount));
                    setFareVisible(true);

                } else {

                    setFareVisible(false);
                    Toast.makeText(this,
                        AppConfig.genericErrorMsg,
                    Toast.LENGTH_SHORT).show();
                }

            } else {

                setFareVisible(false);
                Toast.makeText(this,
                        AppConfig.sameStationMsg,
                        Toast.LENGTH_SHORT).show();
            }

        } else {

            setFareVisible(false);

            Toast.makeText(this,
                    AppConfig.invalidInputMsg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the layout keeps the space; the grow animation is
     * set each time the fare is shown.
     */
    private void setFareVisible(boolean visible) {

        if (visible) {

            fareText.setVisibility(View.VISIBLE);
            fareLabel.setVisibility(View.VISIBLE);
            fareText.setAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.grow
            ));
        } else {

            fareText.setVisibility(View.INVISIBLE);
            fareLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the first route RouteFinder returns and counts its comma-separated entries, e.g.
     * "A,B,C,D" gives 4; an empty result gives -1.
     */
    private int countStops(String start, String end) {

        int stops = -1;

        List routes = RouteFinder.forRoutes(StationStore.allRoutes).findRoutes(start, end, 3);
        if (routes.size() > 0) {
            String route = (String)routes.get(0);
            stops = route.split(",").length;
        }
        return stops;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare);

        //set title for the screen
        setTitle(R.string.fare_title);
        enableHomeButton();

        searchButton = this.findViewById(R.id.button_land);
        fareText = this.findViewById(R.id.fare_land);
        fareLabel = this.findViewById(R.id.fare_text_view);

        // Hidden until a search succeeds.
        setFareVisible(false);

        // Order matters: station names must be loaded before the adapter below is built from them,
        // and route data must be ready before any search can run.
        loadRouteData();
        loadStationNames();
        loadBannerAd();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, stationNames);

        fromStation =  this.findViewById(R.id.from);
        toStation =  this.findViewById(R.id.to);

        // A threshold of 1 shows suggestions after a single typed character.
        fromStation.setThreshold(1);
        fromStation.setAdapter(adapter);
        toStation.setThreshold(1);
        toStation.setAdapter(adapter);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String from = fromStation.getText().toString();
                String to = toStation.getText().toString();
                showFare(from, to);

                // Hides the keyboard after a search; the catch covers a null focused view or input
                // service, so a click never crashes here.
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }

            }
        });

    }
}
