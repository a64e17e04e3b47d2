// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not available on this host): a banner
// container that keeps its size and ad unit id. No ad ever fills, so loadAd leaves it empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    /** Takes adSize (BANNER, LARGE_BANNER, MEDIUM_RECTANGLE or WxH) and adUnitId from the layout, if given. */
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("adSize".equals(name)) {
                adSize = parseAdSize(value);
            } else if ("adUnitId".equals(name)) {
                adUnitId = value;
            }
        }
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** There is no ad server here: the request never fills and the banner shows nothing. */
    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) {
            throw new NullPointerException("adRequest must not be null");
        }
        removeAllViews();
    }

    private static AdSize parseAdSize(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "BANNER":
                return AdSize.BANNER;
            case "LARGE_BANNER":
                return AdSize.LARGE_BANNER;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            default:
                String[] parts = value.split("x");
                try {
                    return parts.length == 2
                            ? new AdSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()))
                            : null;
                } catch (NumberFormatException e) {
                    return null;
                }
        }
    }
}
