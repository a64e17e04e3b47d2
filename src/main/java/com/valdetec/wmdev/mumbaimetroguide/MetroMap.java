/*
 * Shows a metro map image in a WebView with a progress dialog over it. The map string from
 * Repository is embedded as base64 SVG data in a small HTML page, loaded with a placeholder base
 * URL. A WebViewClient reshows the dialog when the page starts and dismisses it about 100 ms after
 * the page finishes.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.Repository;
import app.metroguide.AdManager;

public class MetroMap extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    private AdView adView;

    /**
     * Requests a default banner into the layout's adView, so it runs after setContentView.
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

    // setup the action bar
    private void setupActionBar() {
        // The action bar can be null under a theme without one, so the up arrow is only enabled
        // when a bar exists.
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_map);

        setTitle(R.string.msg_metro_map);
        setupActionBar();
        setupAds();


       // Shown before loading begins, then shown again on page start and dismissed after page
       // finish by the WebViewClient below.
       loadingDialog = ProgressDialog.show(MetroMap.this, getString(R.string.msg_metro_map), getString(R.string.loading_msg), true);

        WebView webView = findViewById(R.id.metro_map_view);

        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // A 15 percent initial scale with a wide viewport and built-in zoom controls shows the
        // whole map first and lets the user zoom in.
        webView.setInitialScale(15);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The string from getMapImage is used as base64 SVG image data in the data URI below.
        String imageStr = Repository.getInstance().getMapImage();
        final String mime = "text/html";
        final String encoding = "utf-8";
        final String baseUrl ="fake://fake.com";


        // The style caps the image width at 100% of the view with automatic height, so the SVG
        // keeps its aspect ratio when fitted.
        String html = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
                + String.format("<html> <div align=\"center\">  <img src=\"%1$s\" /> </div> </html>",
                "data:image/svg+xml;base64,"+imageStr);

        // The final argument is the history URL, passed as empty.
        webView.loadDataWithBaseURL(baseUrl, html, mime, encoding, "");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The worker sleeps 100 ms off the UI thread and then posts the dismissal back to
                // it. The finally block makes the dismissal happen even if the sleep is
                // interrupted.
                Thread loadingThread = new Thread() {
                    @Override
                    public void run () {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(loadingDialog!=null)
                                        loadingDialog.dismiss();
                                }
                            });
                        }
                    }
                };

                loadingThread.start();


            }
        });
    }

}
