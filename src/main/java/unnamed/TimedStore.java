/*
 * Extends BaseAdController2 by timing onResult, flush and start around their superclass calls. It
 * also answers getAdPositionId from a stored value under one fixed key instead of the superclass
 * logic. Each wrapped method prints its own elapsed milliseconds only when that exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class TimedStore extends BaseAdController2 {

    /**
     * The key is decoded once when the class loads and is shared by all instances.
     */
    private static final String storeKey = StringCodec.decode("");

    public TimedStore(Context context) {
        super(context);
    }

    @Override
    public void onResult(JSONObject requestData) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResult(requestData);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712573L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        super.flush();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712573L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getAdPositionId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Whatever readValue returns for the fixed key, including null, is passed back unchanged.
        String preference = readValue(storeKey);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712573L) {
            System.out.println(elapsed + "");
        }
        return preference;
    }

    @Override
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        super.start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1757059712573L) {
            System.out.println(elapsed + "");
        }
    }

}
