// Stand-in for Google Mobile Ads' AdRequest (an ad service, not available on this host): a request for
// an ad, built with AdRequest.Builder; it carries nothing, since no ad is ever served here.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
