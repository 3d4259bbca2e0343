/*
 * Keeps a weak reference to the activity most recently created, started or resumed. It also counts
 * started activities to tell when the app enters the foreground or the background. The first start
 * from a count of zero schedules a config refresh, posts a foreground AppStateEvent and clears
 * user data, and the stop that brings the count back to zero posts a background event. When the
 * config yields a non-empty string, an ActivityUsageTracker receives created, started and stopped
 * activities along with the running count. getCurrentActivity is static, so any caller can read
 * the shared reference, while a registered instance keeps it current.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    private boolean firstLaunch = true;
    /**
     * Static and weak, so any caller can reach the visible activity without keeping a destroyed
     * one from being collected; null until the first tracked callback.
     */
    private static WeakReference<Activity> currentActivity;
    private int startedCount;
    private final ActivityUsageTracker reporter;


    /**
     * The reporter is created only when the config is non-null and its getTheme() value is
     * non-empty; that value becomes the reporter's URL, and otherwise every reporter call below is
     * skipped.
     */
    public ActivityTracker2(AdConfig3 adConfig) {
        String reportUrl = adConfig == null ? null : adConfig.getTheme();
        if (TextUtils.isEmpty(reportUrl)) {
            reporter = null;
        } else {

            reporter = new ActivityUsageTracker(reportUrl);
        }
    }

    /**
     * Returns null before any activity was tracked, and after the tracked one was destroyed or
     * collected; the elapsed time is printed only if it exceeds periodTime.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = null;
        WeakReference<Activity> reference = currentActivity;
        if (reference != null) {
            activity = reference.get();
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
        return activity;
    }

    /**
     * Clearing a reference that holds a different activity makes the next check see null, so the
     * reference ends up pointing at the given activity; passing the activity already held keeps
     * the same reference object.
     */
    private void trackActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        if ((currentActivity != null) && (currentActivity.get() != activity)) {
            currentActivity.clear();
        }
        if ((currentActivity == null) || (currentActivity.get() == null)) {
            currentActivity = new WeakReference<>(activity);
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);
        if (SdkManager.isActivityTracking()) {
            AdSdkInitializer.getInstance().init(activity);
        }
        if (reporter != null) {
            reporter.onActivityFinished(activity);
        }
        if (firstLaunch) {
            firstLaunch = false;
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clears only when the destroyed activity is the one held, so destroying a background
        // activity does not drop the reference to the visible one.
        if ((currentActivity != null) && (currentActivity.get() == activity)) {
            currentActivity.clear();
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);
        StrategyManager.showStandardDialogIfNeeded(activity);
        AppSessionManager.getInstance().onResumed();
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);
        startedCount += 1;
        // Only the step from 0 to 1 counts as entering the foreground; later starts while another
        // activity is already started skip these calls.
        if (startedCount == 1) {
            ConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new AppStateEvent(AppStateEvent.STATE_FOREGROUND));
            ModuleRegistry.getInstance(UserService.class).clearUserData();
        }
        if (reporter != null) {
            reporter.onActivityStarted(activity, startedCount);
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The count is shared by all activities: starting A then B gives 2 and stopping A gives 1,
        // so no background event fires until B stops too.
        startedCount -= 1;
        if (startedCount == 0) {
            EventBus.getDefault().post(new AppStateEvent(AppStateEvent.STATE_BACKGROUND));
        }
        if (reporter != null) {
            reporter.onActivityStopped(activity, startedCount);
        }
        long costTime = System.currentTimeMillis() - startTime;
        long periodTime = 1757059708510L;
        if (costTime > periodTime) {
            System.out.println(costTime + "ms)");
        }
    }
}
