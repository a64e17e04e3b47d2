/*
 * Shows the changelog from AppConfig, an environment label driven by AdManager.DEBUG, and a banner
 * ad, under an action bar with an up arrow.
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

public class VersionHistory extends AppCompatActivity {

    private TextView changelogText;
    private TextView envText;
    private AdView adView;
    /**
     * Builds a banner with size and unit id, starts MobileAds initialization with an empty
     * callback, and loads a request into the layout's AdView found by id, without waiting for the
     * callback.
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
        // The action bar and title belong to the activity window, so setting them before
        // setContentView still takes effect.
        setupActionBar();
        setTitle(R.string.version_history);
        setContentView(R.layout.version_history);

        changelogText = findViewById(R.id.txtVersionInfo);
        changelogText.setText(AppConfig.changelog);

        envText=findViewById(R.id.txtEnv);

        // The environment label is only shown when the flag is off
        if(!AdManager.DEBUG) {
            // Inside this branch DEBUG is false, so the ternary always picks "Dev" and the label
            // reads "Env : Dev".
            envText.setText(String.format("Env : %1$s", AdManager.DEBUG? "Prod": "Dev"));
        }
        else{
            // With DEBUG true the label is left blank.
            envText.setText("");
        }

        // Loaded after the views are bound, since the layout's AdView is looked up by id inside
        // this call.
        loadBannerAd();

    }
}
