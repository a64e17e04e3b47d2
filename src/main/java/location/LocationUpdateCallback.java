package location;

import com.google.android.gms.location.LocationCallback;

/**
 * Told each location fix that LocationClient receives.
 */
public class LocationUpdateCallback extends LocationCallback {
}
