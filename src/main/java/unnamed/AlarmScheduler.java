/*
 * Schedules one-shot and repeating alarms through AlarmManager, each keyed by an int id and
 * delivered as a broadcast carrying that id. The constructor registers an inner receiver for the
 * given action. When a broadcast arrives, the receiver looks up the id in the shared alarms map,
 * reschedules repeating alarms itself on API 19 and above, and then invokes the stored callback.
 * The schedule, cancel and hasAlarm methods and the receiver all read or write that same map, so
 * an id only fires its callback while its entry is present.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    /**
     * Default id read from an incoming broadcast without the id extra; the map lookup for it finds
     * nothing unless an alarm was scheduled under -1.
     */
    public final static int INVALID_ID = -1;

    private final static String EXTRA_KEY = StringDecoder.decode("");


    /**
     * Holds what the receiver needs when an id fires: the PendingIntent to re-arm or cancel, the
     * callback, and the period used to compute the next run.
     */
    public class AlarmEntry {

        public PendingIntent pendingIntent;

        public AlarmCallback callback;

        public boolean repeating;

        public int type;

        /**
         * Milliseconds between runs of a repeating alarm; one-shot entries store 0.
         */
        public long interval;

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long interval){
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    public interface AlarmCallback {
        void onAlarm(int id);
    }

    private Context context;

    private AlarmManager alarmManager = null;

    private AlarmReceiver receiver = null;

    /**
     * Maps alarm id to its entry; written by the schedule methods and cancelAlarm, and read and
     * pruned by the receiver.
     */
    private SparseArray<AlarmEntry> alarms = new SparseArray<>();


    private String action;

    /**
     * Registers the receiver right away, so broadcasts for this action can be handled as soon as
     * the first alarm is scheduled.
     */
    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager)context.getSystemService(StringDecoder.decode(""));
        this.receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }
    private void registerReceiver() {
        long nowTime = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.action);
        // RECEIVER_NOT_EXPORTED keeps other apps from reaching the receiver on API 33+ when the
        // app targets 33+. The PendingIntents built below come from this app, so they are still
        // delivered.
        if (Build.VERSION.SDK_INT >= 33 && SdkManager.getApplication().getApplicationInfo().targetSdkVersion >= 33) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter);
        }
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
    }

    /**
     * 用于接收定时通知
     */
    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            long nowTime = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);String action = intent.getAction();
            // Other broadcasts that reach the receiver are ignored.
            if (AlarmScheduler.this.action.equals(action)) {
                int id = intent.getIntExtra(StringDecoder.decode(""), INVALID_ID);

                AlarmEntry alarm = AlarmScheduler.this.alarms.get(id);
                if (alarm != null) {
                    // A one-shot entry is removed before its callback runs, so hasAlarm(id) is
                    // already false inside the callback and the callback can schedule the same id
                    // again.
                    if (!alarm.repeating) {
                        // 非重复定时任务，从内存中删除
                        AlarmScheduler.this.alarms.remove(id);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 重复性的定时任务，进行下一次的调度
                        try {
                            // An exact alarm fires only once, so the next run is armed here at
                            // receipt time plus interval. Example: interval 60000 received at T
                            // gives T + 60000, so any delivery delay shifts every later run. A
                            // thrown error is swallowed: the callback still runs, but nothing is
                            // armed for the next run.
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarm.interval, alarm.pendingIntent);
                        } catch (Throwable e) {

                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // 19 - 22 的 setWindow 只触发一次，同样进行下一次的调度
                        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarm.interval, alarm.interval, alarm.pendingIntent);
                    }

                    // Runs after the re-arm, so an exception thrown by the callback does not stop
                    // the next occurrence.
                    alarm.callback.onAlarm(id);
                }
            }
            long oneTime = System.currentTimeMillis() - nowTime;
            if (oneTime > 1757059708610L) {
                System.out.println(oneTime + "");
            }
        }
    }

    /**
     * Cancels the alarm through the same PendingIntent it was scheduled with and drops the entry.
     * An unknown id does nothing.
     */
    public void cancelAlarm(int id) {
        long nowTime = System.currentTimeMillis();
        AlarmEntry alarm = this.alarms.get(id);
        if (alarm != null) {
            this.alarmManager.cancel(alarm.pendingIntent);

            this.alarms.remove(id);
        }
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
    }

    /**
     * Calls AlarmManager.cancel on the PendingIntent of each entry currently in the map.
     */
    public void cancelAll() {
        long nowTime = System.currentTimeMillis();
        for (int i = 0; i < this.alarms.size(); ++i) {
            AlarmEntry alarm = this.alarms.valueAt(i);
            this.alarmManager.cancel(alarm.pendingIntent);
        }
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
    }

    /**
     * 调度一次性的alarm
     */
    public void scheduleOnce(int id, long after, boolean wakeup, AlarmCallback callback) {
        long nowTime = System.currentTimeMillis();
        // A null callback is rejected before any alarm is set or any entry is stored.
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long oneTime = System.currentTimeMillis() - nowTime;
            if (oneTime > 1757059708611L) {
                System.out.println(oneTime + "");
            }
            throw e;
        }

        try {
            Intent intent = new Intent(this.action);
            intent.putExtra(EXTRA_KEY, id);
            // The request code is the id. Distinct ids therefore get distinct PendingIntents.
            // Scheduling an id again reuses its PendingIntent (FLAG_UPDATE_CURRENT), which
            // replaces the earlier alarm. FLAG_IMMUTABLE is required for PendingIntents on API 31
            // and above.
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // after is relative to the wall clock. Example: after = 5000 at now = 1,000,000 gives
            // a trigger at 1,005,000.
            long futureTime = System.currentTimeMillis() + after;

            // RTC does not wake a sleeping device: the alarm is delivered on the next wake.
            // RTC_WAKEUP wakes the device.
            int type = AlarmManager.RTC;
            if (wakeup) {
                type = AlarmManager.RTC_WAKEUP;
            }

            this.alarmManager.set(type, futureTime, pendingIntent);

            // The entry is stored only if every call above succeeded. If one threw, the exception
            // is printed and no entry is kept for the id.
            alarms.put(id, new AlarmEntry(pendingIntent, callback, false, 0, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
    }

    /**
     * 调度周期性的alarm
     */
    public void scheduleRepeating(int id, long after, long interval, boolean wakeup, AlarmCallback callback) {
        long nowTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long oneTime = System.currentTimeMillis() - nowTime;
            if (oneTime > 1757059708611L) {
                System.out.println(oneTime + "");
            }
            throw e;
        }

        try {
            Intent intent = new Intent(this.action);
            intent.putExtra(EXTRA_KEY, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            long futureTime = System.currentTimeMillis() + after;

            int type = AlarmManager.RTC;
            if (wakeup) {
                type = AlarmManager.RTC_WAKEUP;
            }


            // On API 31+ with exact-alarm permission, one exact alarm is set and the receiver
            // keeps the chain going. Otherwise setRepeating lets the system repeat it at an
            // inexact time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 31 以上且有精确闹钟权限时使用 setExactAndAllowWhileIdle 方法，否则使用 setRepeating 方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                    this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, futureTime, pendingIntent);
                } else {
                    this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, futureTime, interval, pendingIntent);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 19 - 23 使用 setWindow方法
                this.alarmManager.setWindow(AlarmManager.RTC_WAKEUP, futureTime, interval, pendingIntent);
            } else {
                // 低于 19 使用 setRepeating方法
                this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, futureTime, interval, pendingIntent);
            }

            // The entry is marked repeating so the receiver re-arms it instead of removing it.
            alarms.put(id, new AlarmEntry(pendingIntent, callback, true, type, interval));

        } catch (Exception e) {
            e.printStackTrace();
        }
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
    }

    /**
     * Reports whether an entry exists in the map. It does not query AlarmManager.
     */
    public boolean hasAlarm(int id) {
        long nowTime = System.currentTimeMillis();
        boolean exists = this.alarms.get(id) != null;
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708611L) {
            System.out.println(oneTime + "");
        }
        return exists;
    }

}
