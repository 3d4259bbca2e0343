/*
 * Schedules periodic statistics uploads. configure either registers with the config's tick
 * scheduler, whose tick values are used, or schedules right away with defaults of 5 and 25
 * minutes. scheduleUploads picks an AlarmScheduler with alarm id 4 when the app targets or runs
 * below API 31, and a java.util.Timer otherwise. Each firing runs uploadEvents, which flushes the
 * stat cache, reports an empty JSON object and writes a timestamped log line. The scheduler and
 * timer are static, so a reschedule cancels the previous one first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class UploadScheduler {
    /**
     * 1000*60*5 = 300000 ms; used as the first delay when the value given is not positive.
     */
    private static final int DEFAULT_PERIOD_MS = 1000 * 60 * 5;
    /**
     * 1000*60*25 = 1500000 ms; used as the repeat interval when the value given is not positive.
     */
    private static final int DEFAULT_WINDOW_MS = 1000 * 60 * 25;
    /**
     * Kept across calls, so a reschedule reuses this instance and cancels alarm 4 on it instead of
     * creating another.
     */
    private static AlarmScheduler scheduler;
    private static Timer timer;
    private static final String storageKey = StringCodec.decode("");

    /**
     * The arguments become scheduleUploads' first delay and repeat interval, in that order.
     */
    public static void startUploads(long interval, long windowMs) {
        long start = System.currentTimeMillis();
        scheduleUploads(interval, windowMs);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }

    public static void uploadEvents() {
        long start = System.currentTimeMillis();
        // With no Application, nothing is flushed or reported, but the log line below is still
        // written.
        Application application = SdkManager.getApplication();
        if (application != null) {
            com.yao.guang.statistics.cache.StatCacheManager.getInstance().flush();
            JSONObject extra = new JSONObject();
            StatReporter.reportJson(StringCodec.decode(""), extra);
            logDuration(application);
        }
        recordLog(getTimestamp() + StringCodec.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getTimestamp() {
        long start = System.currentTimeMillis();
        Date date = new Date();
        // A new SimpleDateFormat is built on each call, because that class is not thread-safe and
        // this runs on both the caller and Timer threads.
        String format = new SimpleDateFormat(StringCodec.decode("")).format(date);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
        return format;
    }

    public static void configure() {
        long start = System.currentTimeMillis();
        // When the config supplies a tick scheduler, nothing is scheduled now; each tick
        // reschedules with the values it passes.
        if (SdkManager.getConfig().getTickScheduler() != null) {
            SdkManager.getConfig().getTickScheduler().register(new TickScheduler.TickCallback() {
                @Override
                public void onTick(long periodMs, long flexMs) {
                    long start = System.currentTimeMillis();
                    // Non-positive values fall back to the defaults: a tick of (0, 600000)
                    // schedules a 300000 ms first delay and a 600000 ms interval.
                    UploadScheduler.startUploads(periodMs <= 0 ? (long) DEFAULT_PERIOD_MS : periodMs, flexMs <= 0 ? (long) DEFAULT_WINDOW_MS : flexMs);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1757059708612L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        } else {
            // Without a tick scheduler, uploads are scheduled at once with a 5-minute delay and a
            // 25-minute interval.
            scheduleUploads((long) DEFAULT_PERIOD_MS, (long) DEFAULT_WINDOW_MS);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }

    private static void logDuration(Context context) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }

    private static void scheduleUploads(long initialDelay, long interval) {
        long start = System.currentTimeMillis();
        recordLog(getTimestamp() + StringCodec.decode(""));
        // Either value below 31 selects the alarm path; only an app that both targets and runs on
        // API 31 or higher uses the Timer.
        if (SdkManager.getApplication().getApplicationInfo().targetSdkVersion < 31 || Build.VERSION.SDK_INT < 31) {
            AlarmScheduler alarmScheduler = scheduler;
            // An existing scheduler has alarm 4 cancelled before it is scheduled again; the first
            // call creates the scheduler instead.
            if (alarmScheduler != null) {
                alarmScheduler.cancelAlarm(4);
            } else {
                scheduler = new AlarmScheduler(SdkManager.getApplication(), StringCodec.decode(""));
            }
            scheduler.scheduleRepeating(4, initialDelay, interval, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int id) {
                    long start = System.currentTimeMillis();
                    UploadScheduler.uploadEvents();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1757059708612L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        } else {
            Timer timer2 = timer;
            if (timer2 != null) {
                // A cancelled Timer cannot take new tasks, so every reschedule cancels the old one
                // and creates a fresh Timer.
                timer2.cancel();
                timer = null;
            }
            timer = new Timer();
            // Runs uploadEvents on the Timer's own thread, first after initialDelay ms and then
            // with fixed delay of interval ms between runs.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    UploadScheduler.uploadEvents();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1757059708612L) {
                        System.out.println(elapsed + "");
                    }
                }
            }, initialDelay, interval);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }

    private static void recordLog(String msg) {
        long start = System.currentTimeMillis();
        // Android log output depends on the debug flag, and the Logger7 call depends on the
        // config's verbose flag; a missing config counts as not verbose.
        if (SdkManager.isDebugEnabled()) {
            Log.i(StringCodec.decode(""), msg);
        }
        boolean loggingEnabled = true;
        if (SdkManager.getConfig() == null || !SdkManager.getConfig().isVerbose()) {
            loggingEnabled = false;
        }
        if (loggingEnabled) {
            Logger7.forTag(storageKey).shouldLog(msg);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708612L) {
            System.out.println(elapsed + "");
        }
    }
}
