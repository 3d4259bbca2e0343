/*
 * Process-wide holder for one pending request and one pending pair of URL and WebViewHolder class,
 * passed from whoever sets them to whoever next reads them. Each getter hands its value over once:
 * it returns the stored value and clears it, so a later call gets null until a setter runs again.
 * Every method times itself in a finally block and prints the duration only when it exceeds a
 * fixed threshold, leaving the result unchanged.
 */
package unnamed;

import android.util.Pair;

public class PendingState {
    /**
     * Volatile so the double-checked lazy creation below publishes a fully built instance.
     */
    private static volatile PendingState instance;
    private Request2 pendingRequest;
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;

    public static PendingState getInstance() {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {
            if (instance == null) {
                synchronized (PendingState.class) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the first check and taking the lock.
                    if (instance == null) {
                        instance = new PendingState();
                    }
                }
            }
            return instance;
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708569L) {
                System.out.println(duration1 + "ms)");
            }
        }

    }

    public Request2 getPendingRequest() {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {
            Request2 request = pendingRequest;
            // Cleared on read so the same request is not returned by a second call.
            pendingRequest = null;
            return request;
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708569L) {
                System.out.println(duration1 + "ms)");
            }
        }

    }

    public Pair<String, Class<? extends WebViewHolder>> getPendingPair() {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {
            Pair<String, Class<? extends WebViewHolder>> pair = pendingPair;
            // Same take-once rule as the request.
            pendingPair = null;
            return pair;
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708569L) {
                System.out.println(duration1 + "ms)");
            }
        }

    }

    public void setPendingRequest(Request2 request) {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {
            pendingRequest = request;
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708569L) {
                System.out.println(duration1 + "ms)");
            }
        }

    }

    public void setPendingPair(String url, Class<? extends WebViewHolder> holder) {
        long startTime1 = System.currentTimeMillis();

        long endTime1 = 0L;

        try {
            // Replaces any pair not yet taken.
            pendingPair = new Pair<>(url, holder);
        } finally {
            endTime1 = System.currentTimeMillis();
            long duration1 = endTime1 - startTime1;
            if (duration1 > 1757059708569L) {
                System.out.println(duration1 + "ms)");
            }
        }

    }
}
