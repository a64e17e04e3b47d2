/*
 * Shows an RSS news feed in a list of clickable items. When a network is available, a background
 * thread calls fetchFeed and waits until the parser's running flag clears. It then hands the
 * parsed items to the list adapter on the UI thread. When offline, it shows an error image and
 * text with a snackbar whose RETRY action reruns the same check. Tapping an item opens its link
 * with an ACTION_VIEW intent.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import app.timeline.ClickableListAdapter;
import app.data.RssFeedParser;
import listener.OnItemClickListener;
import model.FeedItem;
import app.metroguide.AdManager;
import app.metroguide.AppConfig;

public class News extends AppCompatActivity implements OnItemClickListener {

    private AdView adView;

    private RecyclerView newsList;
    private TextView errorText;
    private RssFeedParser feedLoader;
    private ImageView errorImage;
    private RelativeLayout rootLayout;
    public volatile boolean loading = true;


    /**
     * Each call, including each RETRY, runs the connectivity check again, so a retry while still
     * offline just shows the error and snackbar again.
     */
    private void loadNews() {
        if (isNetworkAvailable()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    feedLoader.fetchFeed();
                    // wait for asynchronous feeds to load
                    while(feedLoader.running) {}
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // View changes happen on the UI thread here, because the worker thread
                            // cannot touch views.
                            errorImage.setVisibility(View.INVISIBLE);
                            errorText.setVisibility(View.INVISIBLE);
                            newsAdapter.setItems(feedLoader.getItems());
                        }
                    });
                }
            }).start();
        } else {
            // show the network error
            rootLayout = findViewById(R.id.rootlayout);

            errorImage.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
            // A duration of 5000 is a custom length in milliseconds rather than one of the
            // Snackbar length constants.
            Snackbar snackbar = Snackbar.make(rootLayout,
                    "Check your network connection", 5000)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadNews();
                        }
                    })
                    .setActionTextColor(getResources().getColor(R.color.red));
            snackbar.show();
        }
    }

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

    /**
     * Static so onItemClick can read its items by position, and replaced on each onCreate.
     */
    public static ClickableListAdapter newsAdapter;

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network (null) and a network that is not connected both count as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's current items, and the link is trimmed before parsing
        // because feed text can carry surrounding whitespace.
        String linkTo = ((FeedItem) newsAdapter.items.get(position)).getLink().trim();
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(linkTo));
        startActivity(webIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setupAds();
        /** URL from which the feed is fetched **/
        String SOURCE_URL = AppConfig.newsFeedUrl;

        feedLoader = new RssFeedParser(SOURCE_URL);


        errorImage = findViewById(R.id.errorimage);
        errorText = findViewById(R.id.erroristext);

        newsList = findViewById(R.id.recycler_view);
        newsList.setLayoutManager(new LinearLayoutManager(this));
        newsList.setHasFixedSize(true);
        // The adapter starts with whatever the parser holds before fetching. loadNews later
        // replaces these items once the fetch completes.
        newsAdapter = new ClickableListAdapter(this, feedLoader.getItems());
        newsList.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);

        loadNews();
    }


}
