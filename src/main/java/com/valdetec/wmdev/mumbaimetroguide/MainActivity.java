/*
 * Runs the home screen of a metro guide: four cards and a navigation drawer open the other
 * screens, and a "nearby" action runs a one-shot location flow. That flow goes locateUser, then
 * either a runtime permission request or startLocationUpdates, then the callback built in
 * createLocationCallback. The callback takes the first fix, stops updates, compares the fix's
 * distance to a fixed reference point with 100.0, and then lists nearby stations or shows the
 * out-of-range dialog. On launch it also seeds a default preference, asks for a rating and shows
 * the disclaimer until it has been acknowledged.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import app.data.Repository;
import location.LocationClient;
import location.LocationUpdateCallback;
import model.JourneyStep;
import app.metroguide.AdManager;
import app.metroguide.AppConfig;
import app.metroguide.FeedbackConfig;
import app.metroguide.GeoDistance;
import app.metroguide.PreferenceStore;
import app.metroguide.RateAppHelper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private CardView nearbyCard;
    private CardView routesCard;
    private CardView planJourneyCard;
    private CardView metroMapCard;


    private AdView adView;

    private LocationClient locationClient;
    private ProgressDialog locationDialog;

    /**
     * Last fix taken by the location callback, 0.0 until one arrives; the out-of-range dialog's
     * positive button reuses these stored values.
     */
    private double latitude = 0.0;

    private double longitude = 0.0;

    /**
     * True for 2000 ms after the first back press; a second press in that window closes the drawer
     * or exits.
     */
    private boolean exitPending = false;
    /**
     * Built once in onCreate and then reused, so removeLocationUpdates passes the same object that
     * was registered with the client.
     */
    private LocationUpdateCallback locationCallback = null;


    private ProgressDialog loadingDialog;


    /* location updates related */
    private LocationRequest locationRequest;

    /**
     * Loads a default banner request into the layout's adView, so it can only run after
     * setContentView.
     */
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


    // setup default pref. values to prevent NPE when preference value
    // is read before user visits the app settings page.
    private void ensureDefaultPreference() {
        // Only a null or empty value is replaced with "0"; any stored value is kept, and "0" is
        // the value showNearbyStations treats as the switch being off.
        String nearbySwitch = PreferenceStore.readPref(MainActivity.this,
                AppConfig.nearbySwitchKey);

        if (nearbySwitch == null || nearbySwitch.isEmpty())
            PreferenceStore.writePref(MainActivity.this,
                    AppConfig.nearbySwitchKey,
                    "0");
    }



    /**
     * Needs the layout already set, because findViewById returns null before setContentView. Three
     * cards start activities directly, and the nearby card runs the same location flow as the
     * drawer item.
     */
    private void setupCardListeners() {
        routesCard = findViewById(R.id.card_routes);
       planJourneyCard = findViewById(R.id.card_plan_journey);
       metroMapCard = findViewById(R.id.card_metro_map);
       nearbyCard = findViewById(R.id.card_nearby);

        // handle clicks on the different actions
        routesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RoutesUi.class);

                startActivity(intent);
            }
        });
        planJourneyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PlanJourneyUi.class);
                startActivity(intent);
            }
        });
        metroMapCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MetroMap.class);

                startActivity(intent);
            }
        });
       nearbyCard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               locateUser();
           }
       });
    }


    /**
     * The callback stops updates after its first result, so each locate action yields at most one
     * fix. It also dismisses locationDialog, which therefore must exist before any updates are
     * requested.
     */
    private void createLocationCallback() {
        locationCallback = new LocationUpdateCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // use latest location
                latitude = locationResult.getLastLocation().getLatitude();
                longitude = locationResult.getLastLocation().getLongitude();
                // remove location updates
                removeLocationUpdates();
                locationDialog.cancel();
                locationDialog.dismiss();

                // distance to the city reference point
                double distance = GeoDistance.sphericalDistance(latitude,
                       longitude,
                        19.074249945922098,
                        72.87796293315736,
                        'K');

                // The distance uses the unit chosen by 'K', which Nearby labels "Km". A fix 12.5
                // away shows stations, and one 150.0 away shows the out-of-range dialog.
                if (distance < 100.0) {
                    showNearbyStations(latitude,longitude);
                } else {
                    showOutOfRangeDialog(); // in-range check failed
                }
            }

        };
    }



    /**
     * Before the first start locationClient is null, so there is nothing to remove; afterwards the
     * shared callback identifies which request to drop.
     */
    private void removeLocationUpdates() {
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Request code 1 is what onRequestPermissionsResult matches on. The array order, fine and then
     * coarse, fixes the grantResults indices read there.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                1);
    }

    /**
     * The permission check is repeated here because onRequestPermissionsResult calls this method
     * directly. A fresh client and request are built on each call, and updates arrive on the main
     * looper so the callback can touch dialogs.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // request location updates when both location permissions are granted
        int permCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (permCoarse == PackageManager.PERMISSION_GRANTED
                && permFine == PackageManager.PERMISSION_GRANTED) {
            // A request still waiting for its fix is dropped first, so only one runs.
            removeLocationUpdates();
            locationClient = new LocationClient(this);
            locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Intervals are in milliseconds, 12000 and 14000. Only the first delivered result is
            // used before the updates are removed.
            locationRequest.setInterval(12000);
            locationRequest.setFastestInterval(14000);
            locationClient.requestLocationUpdates(locationRequest, locationCallback, getMainLooper());
        }
        else{
            // Without both permissions, locateUser sees the same failed check and falls through to
            // requestLocationPermission.
            locateUser();
        }
    }

    /**
     * Both permissions must be granted before updates start. Otherwise the system prompt is shown,
     * and its answer comes back through onRequestPermissionsResult.
     */
    public void locateUser() {
        if (hasLocationPermission())
            startLocationUpdates();
        else
            requestLocationPermission();
    }

    /**
     * Each drawer item either builds an activity intent in szIntent or acts at once (locate,
     * email, share, rate, disclaimer) and leaves szIntent null. Map, settings, news and version
     * history set showAdBeforeLoad. The drawer closes in every case.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Intent szIntent = null;
        boolean showAdBeforeLoad = false;

        if (id == R.id.nav_routes) {
            szIntent = new Intent(MainActivity.this, RoutesUi.class);
        } else if (id == R.id.nav_pj) {
            szIntent = new Intent(MainActivity.this, PlanJourneyUi.class);
        } else if (id == R.id.nav_nearby) {
            locateUser();
        } else if (id == R.id.nav_metro_map) {
            szIntent = new Intent(MainActivity.this, MetroMap.class);
            showAdBeforeLoad = true;
        } else if (id == R.id.nav_metro_fare) {
            szIntent = new Intent(MainActivity.this, Fare.class);
        } else if (id == R.id.nav_helpline) {
            szIntent = new Intent(MainActivity.this, HelpLine.class);
        } else if (id == R.id.nav_time_table) {
            szIntent = new Intent(MainActivity.this, TimeTable.class);
        } else if (id == R.id.nav_app_settings) {
            szIntent = new Intent(MainActivity.this, AppSettings.class);
            showAdBeforeLoad = true;
        } else if (id == R.id.nav_metro_news) {
            szIntent = new Intent(MainActivity.this, News.class);
            showAdBeforeLoad = true;
        } else if (id == R.id.nav_contact_us) {
            // Construct data
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            Intent emailintent=new Intent(android.content.Intent.ACTION_SEND);

            emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{FeedbackConfig.feedbackEmail});
            emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    String.format(FeedbackConfig.feedbackSubject, getString(R.string.app_name)));
            emailintent.putExtra(android.content.Intent.EXTRA_TEXT, FeedbackConfig.feedbackMessage);
            // The mailto selector limits the chooser to apps that handle email, while the SEND
            // intent still carries the recipient, subject and body.
            emailintent.setSelector(intent);
            startActivity(Intent.createChooser(emailintent, "Send email..."));
            szIntent = null;
        }
        else if (id ==R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/html");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, FeedbackConfig.appName);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    String.format("%1$s  %2$s", FeedbackConfig.appTagline,
                            FeedbackConfig.playStoreUrl));

            startActivity(Intent.createChooser(sendIntent, "Send Email"));
            szIntent = null;
        } else if (id == R.id.nav_rating) {
            openAppStoreListing();
            szIntent = null;
        } else if (id == R.id.nav_about_us) {
            szIntent = new Intent(MainActivity.this, AboutUs.class);
        } else if (id == R.id.nav_privacy) {
            szIntent = new Intent(MainActivity.this, PrivacyPolicy.class);
        } else if (id == R.id.nav_disclaimer) {
            showDisclaimerDialog();
            szIntent = null;
        } else if (id == R.id.nav_ver_history) {
            szIntent = new Intent(MainActivity.this, VersionHistory.class);
            showAdBeforeLoad = true;
        }

        // When an ad is flagged as loaded, the intent and a wait dialog go to AdManager.showAd
        // instead of being started here. With no loaded ad, the screen opens directly.
        if (showAdBeforeLoad && AdManager.adLoaded) {
            // prompt to show ad
            loadingDialog = ProgressDialog.show(MainActivity.this,
                    "",
                    "Please Wait",
                    true);
            AdManager.showAd(szIntent, loadingDialog);
        } else if (szIntent != null) {
            startActivity(szIntent);
        }

        // Returning true marks the item as handled, which is required for every branch, including
        // ids that match none.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Uses the application context and requires both fine and coarse permission; a grant of only
     * one counts as no permission.
     */
    public boolean hasLocationPermission() {
        int permFineLoc = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int permCoarseLoc =ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        return (permFineLoc == PackageManager.PERMISSION_GRANTED  &&
                permCoarseLoc == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * The drawer-open check runs only on the second press. The first press always just arms
     * exitPending and shows the toast.
     */
    @Override
    public void onBackPressed() {
        if(exitPending) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if(drawer.isDrawerOpen(GravityCompat.START))
                drawer.closeDrawer(GravityCompat.START);
            else
                super.onBackPressed();
            return;
        }
        this.exitPending = true;

        Toast.makeText(this,
                "Please click BACK again to exit",
                Toast.LENGTH_SHORT).show();

        // Clears the flag 2000 ms later, so a second press after that starts the cycle over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);


    }

    /**
     * Ad setup precedes setContentView, and the card listeners, banner and drawer need the layout.
     * The callback and locationDialog are created before any location action can run, and the
     * default preference is written before anything reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize ad manager
        AdManager.initAds(this,this);

        setContentView(R.layout.activity_main);
       Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupCardListeners();
        // setup advertisement
        setupAds();

        // Must precede any locate action: startLocationUpdates registers this callback and
        // removeLocationUpdates passes it.
        createLocationCallback();




        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

       NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Created here but shown only after a permission grant in onRequestPermissionsResult. The
        // callback cancels it on the first fix.
        locationDialog = new ProgressDialog(this, R.style.myDialog);

        // init preference value
        ensureDefaultPreference();

        // rate the app
        RateAppHelper.countLaunchAndPrompt(this, Uri.parse("market://details?id="+ getPackageName()).toString());

        String dackStatus = PreferenceStore.readPref(MainActivity.this, AppConfig.disclaimerAckKey);
        // Any value other than "1" shows the disclaimer again, for example empty or "0"; clicking
        // its button stores "1".
        if(dackStatus.isEmpty() || (!dackStatus.isEmpty() && !dackStatus.equals("1"))) {
            showDisclaimerDialog(); // until the disclaimer is acknowledged
        }

    }

    /**
     * Tries a market: URI first. If no app handles it, ActivityNotFoundException triggers the web
     * store URL instead.
     */
    private void openAppStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FeedbackConfig.playStoreUrl)));
        }
    }


    /**
     * The dialog cannot be closed by an outside touch. Only its button records the acknowledgement
     * that onCreate checks on later launches.
     */
    private void showDisclaimerDialog() {
        // custom disclaimer dialog
        final Dialog dackDialog = new Dialog(this);
        dackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dackDialog.setContentView(R.layout.custom_disclaimer_dialog);

        dackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dackDialog.setCanceledOnTouchOutside(false);
        dackDialog.show();

        TextView tv = dackDialog.findViewById(R.id.token1);
        String dackHtml = String.format(AppConfig.disclaimerHtml, AppConfig.privacyPolicyUrl);

        // The disclaimer template gets the privacy URL substituted, and LinkMovementMethod makes
        // its HTML links clickable.
        tv.setText(HtmlCompat.fromHtml(dackHtml, HtmlCompat.FROM_HTML_MODE_LEGACY));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setLinkTextColor(Color.BLUE);

        Button dackBtn = dackDialog.findViewById(R.id.button1);
        dackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.writePref(MainActivity.this, AppConfig.disclaimerAckKey, "1");
                dackDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops pending updates so the callback cannot touch dialogs or start activities after the
        // activity is gone.
        removeLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code passed by requestLocationPermission. Index 0 is fine and index 1 is
        // coarse, the order they were requested in.
        if(requestCode==1){ // location permission
            if(grantResults.length>0){

                boolean fineLocationPermission=grantResults[0]== PackageManager.PERMISSION_GRANTED;

                boolean coarseLocationPermission=grantResults[1]==PackageManager.PERMISSION_GRANTED;


                if(fineLocationPermission && coarseLocationPermission) {
                    // dialog to notify about latest location
                    locationDialog.setMessage(getString(R.string.locating));
                    // Shown non-cancelable, so it stays up until the location callback cancels it
                    // on the first fix.
                    locationDialog.show();
                    locationDialog.setCancelable(false);
                    locationDialog.setCanceledOnTouchOutside(false);
                    startLocationUpdates();
                }
                else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                }

            }
        }

    }

    public void showNoStationsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.no_stations_nearby);
        builder.setPositiveButton(R.string.action_ok, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The positive button still lists stations for the stored fix; the negative button only closes
     * the dialog.
     */
    public void showOutOfRangeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.out_of_range);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                showNearbyStations(latitude,longitude);
            }
        });

        builder.setNegativeButton(R.string.continue_btn, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The preference picks the search radius. The results pass to Nearby as serializable extras
     * under keys that Nearby reads back.
     */
    private void showNearbyStations(double latitude, double longitude) {

        String switchPref = PreferenceStore.readPref(MainActivity.this, AppConfig.nearbySwitchKey);
        double nearbyRadius = -1.0f;

        // A switch value of "1" gives a radius of 3.0. A value of "0" keeps -1.0, and findNearby
        // receives that value as is.
        if(!switchPref.isEmpty() && !switchPref.equals("0"))
            nearbyRadius = 3.0f;

        // nearby stations list
        List<JourneyStep> nearbyStations = Repository.getInstance().findNearby(latitude,
                longitude,
                nearbyRadius);

        // An empty result shows the no-stations dialog instead of opening an empty list screen.
        if (nearbyStations.size() > 0) {
            Intent intent = new Intent(this, Nearby.class);
            intent.putExtra("key_lat", latitude);
            intent.putExtra("key_lan", longitude);
            intent.putExtra("key_nearby_stations", (java.io.Serializable) nearbyStations);
            startActivity(intent);
        } else {
            showNoStationsDialog(); // no stations nearby
        }
    }
}
