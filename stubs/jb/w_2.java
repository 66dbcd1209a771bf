package jb;

// Stands in for Firestore's GeoPoint: B() latitude, C() longitude.
public class w_2 {
    private final double latitude;
    private final double longitude;

    public w_2(double latitude, double longitude) {
        // NaN passes here, unlike Firestore's GeoPoint, which rejects it.
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("Latitude must be in [-90, 90] and longitude in [-180, 180]");
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double B() {
        return latitude;
    }

    public double C() {
        return longitude;
    }
}
