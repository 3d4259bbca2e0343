/*
 * Heartbeat task that checks the lifecycle priority on each run. At priority 1 it adds 10000 to a
 * stored total and reads the launch count, and once the count reaches 15 or the total reaches
 * 3600000 it calls onFailure on the lifecycle config and then onCreate. At any other priority it
 * calls onCreate straight away.
 */
package unnamed;

public class CleanupTask extends HeartbeatTask {
    /** 一小时的毫秒数. */
    private static final int ONE_HOUR_MS = 3600000;
    /** 最大启动次数. */
    private static final int MAX_LAUNCHES = 15;

    /**
     * 优先级为1时检查累计时长与次数，否则直接结束.
     */
    private void cleanup() {
        long startTime = System.currentTimeMillis();
        int priority = AppLifecycleManager.getInstance().getPriority();
        if (priority == 1) {
            cleanupSessions();
        } else {
            DebugLog3.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
            onCreate();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715186L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * 累计时长或次数达到上限时清除过期数据并结束.
     */
    private void cleanupSessions() {
        long startTime = System.currentTimeMillis();
        // The total tested below is the value returned after adding, so this run's 10000 already
        // counts.
        long totalLaunchTime = SettingsManager.getInstance().addToTotal(10000);
        int launchCount = SettingsManager.getInstance().getLaunchCount();
        DebugLog3.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + totalLaunchTime + StringDecoder.encode("") + launchCount);
        // Either limit is enough on its own: 15 launches with a total of 20000 trigger it, and so
        // does a total of 3600000 after 3 launches.
        if (launchCount >= 15 || totalLaunchTime >= 3600000L) {
            LifecycleManager.getInstance().getConfig().onFailure();
            DebugLog3.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
            onCreate();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715186L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        DebugLog3.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
        cleanup();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059715186L) {
            System.out.println(elapsed + "");
        }

    }
}
