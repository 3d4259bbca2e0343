package unnamed;

/**
 * 当前会话的标识。
 */
public class SessionStore {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
