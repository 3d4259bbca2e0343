/*
 * Blocks the calling thread for the given milliseconds before a retry.
 */
package unnamed;

/** 延迟启动时在重试前等待（PrivacyManager：弹出隐私弹窗后稍候再继续）。 */
public final class WaitStore {
    private WaitStore() {
    }

    public static void waitBeforeRetry(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag cleared by the catch, so callers still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
