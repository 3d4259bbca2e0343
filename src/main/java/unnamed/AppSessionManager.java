package unnamed;

/**
 * 应用会话：本次会话里的操作次数（页面回到前台的次数）与会话次数，随广告位配置和全局配置请求上报。
 */
public class AppSessionManager {

    private static final AppSessionManager INSTANCE = new AppSessionManager();

    private long operationCount;
    private long sessionCount = 1;

    public static AppSessionManager getInstance() {
        return INSTANCE;
    }

    /** 一个页面回到前台：操作次数加一。 */
    public synchronized void onResumed() {
        operationCount++;
    }

    /** 开始新的会话（算法策略的配置下发时）：会话次数加一，操作次数从零计。 */
    public synchronized void refreshSession() {
        sessionCount++;
        operationCount = 0;
    }

    public synchronized long getOperationCount() {
        return operationCount;
    }

    public synchronized long getSessionCount() {
        return sessionCount;
    }
}
