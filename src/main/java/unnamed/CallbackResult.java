package unnamed;

/**
 * A push call's outcome as {@link ResultCallbackAdapter} hands it on: the vendor client's result code (0 = done).
 */
public final class CallbackResult {
    public final int code;

    public CallbackResult(int code) {
        this.code = code;
    }
}
