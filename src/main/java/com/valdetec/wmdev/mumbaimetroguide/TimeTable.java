/*
 * Shows the fixed schedule text from AppConfig, with a back-arrow action bar and a banner ad.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.metroguide.AdManager;
import app.metroguide.AppConfig;

public class TimeTable extends AppCompatActivity {
    private TextView timeTableText;
    private AdView adView;


    /**
     * Builds a banner in code with size and unit id, starts MobileAds initialization with an empty
     * callback, and loads a request into the layout's AdView found by id, without waiting for
     * initialization.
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
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timetable);
        timeTableText = findViewById(R.id.txtInfo);
        // String.format with no arguments still parses the text as a pattern, so "%%" renders as
        // "%" and "%n" as a line separator.
        timeTableText.setText(String.format(AppConfig.scheduleText));
        // The ad load and the action bar setup don't depend on each other, so their order here
        // doesn't matter.
        loadBannerAd();
        //setup the action bar with the back button
        setupActionBar();
    }
}
