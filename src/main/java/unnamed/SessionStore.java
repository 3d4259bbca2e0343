/*
 * Holds the session id in memory along with the local date it was last set, as yyyy-MM-dd.
 */
package unnamed;

/**
 * 当前会话的标识。
 */
public class SessionStore {
    private String sessionId;
    /** 会话标识记下的日子（yyyy-MM-dd）；还没有时为 null */
    private String storedDate;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        // Every set, even with the same id, restamps the date using the default time zone.
        this.storedDate = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    public String getStoredDate() {
        return storedDate;
    }
}
