package unnamed;

/** Stand-in for the vendor push client's result callback (closed vendor SDK, not served): told a call's result code, 0 = done. */
public interface PushResultCallback {
    void onComplete(int retCode);
}
