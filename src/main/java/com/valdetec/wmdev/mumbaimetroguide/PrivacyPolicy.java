/*
 * Displays the privacy policy as HTML with tappable links under an action bar with an up arrow,
 * then loads a banner ad. The HTML comes from the AppConfig.privacyHtml template, filled with the
 * app name, the support email and the policy URL.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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

public class PrivacyPolicy extends AppCompatActivity {

    private AdView adView;
    private TextView policyText;

    /**
     * Builds a banner AdView in code with size and unit id, and starts MobileAds initialization
     * with an empty completion callback. The ad request is then loaded right away into the
     * layout's AdView, found by id, without waiting for that callback.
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
        setContentView(R.layout.privacy_policy);

        setupActionBar();
        policyText = findViewById(R.id.txtInfo);

        // Format arguments fill the template's placeholders in order: app name, support email,
        // policy URL.
        String policyHtml = String.format(AppConfig.privacyHtml, getString(R.string.app_name), AppConfig.supportEmail, AppConfig.privacyPolicyUrl);
        policyText.setText(Html.fromHtml(policyHtml, Html.FROM_HTML_MODE_COMPACT));

        // Without LinkMovementMethod the anchors from fromHtml would show as links but not respond
        // to taps.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setLinkTextColor(Color.BLUE);


        loadBannerAd();
    }
}
