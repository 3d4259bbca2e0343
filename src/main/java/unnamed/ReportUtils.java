package unnamed;

import java.util.List;

public class ReportUtils {

    public static void recordEvent(String event, String category, String phase, int value, String label) {
        long t = System.currentTimeMillis();
        LogHub.getInstance().logEvent(event, category, phase, value, label);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708377L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void recordBatch(int first, int second, int third, List<String> details) {
        long t = System.currentTimeMillis();
        LogHub.getInstance().recordCounts(first, second, third, details);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708377L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static int countMatches(String pattern, String content, String flags, boolean greedy, boolean multiline) {
        long t = System.currentTimeMillis();
        int r = LogHub.getInstance().tryLog(pattern, content, flags, greedy, multiline);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708377L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }


    public static void removeEntries(String pattern, String text, String replacement) {
        long t = System.currentTimeMillis();
        LogHub.getInstance().logMessage(pattern, text, replacement);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059708377L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
