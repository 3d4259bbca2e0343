package unnamed;

/**
 * Time helpers of the ad requests.
 */
public class TimeUtil {

    /** The current time in milliseconds, as stamped into request payloads. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
