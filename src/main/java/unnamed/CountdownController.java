package unnamed;

/**
 * The signed-in minor's play clock (LifecycleManager's state for priority 2, not adult): minors play only in the
 * evening hours, at most the allowed hours a day; outside them the block dialog shows, at the limit the time-up one.
 */
public class CountdownController extends HeartbeatTask {
    /** First and last-but-one hour of the evening in which minors may play. */
    private static final int EVENING_START = 20;
    private static final int EVENING_END = 22;

    public static boolean isEveningHour(int hourOfDay) {
        return hourOfDay >= EVENING_START && hourOfDay < EVENING_END;
    }

    @Override
    public void run() {
        LifecycleManager lifecycleManager = LifecycleManager.getInstance();
        if (lifecycleManager.isActiveNow()) {
            lifecycleManager.getConfig().showLoading();
            onCreate();
            return;
        }
        long playedMs = SettingsManager.getInstance().accumulateDailyTotal(getInterval(this));
        if (playedMs >= SettingsManager.getInstance().getCount() * 3600000L) {
            lifecycleManager.getConfig().getDialog();
            onCreate();
        }
    }
}
