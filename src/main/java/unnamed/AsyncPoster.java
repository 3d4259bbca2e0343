/*
 * Queues events and delivers them to EventBus subscribers on the thread of the given Looper.
 * onResult wraps each token and event in a PooledMessage, appends it to the queue and posts a
 * handler message only when none is outstanding. handleMessage drains the queue, calling
 * invokeSubscriber for each entry, and hands control back to the looper by posting a fresh message
 * once a run reaches maxMillisInsideHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * Delivers queued events on the looper's thread, handing control back to the
 * looper once maxMillisInsideHandler has passed.
 */
public class AsyncPoster extends Handler implements ResultCallback4 {

    private final EventBus eventBus;
    private final int maxMillisInsideHandler;
    private final NodeQueue queue;
    /**
     * True while a handler message is posted or a drain is running, so that concurrent onResult
     * calls post at most one message between them.
     */
    private boolean queuing;

    public AsyncPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        queue = new NodeQueue();
    }

    @Override
    public void onResult(TokenKey token, Object event) {
        PooledMessage pendingPost = PooledMessage.obtain(token, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!queuing) {
                queuing = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PooledMessage pendingPost = queue.dequeue();
                if (pendingPost == null) {
                    // Dequeuing again under the lock covers an onResult that enqueued after the
                    // first empty dequeue but saw queuing still true; without it, that event would
                    // wait for the next post.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.dequeue();
                        if (pendingPost == null) {
                            queuing = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If invokeSubscriber throws, rescheduled is still false, so queuing is cleared and
            // the next onResult posts a new message.
            queuing = rescheduled;
        }
    }
}
