/*
 * Times one EventDispatcher call with the wall clock and prints the elapsed milliseconds followed
 * by "ms)" only when they exceed timedTraceThreshold; the three methods differ only in which
 * dispatcher call they make.
 */
package unnamed;

public class TimedTrace {

    /**
     * Compared directly with elapsed milliseconds.
     */
    final private static long timedTraceThreshold = 1757059701252L;


    public static void timedTrace(final Object s) {
        final long before = System.currentTimeMillis();
        EventDispatcher.getInstance().publish(s);
        final long after = System.currentTimeMillis();
        // If the clock is set back during the call, ms is negative and nothing prints.
        final long ms = after - before;
        if (ms > timedTraceThreshold) {
            System.out.println(ms + "ms)");
        }
    }

    public static void timedTrace2(final Object e) {
        final long before = System.currentTimeMillis();
        EventDispatcher.getInstance().dispatch(e);
        final long after = System.currentTimeMillis();
        final long ms = after - before;
        if (ms > timedTraceThreshold) {
            System.out.println(ms + "ms)");
        }
    }

    public static void timedTrace3(final int n) {
        final long before = System.currentTimeMillis();
        EventDispatcher.getInstance().publishList(new DefaultStringList(n));
        final long after = System.currentTimeMillis();
        final long ms = after - before;
        if (ms > timedTraceThreshold) {
            System.out.println(ms + "ms)");
        }
    }
}
