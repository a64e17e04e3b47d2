package app.metroguide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad unit ids and the interstitial shown before some screens.
 */
public class AdManager {

    /** Off in this build: Version History shows the environment label. */
    public static final boolean DEBUG = false;

    /**
     * Null until initIds runs.
     */
    public static String bannerAdUnitId;
    private static String interstitialAdUnitId;

    /** True while an interstitial is loaded and ready to show. */
    public static boolean adLoaded = false;

    private static InterstitialAd interstitialAd;
    private static Activity activity;

    /**
     * Must run before initAds, which reads interstitialAdUnitId for its load.
     */
    public static void initIds() {
        // the ad service's test units
        bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
        interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    }

    /** Loads the interstitial that showAd shows over the given activity. */
    public static void initAds(Context context, Activity activity) {
        // Kept for showAd, which shows the ad over this activity and starts the next screen from
        // it. A later initAds call replaces it.
        AdManager.activity = activity;
        // Cleared at once, so callers see false until this load's onAdLoaded runs.
        adLoaded = false;
        InterstitialAd.load(context, interstitialAdUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        adLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                        adLoaded = false;
                    }
                });
    }

    /** Shows the interstitial; when it closes, starts the intent and dismisses the dialog. */
    public static void showAd(final Intent intent, final ProgressDialog dialog) {
        // Check adLoaded before calling. interstitialAd is null until a load succeeds and again
        // after a failed load.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // adLoaded goes false once the ad is shown. A new initAds call is what sets it
                // true again.
                adLoaded = false;
                // The next screen starts only after the ad closes. The dialog that waited on it is
                // dismissed after that.
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        interstitialAd.show(activity);
    }
}
