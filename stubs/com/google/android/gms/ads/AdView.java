// Stand-in for Google Mobile Ads' AdView (an ad service, not available on this host): the banner view
// that screens create in code or declare in layouts; see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
