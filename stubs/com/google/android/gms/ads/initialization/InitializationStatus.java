// Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not available on this host).
// The real one lists the mediation adapters' states; this host has no adapters, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
