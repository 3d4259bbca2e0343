/*
 * Static helpers convert between time, mass, length, angle, temperature and speed units using
 * fixed factors; none of the methods use the UNIT_ constants.
 */
package unnamed;

public class UnitConversions {
    public static final int UNIT_MILLISECOND = 1;
    public static final int UNIT_SECOND = 1;
    public static final int UNIT_MINUTE = 1;
    public static final int UNIT_HOUR = 1;
    public static final int UNIT_DAY = 1;
    public static final int UNIT_WEEK = 1;
    public static final int UNIT_MILLIGRAM = 1;
    public static final int UNIT_GRAM = 1;
    public static final int UNIT_KILOGRAM = 1;
    public static final int UNIT_TONNE = 1;
    public static final int UNIT_MILLIMETER = 1;
    public static final int UNIT_CENTIMETER = 1;
    public static final int UNIT_METER = 1;
    public static final double UNIT_DEGREE = 1.0;
    public static final int UNIT_KILOMETER = 1;
    public static final double UNIT_RADIAN = 1.0;
    public static final int UNIT_CELSIUS = 1;
    public static final int UNIT_KELVIN = 1;
    public static final int UNIT_METERS_PER_SECOND = 1;
    public static final int UNIT_KILOMETERS_PER_HOUR = 1;
    public static final int UNIT_FAHRENHEIT = 1;

    /**
     * Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1; the
     * remainder is dropped, and the same holds for every int division below.
     */
    public static int millisToSeconds(int milliseconds) {
        return milliseconds / 1000;
    }

    public static int secondsToMinutes(int seconds) {
        return seconds / 60;
    }

    public static double degreesToRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static double radiansToDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    public static int minutesToHours(int minutes) {
        return minutes / 60;
    }

    public static int gramsToKilograms(int grams) {
        return grams / 1000;
    }

    public static int millimetersToMeters(int millimeters) {
        return millimeters / 1000;
    }

    /**
     * Uses the whole number 273 so the result stays an int; kelvinToCelsius subtracts the same
     * offset, so 25 becomes 298 and then 25 again.
     */
    public static int celsiusToKelvin(int celsius) {
        return celsius + 273;
    }

    /**
     * Divides by 3.6 because 1 km/h is 1000 m over 3600 s; 72 km/h gives about 20 m/s, subject to
     * double rounding.
     */
    public static double kmhToMs(double kmh) {
        return kmh / 3.6;
    }

    public static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    /**
     * The multiplication is done in int and wraps silently on overflow: any input above 2147483
     * seconds exceeds Integer.MAX_VALUE once multiplied by 1000.
     */
    public static int secondsToMillis(int seconds) {
        return seconds * 1000;
    }

    public static int hoursToMinutes(int hours) {
        return hours * 60;
    }

    public static int kilometersToMeters(int kilometers) {
        return kilometers * 1000;
    }

    public static int kelvinToCelsius(int kelvin) {
        return kelvin - 273;
    }

    public static int kilogramsToGrams(int kilograms) {
        return kilograms * 1000;
    }

    public static double msToKmh(double ms) {
        return ms * 3.6;
    }
}
