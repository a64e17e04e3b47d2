// Stand-in for Google Mobile Ads' LoadAdError (an ad service, not available on this host): handed to
// onAdFailedToLoad when an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}
