// Stand-in for Google Mobile Ads' LoadAdError (an ad service, not available on this host): why an ad
// did not load (code, message, domain).
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
