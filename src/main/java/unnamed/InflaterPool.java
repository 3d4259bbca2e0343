/*
 * Recycles zlib Inflater objects through a static stack of at most four, shared by all threads.
 * obtain pops a pooled inflater or builds a new one, and release resets it and pushes it back, or
 * ends it when the stack is full.
 */
package unnamed;

import java.util.zip.Inflater;

public class InflaterPool {
    private static final int MAX_POOL_SIZE = 4;
    private static final Inflater[] pool = new Inflater[MAX_POOL_SIZE];
    private static int poolSize;
    private InflaterPool() {
        throw new UnsupportedOperationException();
    }

    public static Inflater obtain() {
        Inflater inflater = poll();
        if (inflater == null)
            inflater = new Inflater(false);
        return inflater;
    }

    public static void release(Inflater inflater) {
        if (inflater != null) {
            inflater.reset();
            if (offer(inflater))
                inflater.end();
        }
    }

    private static synchronized Inflater poll() {
        if (poolSize > 0) {
            Inflater inflater = pool[--poolSize];
            pool[poolSize] = null;
            return inflater;
        }
        return null;
    }

    /**
     * Returns true when the pool is full and nothing was stored, which tells release to end the
     * inflater.
     */
    private static synchronized boolean offer(Inflater inflater) {
        if (poolSize < MAX_POOL_SIZE) {
            pool[poolSize++] = inflater;
            return false;
        }
        return true;
    }
}
