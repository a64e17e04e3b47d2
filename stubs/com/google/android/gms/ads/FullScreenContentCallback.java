// Stand-in for Google Mobile Ads' FullScreenContentCallback (an ad service, not available on this
// host): told when a full-screen ad closes; does nothing unless overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
