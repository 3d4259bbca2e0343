package unnamed;

/**
 * Time helpers of the ad requests: the server's clock, once the user's sign-in has told it.
 */
public class TimeUtil {

    /** Server time less device time, from the last stamp the server sent; 0 before one. */
    private static volatile long serverOffset;

    /** The current time in milliseconds, as stamped into request payloads (server time once known). */
    public static long now() {
        return System.currentTimeMillis() + serverOffset;
    }

    /** Keeps the server's current time (milliseconds) that came with the user's data; 0 means none. */
    public static void saveTimeStamp(long serverTime) {
        if (serverTime > 0) {
            serverOffset = serverTime - System.currentTimeMillis();
        }
    }
}
