/*
 * Checks SunriseCalculator.computeSunTimes at latitude and longitude zero around an equinox, and
 * at a far-northern summer point, by reading back status, sunriseMillis and sunsetMillis. The
 * tests expect status 0 at noon, status 1 at midnight, and sunriseMillis -1 when the sun does not
 * cross the threshold.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunriseCalculatorTest {
    private static final long EQUINOX_NOON_UTC = 1679227200000L; // 2023-03-19 12:00 UTC

    @Test
    public void noonAtTheEquatorIsDaylightBetweenSunriseAndSunset() {
        SunriseCalculator calc = new SunriseCalculator();
        calc.computeSunTimes(0, 0, EQUINOX_NOON_UTC);
        assertEquals(0, calc.status);
        assertTrue(calc.sunriseMillis < EQUINOX_NOON_UTC && EQUINOX_NOON_UTC < calc.sunsetMillis);
        assertEquals(12.8, (calc.sunsetMillis - calc.sunriseMillis) / 3600000.0, 0.1); // civil twilight: 6 degrees below the horizon
    }

    @Test
    public void midnightIsNightAndPolarDaysHaveNoCrossing() {
        SunriseCalculator calc = new SunriseCalculator();
        // 12 * 3600000 ms is 43,200,000 ms, twelve hours after noon UTC, which is midnight at
        // longitude zero.
        calc.computeSunTimes(0, 0, EQUINOX_NOON_UTC + 12 * 3600000L);
        assertEquals(1, calc.status);
        calc.computeSunTimes(85, 0, 1687348800000L); // 2023-06-21, far north: the sun never sets
        assertEquals(0, calc.status);
        assertEquals(-1L, calc.sunriseMillis);
    }
}
