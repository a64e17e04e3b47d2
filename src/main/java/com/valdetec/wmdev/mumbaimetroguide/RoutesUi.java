/*
 * Lets the user pick a metro line from a spinner and shows that line's stops as a timeline.
 * onCreate loads all lines from Repository, sets each stop's display name by looking up its code,
 * and backs the spinner with a LineArrayAdapter over the same list. Each spinner selection shows
 * the one colored marker matching the line name and swaps in a new TimelineAdapter2 for that line.
 * A banner ad loads into the layout's AdView.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.LineArrayAdapter;
import app.timeline.TimelineAdapter2;
import app.data.Repository;
import app.metroguide.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import model.Line;
import model.LineStop;

public class RoutesUi extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private Spinner lineSpinner;
    private RecyclerView routeList;
    /**
     * A raw list of Line objects; the same list backs the spinner adapter, so spinner positions
     * index it directly.
     */
    private List lines = new ArrayList();
    private ImageView blueLineIcon;
    private ImageView redLineIcon;
    private ImageView yellowLineIcon;
    private ImageView aquaLineIcon;
    /**
     * Stays null until the spinner reports a selection, so the first timeline adapter is built
     * with null.
     */
    private Line selectedLine = null;
    private TimelineAdapter2 routeAdapter;
    private AdView adView;


    /**
     * The banner built here gets a size and unit id, but the request is loaded into the layout's
     * AdView, found by id, right after initialization is started.
     */
    private void loadBannerAd() {
        BaseAdView bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdManager.bannerAdUnitId);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.routes);
        setTitle(R.string.routes);

        routeList = findViewById(R.id.routelist);
        blueLineIcon = findViewById(R.id.blue_line_marker);
        yellowLineIcon = findViewById(R.id.yellow_line_marker);
        redLineIcon = findViewById(R.id.red_line_marker);
        aquaLineIcon = findViewById(R.id.aqua_line_marker);
        lineSpinner = findViewById(R.id.spinnerlines);
        // A Spinner normally reports its initial selection once it has an adapter, so the first
        // line's route appears without a tap.
        lineSpinner.setOnItemSelectedListener(this);

        loadBannerAd();


        // Resolve the display name of every stop on every line
        lines = Repository.getInstance().getLines();
        // The names are set on the stop objects returned by Repository, before either adapter
        // reads them.
        for (Object object : lines) {
            Line lineObject = (Line) object;
            for (LineStop lineStopObject : lineObject.getStops()) {
                lineStopObject.setStopName(Repository.getInstance().getStopName(lineStopObject.getCode()));
            }
        }

        LineArrayAdapter adapter = new LineArrayAdapter(this, lines);
        lineSpinner.setAdapter(adapter);

        routeList.setLayoutManager(new LinearLayoutManager(this
                , RecyclerView.VERTICAL, false));
        routeList.setHasFixedSize(true);
        // A placeholder adapter over a null line, replaced on the first selection.
        routeAdapter = new TimelineAdapter2(selectedLine);
        routeList.setAdapter(routeAdapter);


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final String lineName=((Line) lines.get(position)).getName().toUpperCase();
        switch(lineName){
            case "BLUE LINE 1" :
                blueLineIcon.setVisibility(View.VISIBLE);
                redLineIcon.setVisibility(View.GONE);
                yellowLineIcon.setVisibility(View.GONE);
                aquaLineIcon.setVisibility(View.GONE);
                break;
            case "YELLOW LINE 2A" :
                blueLineIcon.setVisibility(View.GONE);
                redLineIcon.setVisibility(View.GONE);
                yellowLineIcon.setVisibility(View.VISIBLE);
                aquaLineIcon.setVisibility(View.GONE);
                break;
            case "RED LINE 7" :
                blueLineIcon.setVisibility(View.GONE);
                redLineIcon.setVisibility(View.VISIBLE);
                yellowLineIcon.setVisibility(View.GONE);
                aquaLineIcon.setVisibility(View.GONE);
                break;
            case "AQUA LINE 3" :
                blueLineIcon.setVisibility(View.GONE);
                redLineIcon.setVisibility(View.GONE);
                yellowLineIcon.setVisibility(View.GONE);
                aquaLineIcon.setVisibility(View.VISIBLE);
                break;

        }

        selectedLine=((Line) lines.get(position));
        // Each selection builds and attaches a fresh adapter for the chosen line instead of
        // updating the old one.
        routeAdapter = new TimelineAdapter2(selectedLine);
        routeList.setAdapter(routeAdapter);
        routeAdapter.refresh();
    }

    /**
     * Clearing the selection changes nothing, so the last route stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
