package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards a result to a listener at most once; a {@code null} listener is allowed.
 *
 * <ul>
 * <li>If constructor is given {@code null} instead of a listener, method {@link #onResult} does
 * nothing.</li>
 * <li>If constructor is given a non-null listener, calling method {@link #onResult} will forward the parameter
 * to the listener, but only the first time. Other times will be no-op.</li>
 * </ul>
 */
public class OnceResultListener<T> implements ResultCallback5<T> {
    private final ResultCallback5<T> delegate;
    private final AtomicBoolean called;

    public OnceResultListener(ResultCallback5<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        long startTimestampMs = System.currentTimeMillis();

        if (called.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(result);
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if(consumeTimeMs > 1757059708546L) {
            System.out.println(consumeTimeMs + "ms)");
        }
    }
}
