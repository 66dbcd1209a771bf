/*
 * Runs a solar position calculation from the days elapsed since J2000 and gets a solar transit and
 * an hour angle for the given latitude and longitude. It stores sunrise, sunset and a daylight
 * status in mutable instance fields, so each call overwrites the previous results.
 */
package app.core;

/**
 * Computes sunrise and sunset around a given time for a position on earth.
 * Status is 0 when the given time lies in daylight and 1 otherwise.
 */
public final class SunriseCalculator {
    public static SunriseCalculator instance;
    /**
     * Set to -1 together with sunriseMillis when the sun neither rises nor sets that day.
     */
    public long sunsetMillis;
    public long sunriseMillis;
    public int status;

    public final void computeSunTimes(double latitude, double longitude, long date) {
        // Days since the J2000 epoch (2000-01-01 12:00 UTC)
        float days = (date - 946728000000L) / 8.64E7f;
        float meanAnomaly = 0.01720197f * days + 6.24006f;
        double anomaly = meanAnomaly;
        double firstCenter = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondCenter = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + firstCenter;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924e-06 + secondCenter + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        double approxTransit = Math.round(days - 0.0009f - longitudeOffset) + 0.0009f + longitudeOffset;
        double partialTransit = Math.sin(anomaly) * 0.0053 + approxTransit;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + partialTransit;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // A value outside (-1, 1) means the sun never crosses the target altitude that day, so no
        // rise or set time exists.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // At 1 or more, the sun stays below the altitude all day: status is 1 and both times are
        // -1.
        if (cosHourAngle >= 1.0) {
            this.status = 1;
        } else if (!(cosHourAngle <= -1.0)) {
            // Dividing by 2π turns the angle into a fraction of a day. For example, 0.25 puts
            // sunrise six hours before transit and sunset six hours after, converted to epoch
            // milliseconds at 86,400,000 per day.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
            this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
            // Status is 0 only when date lies strictly between sunrise and sunset; a date exactly
            // at either time gives 1.
            if (this.sunriseMillis < date && this.sunsetMillis > date) {
                this.status = 0;
            } else {
                this.status = 1;
            }
            return;
        } else {
            // At -1 or less, the sun stays above all day: status is 0 and both times are -1.
            this.status = 0;
        }
        this.sunsetMillis = -1L;
        this.sunriseMillis = -1L;
    }
}
