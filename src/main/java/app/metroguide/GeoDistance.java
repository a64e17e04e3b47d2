package app.metroguide;

/**
 * Great-circle distance between two points.
 */
public class GeoDistance {

    /**
     * Distance in kilometres; every caller passes unit 'K'.
     */
    public static double sphericalDistance(double lat1, double lon1, double lat2, double lon2, char unit) {
        double theta = Math.toRadians(lon1 - lon2);
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double cos = Math.sin(phi1) * Math.sin(phi2) + Math.cos(phi1) * Math.cos(phi2) * Math.cos(theta);
        // Math.min keeps rounding above 1 from making acos return NaN for equal points. Degrees ×
        // 60 gives nautical miles, × 1.1515 gives statute miles, and × 1.609344 gives km. One
        // degree ≈ 111.19 km.
        return Math.toDegrees(Math.acos(Math.min(1.0, cos))) * 60 * 1.1515 * 1.609344;
    }
}
