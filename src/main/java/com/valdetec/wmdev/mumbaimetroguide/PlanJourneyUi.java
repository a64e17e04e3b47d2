/*
 * Lets the user pick a departure and an arrival station, asks for up to three routes between them,
 * and shows the selected route both as a timeline list and as markers and coloured polylines on a
 * Google Map. Station picks come back through onActivityResult, which stores each station code in
 * its view tag and calls searchRoutes. searchRoutes gets routes through findFirstRoute, keeps them
 * in routeResults for the route tabs and passes the first one to showRouteList. buildStopList then
 * builds the list items, fills the shared routeSegments field, updates the summary counters and
 * requests the map, whose onMapReady callback draws routeSegments. onCreate must run loadRouteData
 * before RouteFinder is used, because the finder reads StationStore.allLines.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import app.timeline.TimelineAdapter;

import app.data.Repository;

import app.metroguide.AdManager;
import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;
import app.metroguide.StationStore;

import java.util.ArrayList;
import java.util.List;

import routing.RouteFinder;

import model.JourneyLeg;
import model.JourneyStep;
import model.Line;
import model.RoutePoint;

/**
 * This class belongs to Plan Journey module of the app which is one of the main features of the app.
 * Departure and Arrival stations are picked here and the found route is shown as a list and on a map.
 */
public class PlanJourneyUi extends AppCompatActivity implements OnMapReadyCallback {

    private static final String logTag = PlanJourneyUi.class.getSimpleName();
    /**
     * changesView shows the fare set in searchRoutes, and directCountView shows the number of
     * starred steps counted in buildStopList.
     */
    private TextView departureView, arrivalView, hoursView, hoursLabelView, changesView, changesLabelView, directCountView, directLabelView, stopsView, stopsLabelView, listTab, mapTab, statusView;
    private  TextView routeOneTab, routeTwoTab, routeThreeTab;
    private LinearLayout mapLayout, containerLayout;
    private ImageView swapButton;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    private RecyclerView recyclerView;
    private TimelineAdapter adapter;
    /**
     * stops holds the Repository steps of the route being shown; routeResults holds every route
     * returned by the last search and is read by the route tabs.
     */
    private List stops = null, routeResults;
    /**
     * Filled by buildStopList and read by onMapReady, with one RoutePoint per step in route order.
     */
    private ArrayList routeSegments = null;
    /**
     * durationText is rebuilt for each route as a rounded estimate with ':' in place of the
     * decimal point; currentSegments holds the comma-split entries of the selected route, brackets
     * included.
     */
    private String durationText = "00:00", currentSegments[];
    /**
     * Both are read from preferences in onCreate: hideNames makes each RoutePoint get an empty
     * name, and autoAdvance opens the arrival picker after a departure pick.
     */
    private boolean hideNames, autoAdvance;
    /**
     * Sent as senderKey to the station list and compared with the senderKey in its result, to
     * decide which field to fill.
     */
    private final String departureKey = "Departure", arrivalKey = "Arrival";
    /**
     * Indices of the three route tabs, used both as positions in routeResults and as the cases in
     * updateRouteTabs.
     */
    private final int firstTab = 0, secondTab = 1, thirdTab = 2;
    private AdView adView;
    /**
     * stopCount is the number of route entries and changeCount the number of starred steps;
     * buildStopList sets both for each route.
     */
    private int stopCount = 0, changeCount = 0;

    /**
     * Separates a route into stops and builds the timeline items for the list.
     * The stop points used on the map are collected in routeSegments.
     */
    private List buildStopList(String route, String segments[])
    {
        List data = new ArrayList();
        // Steps come from Repository for the bracket-free route string and are relabelled by
        // fixLabels before anything reads them.
        stops = Repository.getInstance().getStops(route);
        stops = Repository.getInstance().fixLabels(stops);
        // A fresh list replaces the previous route's points, so onMapReady never mixes two routes;
        // changeCount is reset for the same reason.
        routeSegments = new ArrayList();
        changeCount = 0;

        // Duration estimate based on the number of stops
        double duration = (stops.size() * 2.5);
        // Example: 5 steps give 12.5, Math.round makes 13, the double cast turns that into "13.0",
        // and the replace gives "13:0"; the part before ':' is what hoursView later shows.
        durationText = String.valueOf((double) Math.round(duration));
        durationText = durationText.replace('.', ':');

        for(int index=0; index<stops.size(); index++)
        {
            boolean isChange;
            JourneyStep step = (JourneyStep)stops.get(index);
            String nextLabel = "", name = "";

            // The last step has no successor, so its nextLabel stays empty.
            if(stops.size() > (index+1))
            {
                nextLabel = ((JourneyStep)stops.get(index+1)).getLabel();
            }
            // A starred step is counted as a change and is passed twice, as isChange, to its
            // JourneyLeg.
            isChange = step.isStarred();

            if(isChange) {
                changeCount++;
            }

            // With hideNames the RoutePoint gets an empty name, while the JourneyLeg still
            // receives the full name as its last argument.
            if (!hideNames) {
                name = step.getName();
            }

            // Every leg carries the same route-wide durationText and a 1-based position.
            data.add(new JourneyLeg(step.getId(), step.getLineId(), Integer.toString(index+1), durationText, step.getLabel(), "", isChange, isChange, nextLabel, step.getName()));
            RoutePoint routePoint = new RoutePoint(step.getId(), name, step.getLabel(), step.getPlatform(), step.getColor(), step.getLineName());
            routeSegments.add(routePoint);
        }

        // Taken from the route entries passed in rather than from the size of stops.
        stopCount = segments.length;

        String hours = durationText.split(":")[0];
        hoursView.setText(hours);
        directCountView.setText(String.valueOf(changeCount));
        stopsView.setText(String.valueOf(stopCount));

        // Requested last, after routeSegments is complete, because onMapReady reads it; each route
        // display requests the map again, and onMapReady clears the old drawing.
        mapFragment.getMapAsync(this);

        return data;
    }

    /**
     * This function is called after a route search or when a route tab is selected.
     * This function calls buildStopList to get all route stops and config recycler view, which is used as List view for this module.
     */
    private void showRouteList(String segments)
    {
        // Pass the timeline items to recycler view layout manager and adapter.
        // Recycler View is used as List View for this module.
        List data = buildStopList(segments, segments.split(","));
        // A new layout manager and adapter are created on every call, so switching routes replaces
        // the whole list instead of updating it.
        RecyclerView.LayoutManager li = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(li);
        recyclerView.setHasFixedSize(true);
        adapter = new TimelineAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * This function generates a marker icon from a custom image (stored in drawables folder)
     * This is used for the start and end stop markers.
     */
    private BitmapDescriptor createMarkerIcon(Context context, int drawableResource) {

        // A BitmapDescriptor is built from a bitmap, so the drawable is rendered at its intrinsic
        // size into an ARGB_8888 bitmap, which keeps its transparency.
        Drawable drawable = ContextCompat.getDrawable(context, drawableResource);
        // Without bounds the drawable would draw nothing onto the canvas.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Only the hue of the hex colour is kept to tint the default pin, so saturation and brightness
     * are dropped and two shades of one hue give the same pin; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public BitmapDescriptor createHueMarker(String hexColor) {
        int color = Color.parseColor(hexColor);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float hue = hsv[0];
        return BitmapDescriptorFactory.defaultMarker(hue);
    }

    /**
     * This function is called when Google Map is loaded
     * (the map style from settings is applied, stop markers are drawn and named along with
     * source/destination stops and each line part of the route is drawn in its line color)
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        try {
            String viewMode;
            // The setting is trimmed and upper-cased: "S" or "s" loads one raw style, "R" the
            // other, and anything else only logs an error; a null setting skips styling entirely.
            viewMode = readStringSetting(AppConfig.mapStyleViewKey);
            if(viewMode!=null) {
                switch (viewMode.toUpperCase()) {
                    case "S": {
                        // Customise the styling of the base map using a JSON object.
                        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_satellite));
                        // setMapStyle returns false when the style JSON cannot be parsed, and only
                        // a log line follows.
                        if (!success) {
                            Log.e(logTag, "Style parsing failed.");
                        }
                        break;
                    }
                    case "R": {
                        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_coffee));
                        if (!success) {
                            Log.e(logTag, "Style parsing failed.");
                        }
                        break;
                    }
                    default: {
                        Log.e(logTag, "Style parsing failed.");
                        break;
                    }

                }
            }
        } catch (Resources.NotFoundException e) {
            // loadRawResourceStyle throws this when the raw resource is missing; drawing the route
            // still goes ahead afterwards.
            Log.e(logTag, "Can't find style. Error: ", e);
        }

        // The callback's map is kept in the field; each later route display clears and redraws it.
        this.googleMap = googleMap;
        // latLongs collects every position in order, but only its first element is used, for the
        // camera; routeSegment holds the points of the current run on one line.
        List latLongs = new ArrayList();
        List routeSegment = new ArrayList();
        String prevLine = null;
        // Both icons are built once per callback rather than once per marker.
        BitmapDescriptor endDescriptor = createMarkerIcon(this, R.drawable.station_end);
        BitmapDescriptor startDescriptor = createMarkerIcon(this, R.drawable.station_start_end);

        int index = 0;

        if(routeSegments!=null)
        {
            // Removes the previous route's markers and polylines before the new ones are drawn.
            this.googleMap.clear();
        }

        // Load markers accordingly for each stop
        for (RoutePoint point : (ArrayList<RoutePoint>) routeSegments) {

            LatLng latLong = new LatLng(point.getLatitude(), point.getLongitude());
            // Position decides the pin: the first stop gets the start icon and "Start", the last
            // gets the end icon and "End", and the rest get a hue pin; with a single stop only the
            // start branch runs.
            if(index==0)
            {
                this.googleMap.addMarker(new MarkerOptions().position(latLong).title(point.getTitle()).snippet("Start")).setIcon(startDescriptor);
            }
            else if(index==(routeSegments.size()-1))
            {
                this.googleMap.addMarker(new MarkerOptions().position(latLong).title(point.getTitle()).snippet("End")).setIcon(endDescriptor);
            }
            else {
                // Middle markers take their colour from RoutePoint.getColor, while polylines use
                // lineColor on the line name, so the two colours come from separate sources.
                String hexColor = point.getColor();
                this.googleMap.addMarker(new MarkerOptions().position(latLong).title(point.getTitle()).snippet(point.getSnippet()).icon(createHueMarker(hexColor)));
            }

            // If line changes then Color path i.e. polyline between stops according to corresponding line color
            String currentLine = point.getLineName();

            // Consecutive stops with the same line name form one polyline. Example with lines A,
            // A, B, B: p1 and p2 collect under A; at p3 the run p1-p2 is drawn in A's colour and a
            // new run [p2, p3] starts; p4 extends it, and the end-of-route check draws p2-p3-p4 in
            // B's colour.
            if(prevLine==null) // First coordinate
            {
                routeSegment.add(latLong);
                prevLine = currentLine;
            }
            else if(prevLine.equals(currentLine)) // Same line
            {
                routeSegment.add(latLong);
                prevLine = currentLine;
            }
            else if(!prevLine.equals(currentLine)) // Line has changed, draw polyline for the finished segment and start a new one from its last stop
            {
                if(routeSegment.size()>0)
                {
                    // This is a completed segment, draw
                    PolylineOptions polylines = (new PolylineOptions()).addAll(routeSegment);
                    polylines.width(6).color(lineColor(prevLine));
                    this.googleMap.addPolyline(polylines);
                }

                // Carrying the previous run's last point over makes the two coloured lines meet at
                // the change stop.
                LatLng lastItem = (LatLng)routeSegment.get(routeSegment.size()-1);
                routeSegment.clear();
                routeSegment.add(lastItem);
                routeSegment.add(latLong);
                prevLine = currentLine;
            }

            latLongs.add(latLong);

            index++;

            // After the last stop the still-open run is drawn, since no further line change will
            // flush it.
            if((routeSegments.size() == index)&&(routeSegment.size()>0))
            {
                PolylineOptions polylines = (new PolylineOptions()).addAll(routeSegment);
                polylines.width(6).color(lineColor(prevLine));
                this.googleMap.addPolyline(polylines);
            }
        }

        // Finalizing the map view
        CameraPosition cameraPosition = (new CameraPosition.Builder()).target((LatLng) latLongs.get(0)).zoom(13f).bearing(90f).tilt(30f).build();
        this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup/config views required by the class and set ListView and Station Info View Visibility
        setContentView(R.layout.plan_journey_ui);
        setTitle(R.string.title_plan_journey);

        // The fragment is only stored here; buildStopList requests the map once a route exists.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapPlanJourney);
        recyclerView = findViewById(R.id.rv_list);
        statusView = findViewById(R.id.tv_status);
        mapLayout = findViewById(R.id.ll_planJourneyBottomRow);
        // INVISIBLE rather than GONE keeps the map row's space in the layout while the list is
        // shown.
        mapLayout.setVisibility(View.INVISIBLE);
        containerLayout = findViewById(R.id.ll_planJourneyContainerLayout);

        setupAds();
        // Must run before RouteFinder.getInstance because it fills StationStore.allLines, which
        // the finder receives here and again in findFirstRoute.
        loadRouteData();

        RouteFinder.getInstance(StationStore.allLines);

        // Read and set flags for Auto Search Checkbox and Sublanguage Code
        String autoSearchSwitch = PlanJourneyUi.this.readStringSetting(AppConfig.autoSearchSwitchKey);
        // readStringSetting gives "" when the preference is missing.
        AppConfig.codePrefix = PlanJourneyUi.this.readStringSetting(AppConfig.subLanguageKey);

        // Only an exact "H" after trimming hides station names; the value is also stored in the
        // shared AppConfig.codePrefix.
        if(AppConfig.codePrefix.equals("H"))
        {
            hideNames = true;
        }
        else
        {
            hideNames = false;
        }


        // Only an exact "1" turns on automatic opening of the arrival picker.
        if(autoSearchSwitch.equals("1")) {
            autoAdvance = true;
        } else {
            autoAdvance = false;
        }

        // These views must be found before setResultsHidden and searchRoutes run, since both
        // change them.
        hoursView = findViewById(R.id.tv_hours);
        hoursLabelView = findViewById(R.id.tv_hoursLabel);
        changesView = findViewById(R.id.tv_changes);
        changesLabelView = findViewById(R.id.tv_changesLabel);
        directCountView = findViewById(R.id.tv_directCount);
        directLabelView = findViewById(R.id.tv_directLabel);
        stopsView = findViewById(R.id.tv_stops);
        stopsLabelView = findViewById(R.id.tv_stopsLabel);

        // Departure and Arrival fields open the station list
        departureView=findViewById(R.id.tv_departureName);
        departureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both station fields open the same picker with request code 1; the senderKey
                // extra tells onActivityResult which field the result belongs to.
                Intent stationIntent = new Intent(PlanJourneyUi.this, PopupStationListUi.class);
                stationIntent.putExtra("senderKey", departureKey);
                startActivityForResult(stationIntent, 1);
            }
        });

        arrivalView=findViewById(R.id.tv_arrivalName);
        arrivalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent stationIntent = new Intent(PlanJourneyUi.this, PopupStationListUi.class);
                stationIntent.putExtra("senderKey", arrivalKey);
                startActivityForResult(stationIntent, 1);
            }
        });

        swapButton = findViewById(R.id.iv_swapDepartureArrival);
        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Station codes live in the view tags. The text holds only the display label.
                String departureCode = String.valueOf(arrivalView.getTag());
                String arrivalCode = String.valueOf(departureView.getTag());

                String departureLabel = arrivalView.getText().toString();
                String arrivalLabel = departureView.getText().toString();

                // Texts and tags are swapped together so each label stays paired with its code.
                arrivalView.setText(arrivalLabel);
                departureView.setText(departureLabel);

                arrivalView.setTag(arrivalCode);
                departureView.setTag(departureCode);

                if(areStationsValid(departureCode, arrivalCode)) {

                    // Sameness is checked on labels here, while searchRoutes checks the codes.
                    if(!departureLabel.equals(arrivalLabel)) {
                        searchRoutes(departureCode, arrivalCode);
                        // The list tab is clicked 200 ms later, and the first route tab is
                        // highlighted whatever the search returned.
                        triggerListTabClick();
                        updateRouteTabs(firstTab);
                    }
                    else
                    {
                        PlanJourneyUi.this.setResultsHidden(true);
                        PlanJourneyUi.this.statusView.setVisibility(TextView.VISIBLE);
                        PlanJourneyUi.this.statusView.setText(AppConfig.sameStationMsg);
                    }
                }

            }
        });

        listTab=findViewById(R.id.tv_listTab);
        listTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlanJourneyUi.this.setTabSelected(false);
                // In list mode the list tab gets the selected background, the map row is hidden
                // and the summary texts turn light gray; the map tab handler below does the
                // reverse, with dark gray.
                PlanJourneyUi.this.recyclerView.setVisibility(RecyclerView.VISIBLE);
                PlanJourneyUi.this.mapLayout.setVisibility(LinearLayout.INVISIBLE);
                PlanJourneyUi.this.hoursView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.hoursLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.changesView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.changesLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.directCountView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.directLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.stopsView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
                PlanJourneyUi.this.stopsLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.lightGrayText));
            }
        });

        mapTab=findViewById(R.id.tv_mapTab);
        mapTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlanJourneyUi.this.setTabSelected(true);
                PlanJourneyUi.this.recyclerView.setVisibility(RecyclerView.INVISIBLE);
                PlanJourneyUi.this.mapLayout.setVisibility(LinearLayout.VISIBLE);
                PlanJourneyUi.this.hoursView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.hoursLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.changesView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.changesLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.directCountView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.directLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.stopsView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
                PlanJourneyUi.this.stopsLabelView.setTextColor(PlanJourneyUi.this.getResources().getColor(R.color.darkGrayText));
            }
        });

        routeOneTab=findViewById(R.id.tv_routeOneTab);
        routeOneTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each route tab passes its fixed index to selectRoute.
                selectRoute(firstTab);
            }
        });

        routeTwoTab=findViewById(R.id.tv_routeTwoTab);
        routeTwoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRoute(secondTab);
            }
        });

        routeThreeTab=findViewById(R.id.tv_routeThreeTab);
        routeThreeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRoute(thirdTab);
            }
        });

        // Results stay hidden until a route has been searched
        setResultsHidden(true);
    }

    /**
     * Returns the route at the given position without brackets
     * and keeps its stops in currentSegments.
     */
    private String extractRouteAt(List items, int position) {

        // Returns "" for a null list or an out-of-range position, and then leaves currentSegments
        // as it was. Example: an entry "[a,b,c]" gives currentSegments ["[a", "b", "c]"] and
        // returns "a,b,c".
        String segments = "";
        if(items==null)
        {
            return segments;
        }

        if ((!items.isEmpty()) && (items.size() > 0)) {
            if (position < items.size()) {
                currentSegments = ((String) items.get(position)).split(",");
                segments = ((String) items.get(position)).replace("[", "").replace("]", "");
            }
        }
        return segments;
    }

    /**
     * Load routes data to StationStore i.e. all lines and respective stops
     */
    private void loadRouteData()
    {
        // Runs only while StationStore.allLines is null, so route data is loaded once and kept in
        // static fields; if Repository returns null, allLines stays null and the next onCreate
        // tries again.
        if(StationStore.allLines==null) {
            List dbLines = Repository.getInstance().getRoutes();
            if(dbLines!=null)
            {

                for (int lineIndex = 0; dbLines.size() > lineIndex; lineIndex++) {

                    String line = ((Line) dbLines.get(lineIndex)).getStopsCsv();
                    // Line ids 1 to 4 fill the four stop arrays; any other id is ignored.
                    switch (((Line) dbLines.get(lineIndex)).getId()) {
                        case 1: {
                            StationStore.lineOneStops = line.split(",");
                            break;
                        }

                        case 2: {
                            StationStore.lineTwoStops = line.split(",");
                            break;
                        }

                        case 3: {
                            StationStore.lineThreeStops = line.split(",");
                            break;
                        }

                        case 4: {
                            StationStore.lineFourStops = line.split(",");
                            break;
                        }
                    }
                }
                // allLines is built in a fixed line order; an id absent from the data leaves its
                // slot with whatever array StationStore already held.
                StationStore.allLines = new String[][]{StationStore.lineOneStops, StationStore.lineTwoStops, StationStore.lineThreeStops, StationStore.lineFourStops};
            }

        }
    }

    //Polyline colors such as Blue Line: blue, Yellow Line: yellow & Aqua Line: aqua etc.
    private int lineColor(String lineName)
    {
        // Matching ignores case; a name outside the four cases returns 0, which as an ARGB colour
        // is fully transparent, so that line's polyline is drawn transparent.
        int color = 0;
        switch(lineName.toUpperCase())
        {
            case "BLUE LINE 1": {
                color = Color.parseColor("#4155c6");
                break;
            }

            case "YELLOW LINE 2A": {
                color = Color.parseColor("#fbc900");
                break;
            }

            case "AQUA LINE 3": {
                color = Color.parseColor("#02b7bb");
                break;
            }

            case "RED LINE 7": {
                color = Color.parseColor("#e7372a");
                break;
            }
        }

        return color;
    }

     /**
     * This function is called to read Auto Search Checkbox Setting
     * Moreover Language Code Setting is also obtained from this function
     */
    private String readStringSetting(String configNode)
    {
        // The result is trimmed. It is "" when the preference has no value.
        String setting = PreferenceStore.readPref(this, configNode);

        if(setting!=null)
        {
            setting = setting.trim();
        }

        return setting;
    }

    /**
     * Set-up and load banner ad
     */
    private void setupAds()
    {
        AdView bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdManager.bannerAdUnitId);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize (this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner that gets the request is the one declared in the layout.
        adView= findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * This function is called to validate departure/arrival codes
     */
    private boolean areStationsValid(String departureCode, String arrivalCode)
    {
        boolean isValid = false;

        // Each code must be non-null, must not be the text "null" (what String.valueOf gives for a
        // missing view tag) and must be at least 3 characters long; for example "AB" fails. Both
        // codes must pass.
        if((departureCode!=null)&&(!departureCode.isEmpty())&&(!departureCode.equals("null"))&&(departureCode.length()>=3))
        {
            if((arrivalCode!=null)&&(!arrivalCode.isEmpty())&&(!arrivalCode.equals("null"))&&(arrivalCode.length()>=3))
            {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * This function is called to show Map/List tab as selected or deselected
     */
    private void setTabSelected(boolean selection)
    {
        // true marks the map tab as selected and the list tab as plain; false does the reverse.
        if(selection) {
            mapTab.setBackground(PlanJourneyUi.this.getResources().getDrawable(R.drawable.bg_tab_right_selected));
            listTab.setBackground(PlanJourneyUi.this.getResources().getDrawable(R.drawable.bg_tab_left));
        }
        else
        {
            mapTab.setBackground(PlanJourneyUi.this.getResources().getDrawable(R.drawable.bg_tab_right));
            listTab.setBackground(PlanJourneyUi.this.getResources().getDrawable(R.drawable.bg_tab_left_selected));
        }
    }

    /**
     * After picking the Departure station, open the Arrival station field automatically
     */
    private void triggerArrivalClick()
    {
        // The Handler posts to the calling thread's looper; 200 ms later callOnClick runs the
        // arrival field's listener, opening the station picker as if the field had been tapped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                arrivalView.callOnClick();
            }
        }, 200);
    }

    /**
     * This function triggers route search, updates the list and the route info.
     * It returns false when the stations are invalid or the same.
     */
    private boolean searchRoutes(String departureCode, String arrivalCode)
    {
        // Three outcomes: invalid or identical codes hide the results, show a message and return
        // false; no connection hides the results and shows a message but still returns true; a
        // found route is shown.
        boolean isSuccess = true;

        // Search path and refresh results
        if(areStationsValid(departureCode, arrivalCode))
        {
            if(!departureCode.equals(arrivalCode))
            {
                // Any earlier message is removed before searching.
                statusView.setVisibility(TextView.GONE);

                String searchResult = findFirstRoute(departureCode, arrivalCode);

                // If there is no route (no possible connection) between Departure and Arrival stations
                if(searchResult!=null && (!searchResult.isEmpty()))
                {
                    Log.v(logTag, searchResult);
                    // showRouteList runs before the results are made visible, so the list and
                    // counters are filled by the time they appear.
                    showRouteList(searchResult);

                    String[] segments = searchResult.split(",");
                    // The fare is looked up by the number of route entries. "N/A" hides the fare
                    // field and its label.
                    String fare = Repository.getInstance().getZoneLabel(segments.length);
                    // Made visible before the fare check because this shows every summary view,
                    // including the fare views that the branch below may then hide with GONE.
                    setResultsHidden(false);

                    if(fare.equals("N/A"))
                    {
                        changesView.setText("");
                        changesView.setVisibility(TextView.GONE);
                        changesLabelView.setVisibility(TextView.GONE);
                    }
                    else
                    {
                        changesView.setText(fare);
                        changesView.setVisibility(TextView.VISIBLE);
                        changesLabelView.setVisibility(TextView.VISIBLE);
                    }
                }
                else
                {
                    setResultsHidden(true);
                    statusView.setVisibility(TextView.VISIBLE);
                    statusView.setText(AppConfig.noConnectionMsg);
                }
            }
            else
            {
                setResultsHidden(true);
                statusView.setVisibility(TextView.VISIBLE);
                statusView.setText(AppConfig.sameStationMsg);
                isSuccess = false;
            }
        }
        else
        {
            statusView.setVisibility(TextView.VISIBLE);
            statusView.setText(AppConfig.invalidInputMsg);
            setResultsHidden(true);
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * On selection of route tab i.e. first to third tab,
     * set background of the selected tab and show as many tabs as routes were found.
     */
    private void updateRouteTabs(int position)
    {
        // Setting Selection
        switch(position)
        {
            case firstTab:
            {
                // Only the tab at the given position gets the selected background; a position
                // outside 0 to 2 changes no background.
                routeOneTab.setBackground(getResources().getDrawable(R.drawable.bg_view_selected));
                routeTwoTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                routeThreeTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                break;
            }

            case secondTab:
            {
                routeOneTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                routeTwoTab.setBackground(getResources().getDrawable(R.drawable.bg_view_selected));
                routeThreeTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                break;
            }

            case thirdTab:
            {
                routeOneTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                routeTwoTab.setBackground(getResources().getDrawable(R.drawable.bg_view_unselected));
                routeThreeTab.setBackground(getResources().getDrawable(R.drawable.bg_view_selected));
                break;
            }
        }

        // Tabs Availability
        if((routeResults!=null)&&(!routeResults.isEmpty()))
        {
            // Tabs beyond the number of routes found are set GONE; for example, 2 routes show tabs
            // one and two. A null or empty list, or a size other than 1 to 3, leaves visibility as
            // it was.
            switch (routeResults.size()) {
                case 1: {
                    routeOneTab.setVisibility(TextView.VISIBLE);
                    routeTwoTab.setVisibility(TextView.GONE);
                    routeThreeTab.setVisibility(TextView.GONE);
                    break;
                }

                case 2: {
                    routeOneTab.setVisibility(TextView.VISIBLE);
                    routeTwoTab.setVisibility(TextView.VISIBLE);
                    routeThreeTab.setVisibility(TextView.GONE);
                    break;
                }

                case 3: {
                    routeOneTab.setVisibility(TextView.VISIBLE);
                    routeTwoTab.setVisibility(TextView.VISIBLE);
                    routeThreeTab.setVisibility(TextView.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * After setting a station, by default select List tab automatically
     */
    private void triggerListTabClick()
    {
        // Runs the list tab's listener 200 ms later, so in onActivityResult it takes effect after
        // searchRoutes has already run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listTab.callOnClick();
            }
        }, 200);
    }

    /**
     * This function is called when a route tab is clicked and shows the route at that position.
     */
    private void selectRoute(int index)
    {
        // Does nothing until a search has found routes.
        if((routeResults!=null)&&(!routeResults.isEmpty()))
        {
            // The modulo keeps the get call within routeResults; for an index in range,
            // extractRouteAt then sets currentSegments again for the same route.
            currentSegments = ((String) routeResults.get(index% routeResults.size())).split(",");
            showRouteList(extractRouteAt(routeResults, index));
            updateRouteTabs(index);
        }
    }

    /**
     * This function searches up to three routes for entered stops and returns the first route string
     */
    private String findFirstRoute(String departureCode, String arrivalCode)
    {
        // routeResults is replaced on every search, so the route tabs refer to the latest station
        // pair; an empty return means no route, which searchRoutes reports as no connection.
        RouteFinder pathFinder = RouteFinder.getInstance(StationStore.allLines);
        routeResults = pathFinder.findRoutes(departureCode, arrivalCode, 3);
        return extractRouteAt(routeResults, 0);
    }

    /**
     * This function is called to hide (true) or show (false) the results panel
     */
    private void setResultsHidden(boolean hidden)
    {
        // Alpha is set along with visibility.
        if(hidden)
        {
            // INVISIBLE keeps each view's space, and the list's alpha is set too, so it is fully
            // transparent when hidden and opaque when shown; statusView and the map row are left
            // to the callers.
            recyclerView.setVisibility(RecyclerView.INVISIBLE);
            recyclerView.setAlpha(0);
            changesView.setVisibility(TextView.INVISIBLE);
            hoursView.setVisibility(TextView.INVISIBLE);
            directCountView.setVisibility(TextView.INVISIBLE);
            stopsView.setVisibility(TextView.INVISIBLE);
            hoursLabelView.setVisibility(TextView.INVISIBLE);
            changesLabelView.setVisibility(TextView.INVISIBLE);
            directLabelView.setVisibility(TextView.INVISIBLE);
            stopsLabelView.setVisibility(TextView.INVISIBLE);
            routeOneTab.setVisibility(TextView.INVISIBLE);
            routeTwoTab.setVisibility(TextView.INVISIBLE);
            routeThreeTab.setVisibility(TextView.INVISIBLE);

            listTab.setVisibility(TextView.INVISIBLE);
            mapTab.setVisibility(TextView.INVISIBLE);
        }
        else
        {
            recyclerView.setVisibility(RecyclerView.VISIBLE);
            recyclerView.setAlpha(1);
            changesView.setVisibility(TextView.VISIBLE);
            hoursView.setVisibility(TextView.VISIBLE);
            directCountView.setVisibility(TextView.VISIBLE);
            stopsView.setVisibility(TextView.VISIBLE);
            hoursLabelView.setVisibility(TextView.VISIBLE);
            changesLabelView.setVisibility(TextView.VISIBLE);
            directLabelView.setVisibility(TextView.VISIBLE);
            stopsLabelView.setVisibility(TextView.VISIBLE);
            // All three route tabs are shown here; updateRouteTabs later hides the ones that have
            // no route.
            routeOneTab.setVisibility(TextView.VISIBLE);
            routeTwoTab.setVisibility(TextView.VISIBLE);
            routeThreeTab.setVisibility(TextView.VISIBLE);

            listTab.setVisibility(TextView.VISIBLE);
            mapTab.setVisibility(TextView.VISIBLE);
        }
    }

    /**
     * Obtain result from sub-activity (i.e. Station list) and set Departure or Arrival station.
     * When both stations are valid, a route search is started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both station fields use request code 1; a result other than RESULT_OK is ignored.
        if (requestCode == 1) {
            if(resultCode == RESULT_OK)
            {
                // senderKey comes back in the result and picks the field; a value matching neither
                // key changes no field, but the search below still runs on the current tags.
                String senderKey = data.getStringExtra("senderKey");

                String selectedItemName = data.getStringExtra("resultKey");
                String selectedItemCode= data.getStringExtra("resultKeyCode");

                if(senderKey.equals(departureKey))
                {
                    // The name is shown in white, and the code is kept in the tag, where searches
                    // and swaps read it.
                    departureView.setText(selectedItemName);
                    departureView.setTextColor(Color.WHITE);
                    departureView.setTag(selectedItemCode);

                    // With autoAdvance the arrival picker opens 200 ms later.
                    if(autoAdvance) {
                        triggerArrivalClick();
                    }
                }
                else if(senderKey.equals(arrivalKey))
                {
                    arrivalView.setText(selectedItemName);
                    arrivalView.setTextColor(Color.WHITE);
                    arrivalView.setTag(selectedItemCode);
                }

                // Tags are read after the update, so the field not just picked also takes part.
                String departureCode = String.valueOf(departureView.getTag());
                String arrivalCode = String.valueOf(arrivalView.getTag());

                // Until both fields hold valid codes, for example when only the departure is
                // picked, the results stay hidden.
                if(areStationsValid(departureCode, arrivalCode)) {
                    // Show list tab and search, show results
                    triggerListTabClick();
                    boolean isSuccess = searchRoutes(departureCode, arrivalCode);
                    // searchRoutes also returns true when no connection is found, so the first
                    // route tab is highlighted in that case too.
                    if(isSuccess) {
                        updateRouteTabs(firstTab);
                    }
                    else
                    {
                        setResultsHidden(true);
                    }
                }
                else
                {
                    setResultsHidden(true);
                }
            }
        }
    }
}
