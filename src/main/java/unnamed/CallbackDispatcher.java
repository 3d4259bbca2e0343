/*
 * Delivers a success value or a failure message to a ResultCallback3 by wrapping the call in a
 * Runnable and handing it to HandlerUtil.postToMainThread, so the callback runs from whatever that
 * helper schedules rather than inside these methods. A null callback is skipped and nothing is
 * posted. Each method and each Runnable measures its own elapsed milliseconds and prints the
 * duration when it exceeds a fixed threshold.
 */
package unnamed;

public class CallbackDispatcher {
    public static void dispatchFailure(final ResultCallback3 callback, final String message) {
        long __start = System.currentTimeMillis();
        // The null check comes before posting, so a missing callback never reaches run().
        if (callback != null) {
            HandlerUtil.postToMainThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    long __start = System.currentTimeMillis();
                    callback.onFail(message);
                    long __duration = System.currentTimeMillis() - __start;
                    if (__duration > 1757059701278L) {
                        System.out.println(__duration + "ms)");
                    }
                }
            });
        }
        // This timing covers only the posting step, not the callback, which is timed on its own
        // inside run().
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1757059701279L) {
            System.out.println(__duration + "ms)");
        }
    }

    /**
     * The Runnable captures data unchanged, including null, and hands it to onSuccess.
     */
    public static <T> void dispatchSuccess(final ResultCallback3<T> callback, final T data) {
        long __start = System.currentTimeMillis();
        if (callback != null) {
            HandlerUtil.postToMainThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    long __start = System.currentTimeMillis();
                    callback.onSuccess(data);
                    long __duration = System.currentTimeMillis() - __start;
                    if (__duration > 1757059701278L) {
                        System.out.println(__duration + "ms)");
                    }
                }
            });
        }
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1757059701279L) {
            System.out.println(__duration + "ms)");
        }
    }
}
