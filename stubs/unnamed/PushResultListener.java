package unnamed;

/** Stand-in for the vendor push service's result listener (closed vendor SDK, not served). */
public interface PushResultListener {
    void onResponse(int responseCode);

    void onError(int code, String msg);

    void onPushTime(int responseCode, String pushTime);

    void onStatusReport(int responseCode, int status);

    void onStatusChange(int responseCode, int status);

    void onRegisterResult(int responseCode, String registerID);
}
