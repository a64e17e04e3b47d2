// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not available on this host): a banner
// container. No ad ever fills, so loadAd leaves it empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both setters ignore their argument here. The real view keeps them, and its loadAd throws
     * IllegalStateException when they are unset.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** There is no ad server here: the request never fills and the banner shows nothing. */
    public void loadAd(AdRequest adRequest) {
        removeAllViews();
    }
}
