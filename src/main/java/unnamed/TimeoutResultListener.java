/*
 * Races a result against a main-thread timer that the constructor starts. A result that arrives
 * first cancels the timer and goes to the delegate. If the timer fires first, the fallback value
 * goes to the delegate and the optional extra action runs.
 */
package unnamed;

/**
 * 带超时的结果回调：结果先到则转交；{@code timeoutSeconds} 秒内没有结果，就把 {@code timeoutValue} 交给下游并执行超时动作。
 */
public class TimeoutResultListener<T> implements ResultCallback5<T> {

    private final ResultCallback5<T> delegate;
    private final T timeoutValue;
    /**
     * One fixed Runnable, so removeFromMain can find the exact instance that was posted.
     */
    private final Runnable timeoutTask = this::onTimeout;
    private Runnable onTimeout;

    public TimeoutResultListener(ResultCallback5<T> delegate, int timeoutSeconds, T timeoutValue) {
        this.delegate = delegate;
        this.timeoutValue = timeoutValue;
        // The long literal keeps the product in long arithmetic; for example, 5 seconds becomes a
        // 5000 ms delay.
        HandlerUtil.postMainDelayed(timeoutTask, timeoutSeconds * 1000L);
    }

    /**
     * Takes effect only if set before the timer fires.
     */
    public void setOnTimeout(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void onResult(T result) {
        HandlerUtil.removeFromMain(timeoutTask);
        delegate.onResult(result);
    }

    private void onTimeout() {
        // The fallback value is delivered before the extra timeout action runs.
        delegate.onResult(timeoutValue);
        if (onTimeout != null) {
            onTimeout.run();
        }
    }
}
