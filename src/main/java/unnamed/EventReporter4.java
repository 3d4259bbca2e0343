/*
 * Declares an event-reporting contract with a shared KEY constant and three logging calls, one
 * each for events, progress and errors.
 */
package unnamed;

public interface EventReporter4 {

    public final static String KEY = StringCodec.encode("");

    int logEvent(String type, String stage, String message, boolean isForced, boolean isHit);

    void logProgress(String type, String network, String message, int progress, String jsonData);

    void logError(String type, String network, String message);

}
