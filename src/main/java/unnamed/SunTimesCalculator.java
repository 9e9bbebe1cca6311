/*
 * Computes sunrise and sunset around an epoch-millisecond timestamp for a latitude and longitude.
 * Results are stored in the public sunrise, sunset and state fields instead of being returned, so
 * callers read those fields after calling calculateSunTimes, which overwrites all three each time.
 */
package unnamed;

public class SunTimesCalculator
{
    public static SunTimesCalculator shared;

    public long sunrise;
    public long sunset;
    public int state;

    public void calculateSunTimes(long timestamp, double latitude, double longitude) {
        // days since 2000-01-01 12:00 UTC
        float days = (timestamp - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362;
        double trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + (center + anomaly);
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        double daysOffset = days - 0.0009F;
        double transitDays = Math.round(daysOffset - arcLongitude) + 0.0009F;
        double approxTransit = Math.sin(anomaly) * 0.0053 + (transitDays + arcLongitude);
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + approxTransit;
        double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarLongitude));
        double latitudeRad = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad)) / (Math.cos(declination) * Math.cos(latitudeRad));
        // acos is defined only on [-1, 1], so values outside that range get -1 for both times: at
        // 1 or above, state becomes 1; at -1 or below, state becomes 0.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else {
            // Dividing by 2π turns the angle into a fraction of a day. For example, a transit at
            // 0.5 days with an hourAngle of 0.25 gives a sunrise 0.25 days, or 21,600,000 ms, past
            // the reference instant.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            // State is 0 only when the timestamp lies strictly between the computed sunrise and
            // sunset.
            if (this.sunrise < timestamp && this.sunset > timestamp) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }
    }
}
