// Stand-in for Google Mobile Ads' AdSize (an ad service, not available on this host): the banner sizes
// that screens ask for.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * These sizes carry no width or height, unlike the real AdSize.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
