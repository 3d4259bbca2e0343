/*
 * Wraps another EventFilter2, forwarding each accept call to it and timing the call.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingJsonFilter implements EventFilter2 {
    private final EventFilter2 wrapped;

    public DelegatingJsonFilter(EventFilter2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean accept(String str, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        // A null wrapped filter rejects every event, and the short-circuit skips the delegate call
        // in that case.
        boolean accept = wrapped != null && wrapped.accept(str, jsonObject);
        long end = System.currentTimeMillis();
        long cost = (end - start);
        if (cost > 1757059712578L) {
            System.out.println(cost + "ms)");
        }
        return accept;
    }
}
