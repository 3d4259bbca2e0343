package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable message record chained through next and recycled through a shared pool capped at 10,000
 * instances.
 */
public final class PooledMessage {

    public Object payload;
    public TokenKey listener;
    public PooledMessage next;

    private PooledMessage(Object payload, TokenKey listener) {
        this.payload = payload;
        this.listener = listener;
    }

    private static final List<PooledMessage> POOL = new ArrayList<>();

    /**
     * Reuses the most recently recycled instance, removing from the list's end for constant cost,
     * and resets all three fields; allocation happens outside the lock when the pool is empty.
     */
    public static PooledMessage obtain(TokenKey listener, Object payload) {
        synchronized (POOL) {
            final int size = POOL.size();
            if (size > 0) {
                PooledMessage remove = POOL.remove(size - 1);
                remove.payload = payload;
                remove.listener = listener;
                remove.next = null;
                return remove;
            }
        }
        return new PooledMessage(payload, listener);
    }

    /**
     * Clears references first so pooled instances hold no payload or listener; when the pool is
     * full the instance is dropped. Callers must not keep using a message after recycling it.
     */
    public static void recycle(PooledMessage obtain) {
        obtain.payload = null;
        obtain.listener = null;
        obtain.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10_000) {
                POOL.add(obtain);
            }
        }
    }
}
