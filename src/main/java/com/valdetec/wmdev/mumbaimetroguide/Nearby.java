/*
 * Lists the stations found near the user. It reads the position and station list that MainActivity
 * sends as extras, computes each station's distance, sorts the stations nearest first, and builds
 * a list view tab and a map view tab. The results are published in public static fields: the raw
 * list, the sorted list, the user position and a list adapter. Those fields are set in onCreate,
 * after the fragments are added but before any of them is displayed.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import app.timeline.FragmentTabAdapter;
import app.timeline.IconTextAdapter;
import app.ui.MapFragment;
import app.ui.NearbyFragment;
import model.JourneyStep;
import model.StationInfo;
import app.metroguide.AdManager;
import app.metroguide.GeoDistance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Nearby extends AppCompatActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private AdView adView;

    /**
     * Replaced twice in onCreate, by the intent extra and again inside computeDistances. If no
     * extras arrive, the previous static value is used.
     */
    public static List nearbyStations = new  ArrayList();
    public static List sortedStations = new ArrayList();
    public static IconTextAdapter stationAdapter;
    public static LatLng userLocation;


    private double latitude = 0.0;

    private double longitude = 0.0;


    private void setupAds() {

        BaseAdView baseAdView=new AdView(this);
        baseAdView.setAdSize(AdSize.BANNER);
        baseAdView.setAdUnitId(AdManager.bannerAdUnitId);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each step becomes a StationInfo whose text distance has two decimals and whose numeric
     * distance drives the sort. For example, 1.23456 gives the text "1.23 Km" and sorts by
     * 1.23456. The coordinates arrive as strings and are parsed back with Double.valueOf, so they
     * must be plain decimal text.
     */
    private List computeDistances(List stations, String latitude, String longitude) {
        List<StationInfo> adapterItems = new ArrayList<>();

        nearbyStations = stations;

        for (JourneyStep step : (List<JourneyStep>) stations) {
            double distInKm = GeoDistance.sphericalDistance(step.getLatitude(), step.getLongitude(),
                    Double.valueOf(latitude), Double.valueOf(longitude), 'K');

            // String.format uses the default locale, so some devices show a comma as the decimal
            // separator.
            String distStr = String.format("%.2f", distInKm) + " " + "Km";
            adapterItems.add(new StationInfo(step.getName(), "No Metro Link available", distStr, distInKm, step.getId()));
        }

        // The sort is ascending by numeric distance, so the nearest station comes first; equal
        // distances keep their input order.
        Collections.sort(adapterItems, new Comparator<StationInfo>() {
            @Override
            public int compare(StationInfo lhs, StationInfo rhs) {
                return Double.compare(lhs.getDistance(), rhs.getDistance());
            }
        });

        return adapterItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);

        setTitle(R.string.nearby_stations);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        setupAds();

        // Fetch latitude & longitude from the bundle
        Bundle bundle = getIntent().getExtras();
        // The keys must match MainActivity's extras. If the extras are missing, the position stays
        // at 0.0, 0.0.
        if (bundle != null) {
            latitude = bundle.getDouble("key_lat", latitude);
            longitude = bundle.getDouble("key_lan", longitude);

            nearbyStations = (List<JourneyStep>) getIntent().getSerializableExtra("key_nearby_stations");
        }
        userLocation = new LatLng(latitude,longitude);
        sortedStations = computeDistances(nearbyStations, String.valueOf(userLocation.latitude), String.valueOf(userLocation.longitude));

        tabLayout.setupWithViewPager(viewPager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new NearbyFragment(), "List View");
        adapter.addFragment(new MapFragment(), "Map View");
        viewPager.setAdapter(adapter);

        // update the list adapter
         stationAdapter = new IconTextAdapter(this, sortedStations);

    }


}
