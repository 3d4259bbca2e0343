/*
 * Measures how long the user stays in the app's activities once a target activity has started, and
 * counts per day how many times that activity finishes. The first start of the target activity
 * creates a PeriodicTaskRunner that runs TimeoutTask after 60 s and then every 180 s. Each run
 * reports the span since pauseStartTime, with the daily count, in the background, then posts
 * onTimeout to the main thread to restart the span. onActivityStarted and onActivityStopped update
 * pauseStartTime, elapsedMillis and firstLaunch, and the daily count is kept in PrefsStore keyed
 * by day of year. Every method also times itself and prints the duration only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
 * 统计目标 Activity 的使用时长与每日次数
 */
public class ActivityUsageTracker {
    // 定时任务的间隔 (毫秒)
    private static final int ACTIVE_TIMEOUT_MS = 180000;
    // 定时任务的初始延迟 (毫秒)
    private static final int INITIAL_DELAY_MS = 60000;

    /**
     * Used as the log tag of every Logger7 call in this class.
     */
    public static final String TRACKER_PREFS_KEY = StringCodec.encode("");
    public static final String SESSION_KEY = StringCodec.encode("");

    public static final String DAILY_KEY = StringCodec.encode("");

    /**
     * Simple class names are tested with contains, so an entry matches any name that includes it;
     * while the array is empty, isIgnored returns false for every name.
     */
    public static final String[] IGNORED_ACTIVITIES = {};

    /**
     * Compared with Class.getCanonicalName, so it must be the fully qualified name, and nested
     * classes are written with '.' rather than '$'.
     */
    private final String targetActivity;
    private final Runnable timeoutAction;

    /**
     * Null until the target activity first starts; isTimerRunning treats null as not tracking, so
     * the started and stopped paths do nothing before then.
     */
    private PeriodicTaskRunner runner;
    private PrefsStore prefs;

    /**
     * Start of the current measured span in epoch millis; 0 means no span is running, and
     * onActivityStarted then begins one.
     */
    private long pauseStartTime;
    /**
     * Length of the last computed span; cleared to 0 on each timeout reset.
     */
    private long elapsedMillis;

    /**
     * Set when the stop path in onActivityStopped runs with enterCount 0, so that the next
     * updateElapsedTime clears pauseStartTime to 0 instead of restarting it at the current time.
     */
    private boolean firstLaunch;
    private int dailyCount;
    /**
     * Day of year that dailyCount belongs to; only the day field is compared, not the year.
     */
    private int savedDayOfYear;

    /**
     * 创建新的使用记录器
     *
     * @param targetActivity 目标 Activity 的完整类名
     */
    public ActivityUsageTracker(String targetActivity) {
        this.targetActivity = targetActivity;
        this.timeoutAction = this::onTimeout;
        this.pauseStartTime = 0;
        this.elapsedMillis = 0;
        this.firstLaunch = false;
        loadDailyState();
    }

    /**
     * 加载每日计数，跨天时清零
     */
    private void loadDailyState() {
        long startTime = System.currentTimeMillis();
        // The store is opened once here, and saveDailyState reuses the same instance.
        prefs = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        dailyCount = prefs.getInt(StringCodec.encode(""));
        savedDayOfYear = prefs.getInt(StringCodec.encode(""));
        int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Day rollover, e.g. saved day 45 and today 46: the count becomes 0 in memory only, and
        // the store keeps the old values until saveDailyState runs.
        if (savedDayOfYear != currentDayOfYear) {
            dailyCount = 0;
            savedDayOfYear = currentDayOfYear;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 重置计时状态
     */
    private void updateElapsedTime() {
        long startTime = System.currentTimeMillis();
        // After a stop with enterCount 0, clear the start so onActivityStarted opens a new span;
        // otherwise the next span begins now, right after the report.
        if (firstLaunch) {
            firstLaunch = false;
            pauseStartTime = 0;
        } else {
            pauseStartTime = System.currentTimeMillis();
        }
        elapsedMillis = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 保存每天的使用次数信息
     */
    private void saveDailyState() {
        long startTime = System.currentTimeMillis();
        prefs.putInt(StringCodec.encode(""), dailyCount);
        prefs.putInt(StringCodec.encode(""), savedDayOfYear);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 报告会话时间的统计
     */
    private void reportSession() {
        long startTime = System.currentTimeMillis();
        // The report covers the time since pauseStartTime; updateDailyCount(false) only handles a
        // day change, setting the count to 1, and never increments.
        elapsedMillis = computeElapsedMillis();
        updateDailyCount(false);
        saveDailyState();
        // Both values are primitives passed by value, so later changes to the fields do not alter
        // this report.
        TaskExecutor.runInBackground(new UsageReport(elapsedMillis, dailyCount));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 定时任务：上报后投递超时处理
     */
    public class TimeoutTask implements Runnable {
        private TimeoutTask() {
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // Report first and then queue the reset on the main thread, so that onTimeout changes
            // pauseStartTime only after reportSession has read it.
            ActivityUsageTracker.flushReport(ActivityUsageTracker.this);
            HandlerUtil.postToMainThread(ActivityUsageTracker.getTimeoutTask(ActivityUsageTracker.this));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708191L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Runs reportSession on the given tracker; TimeoutTask calls it on each scheduled run.
     */
    public static void flushReport(ActivityUsageTracker tracker) {
        long startTime = System.currentTimeMillis();
        tracker.reportSession();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 处理超时
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        Logger7.logInfo(TRACKER_PREFS_KEY, StringCodec.encode(""));
        updateElapsedTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 更新每日计数
     */
    private void updateDailyCount(boolean flag) {
        long startTime = System.currentTimeMillis();
        int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Same day: increment only when flag is true. New day: the count restarts at 1 whatever
        // the flag, so a timeout report on a new day records 1.
        if (savedDayOfYear == currentDayOfYear) {
            if (flag) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            savedDayOfYear = currentDayOfYear;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 判断 Activity 名称是否在忽略列表中
     */
    private boolean isIgnored(String name) {
        long startTime = System.currentTimeMillis();
        for (String activity : IGNORED_ACTIVITIES) {
            // Substring match, e.g. an entry "Splash" would ignore "SplashActivity".
            if (name.contains(activity)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708191L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Returns the onTimeout reference bound in the constructor, so each post runs the same
     * Runnable instance.
     */
    public static Runnable getTimeoutTask(ActivityUsageTracker tracker) {
        long startTime = System.currentTimeMillis();
        Runnable runnable = tracker.timeoutAction;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return runnable;
    }

    // 计算经历的时间
    private long computeElapsedMillis() {
        long startTime = System.currentTimeMillis();
        // Wall-clock difference, e.g. a start of 1,000,000 and now 1,180,000 gives 180,000 ms.
        long sinceStart = System.currentTimeMillis() - pauseStartTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return sinceStart;
    }

    // 已记录的时长 (秒)
    private int elapsedSeconds() {
        long startTime = System.currentTimeMillis();
        // Integer division truncates, e.g. 179,999 ms gives 179 s.
        int seconds = (int) (elapsedMillis / 1000);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return seconds;
    }

    // 判断是不是目标 Activity
    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Exact name match, so subclasses of the target do not count.
        boolean isTarget = activity.getClass().getCanonicalName().equals(targetActivity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return isTarget;
    }

    // 判断定时任务是否已创建
    private boolean isTimerRunning() {
        long startTime = System.currentTimeMillis();
        boolean running = runner != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
        return running;
    }

    /**
     * Activity 停止时调用
     */
    public void onActivityStopped(Activity activity, int enterCount) {
        long startTime = System.currentTimeMillis();
        // Nothing is tracked until the target activity has started once.
        if (!isTimerRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708191L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The span length is refreshed on every stop, even when enterCount is not 0.
        elapsedMillis = computeElapsedMillis();

        // Only when enterCount is 0 does the stop end the span: firstLaunch makes the coming reset
        // clear pauseStartTime, and runNow asks the runner for an immediate run.
        if (enterCount == 0) {
            // Ignored activities return here, leaving firstLaunch unset and the runner untouched.
            if (isIgnored(activity.getClass().getSimpleName())) {
                Logger7.logWarn(
                        TRACKER_PREFS_KEY,
                        StringCodec.encode("") + activity.getClass().getSimpleName()
                );
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708191L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger7.logInfo(TRACKER_PREFS_KEY, StringCodec.encode(""));

            firstLaunch = true;
            runner.runNow();
        }

        Logger7.logInfo(
                TRACKER_PREFS_KEY,
                StringCodec.encode("") + elapsedSeconds() + StringCodec.encode("")
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Activity 启动时调用
     */
    public void onActivityStarted(Activity activity, int enterCount) {
        long startTime = System.currentTimeMillis();
        // Scheduling happens once; later starts find runner set and skip this block.
        if (runner == null && isTargetActivity(activity)) {
            runner = new PeriodicTaskRunner();
            runner.schedule(new TimeoutTask(), INITIAL_DELAY_MS, ACTIVE_TIMEOUT_MS);
            Logger7.logInfo(TRACKER_PREFS_KEY, StringCodec.encode(""));
        }

        if (isTimerRunning()) {
            String tag = TRACKER_PREFS_KEY;
            Logger7.logInfo(tag, StringCodec.encode(""));
            // A running span is kept, and only its current length is logged.
            if (pauseStartTime != 0) {
                elapsedMillis = computeElapsedMillis();
                Logger7.logInfo(tag, StringCodec.encode("") + elapsedSeconds() + StringCodec.encode(""));
            } else {
                String name = activity.getClass().getSimpleName();
                if (!isIgnored(name)) {
                    // Opens a new span, either on the very first start or after the reset cleared
                    // pauseStartTime, and calls runner.start.
                    pauseStartTime = System.currentTimeMillis();
                    if (runner != null) {
                        runner.start();
                    }
                    Logger7.logInfo(tag, StringCodec.encode(""));
                } else {
                    Logger7.logWarn(tag, StringCodec.encode("") + name);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 目标 Activity 结束时累加每日次数
     */
    public void onActivityFinished(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the target activity's finish counts; every other activity returns here.
        if (!isTargetActivity(activity)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708191L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Increments the count or rolls it over to a new day, then writes both values so the count
        // survives restarts.
        updateDailyCount(true);
        saveDailyState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708191L) {
            System.out.println(elapsed + "");
        }
    }
}
