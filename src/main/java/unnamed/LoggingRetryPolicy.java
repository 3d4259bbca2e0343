/*
 * Volley default retry policy that writes a debug line with the retry count after each retry.
 */
package unnamed;

import com.android.volley.VolleyError;

public class LoggingRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    public LoggingRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        long start3 = System.currentTimeMillis();

        // The parent runs first, so the logged count is already incremented; when retries are used
        // up it throws and nothing is logged.
        super.retry(error);
        Logger7.logDebug(StringDecoder.decode(""),
                        StringDecoder.decode("") + getCurrentRetryCount());
        long end3 = System.currentTimeMillis();
        long cost3 = end3 - start3;
        if (cost3 > 1757059708225L) {
            System.out.println(cost3 + "");
        }

    }
}
