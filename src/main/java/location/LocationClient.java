/*
 * Wraps the platform LocationManager behind an API shaped like the play-services location client.
 * Each request registers a LocationListener on the GPS provider that wraps every fix in a
 * one-element LocationResult for the callback. The callback-to-listener map lets
 * removeLocationUpdates find and unregister the listener that belongs to a given callback.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Location updates from the platform's GPS provider, handed on as play-services LocationResults.
 */
public class LocationClient {

    private final LocationManager locationManager;
    private final Map<LocationUpdateCallback, LocationListener> listeners = new HashMap<>();

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, final LocationUpdateCallback callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        // One listener is kept per callback; a second request with the same callback replaces the
        // stored entry.
        listeners.put(callback, listener);
        // Only the request's interval is used, as the minimum time between fixes in milliseconds;
        // the minimum distance is 0 metres, and fixes arrive on the given looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, listener, looper);
    }

    public void removeLocationUpdates(LocationUpdateCallback callback) {
        // Removing from the map first means a repeated call, or a callback that never requested
        // updates, does nothing.
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
