// Stand-in for Google Maps' BitmapDescriptor (Play services maps, not available on this host): a
// marker image, either a bitmap or the default pin in a hue. The getter getHue() is not in the
// real API; it lets a test read a pin's colour.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** The default pin's hue in degrees, or NaN for a bitmap. */
    public float getHue() {
        return hue;
    }
}
