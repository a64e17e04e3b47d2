// Stand-in for Google Mobile Ads' AdLoadCallback (an ad service, not available on this host): told
// whether a full-screen ad loaded; both methods do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
