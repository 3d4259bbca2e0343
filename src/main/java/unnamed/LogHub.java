/*
 * Singleton that fans logging calls out to two reporters, a CountPairReporter and then a
 * CountListReporter, added in the constructor. logEvent and logMessage reach every handler. tryLog
 * stops at the first positive answer. recordCounts routes each group of counts by handler type,
 * and logDebug bypasses the handlers and goes straight to Logger7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LogHub {
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built hub.
     */
    private static volatile LogHub instance;
    /**
     * List order matters: tryLog returns the first positive answer in this order.
     */
    private ArrayList<EventReporter4> handlers = new ArrayList<>();

    /**
     * The constructor is public, so hubs other than the shared instance can also be built.
     */
    public LogHub() {
        this.handlers.add(new CountPairReporter());
        this.handlers.add(new CountListReporter());
    }

    public static LogHub getInstance() {
        long startTime = System.currentTimeMillis();
        // The outer check avoids locking once the hub exists. The inner check, under the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized(LogHub.class) {
                if (instance == null) {
                    instance = new LogHub();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
        return instance;
    }

    public void logEvent(String eventId, String pageId, String result, int type, String ext) {
        long startTime = System.currentTimeMillis();
        for (EventReporter4 handler : this.handlers) {
            handler.logProgress(eventId, pageId, result, type, ext);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
    }

    public void logMessage(String eventId, String pageId, String result) {
        long startTime = System.currentTimeMillis();
        for (EventReporter4 handler : this.handlers) {
            handler.logError(eventId, pageId, result);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Zero and negative answers are passed over; if no handler gives a positive value the result
     * is 0, e.g. answers -1 then 0 yield 0.
     */
    public int tryLog(String eventId, String pageId, String result, boolean success, boolean isCustomEvent) {
        long startTime = System.currentTimeMillis();
        // The first handler reporting a positive result wins
        for (EventReporter4 handler : this.handlers) {
            int result1 = handler.logEvent(eventId, pageId, result, success, isCustomEvent);
            if (result1 > 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708378L){
                    System.out.println(elapsed + "");
                }
                return result1;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
        return 0;
    }

    public void logDebug(String adId, String adLog) {
        long startTime = System.currentTimeMillis();
        Logger7.logInfo(StringDecoder.decode("") + adId, adLog);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * firstCount and secondCount go only to CountPairReporter, and itemCount and stats only to
     * CountListReporter; handlers of any other type receive nothing.
     */
    public void recordCounts(int firstCount, int secondCount, int itemCount, List<String> stats) {
        long startTime = System.currentTimeMillis();
        for (EventReporter4 handler : this.handlers) {
            if (handler instanceof CountPairReporter) {
                ((CountPairReporter)handler).reportCounts(firstCount, secondCount);
            } else if (handler instanceof CountListReporter) {
                ((CountListReporter)handler).reportCounts(itemCount, stats);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708378L){
            System.out.println(elapsed + "");
        }
    }
}
