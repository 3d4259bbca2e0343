/*
 * Queues results from onResult and drains them on the engine's executor, with the scheduled flag
 * allowing at most one run to be submitted at a time. onResult wraps each message in a
 * PooledMessage and submits this runnable only when no run is active. run then passes each message
 * to engine.dispatch until the queue stays empty.
 */
package unnamed;

import java.util.logging.Level;

public final class EventDispatcher implements Runnable, ResultCallback4 {

    private final EventBus engine;
    private final NodeQueue queue;
    private volatile boolean scheduled;

    public EventDispatcher(EventBus engine) {
        this.engine = engine;
        this.queue = new NodeQueue();
    }

    @Override
    public void onResult(TokenKey key, Object message) {
        PooledMessage poolMessage = PooledMessage.obtain(key, message);
        synchronized (this) {
            this.queue.enqueue(poolMessage);
            if (!this.scheduled) {
                this.scheduled = true;
                engine.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            PooledMessage localMessage = null;
            do {
                localMessage = this.queue.takeWithTimeout(1000);
                // nothing arrived in time; check again while holding the lock
                if (localMessage == null) {
                    // The recheck happens under the same lock onResult uses, so a message enqueued
                    // just before scheduled is cleared is taken here instead of being stranded.
                    synchronized (this) {
                        localMessage = this.queue.dequeue();
                        if (localMessage == null) {
                            this.scheduled = false;
                            break;
                        }
                    }
                }
                this.engine.dispatch(localMessage);
                localMessage = null;
            } while (true);
        } catch (InterruptedException e) {
            engine.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            this.scheduled = false;
        }
    }
}
