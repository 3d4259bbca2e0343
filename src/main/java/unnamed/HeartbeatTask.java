/*
 * Runs the subclass's run() over and over on the main thread. Each tick message that reaches
 * TickHandler clears the pending start delay, calls run(), and queues the next tick after interval
 * milliseconds. onDestroy starts the chain, after delay if it is positive. onResume queues a tick
 * after interval, while onCreate and onPause remove queued ticks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class HeartbeatTask implements PageLifecycle, Runnable {
    /**
     * Milliseconds between ticks, read each time a tick is queued, so a change applies from the
     * next one queued.
     */
    private int interval = DEFAULT_INTERVAL;
    private boolean stopped;
    /**
     * One-off wait before the tick sent by onDestroy; every tick resets it to zero.
     */
    private long delay;
    public static final int DEFAULT_INTERVAL = 10 * 1000;
    public Handler handler = new TickHandler(Looper.getMainLooper());
    private static final int MSG_TICK = 1;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public final class TickHandler extends Handler {

        private TickHandler(@NonNull Looper looper) {
            super(looper);
        }

        // Runs the task and schedules the next tick.
        @Override
        public void handleMessage(@NonNull Message msg) {
            delay = 0;
            HeartbeatTask.this.run();
            // The literal 1 equals MSG_TICK, so removeMessages in onCreate and onPause also
            // cancels ticks queued here.
            sendEmptyMessageDelayed(1, interval);
        }
    }

    @Override
    public void onCreate() {
        stopped = true;
        handler.removeMessages(MSG_TICK);
    }

    @Override
    public void onPause() {
        handler.removeMessages(MSG_TICK);
        DebugLog3.logInfo(StringConfuser.decode(""), StringConfuser.decode(""));
    }

    @Override
    public void onResume() {
        handler.sendEmptyMessageDelayed(MSG_TICK, interval);
        DebugLog3.logInfo(StringConfuser.decode(""), StringConfuser.decode(""));
    }

    @Override
    public void onDestroy() {
        // With delay 3000 the first tick comes after 3 s and then every interval; with zero or
        // negative it is posted at once.
        if (delay > 0) {
            handler.sendEmptyMessageDelayed(MSG_TICK, delay);
            DebugLog3.logInfo(StringConfuser.decode(""), StringConfuser.decode("") + delay);
        } else {
            handler.sendEmptyMessage(MSG_TICK);
        }
    }

    public static int getInterval(HeartbeatTask task) {
        return task.interval;
    }

    public static long assignDelay(HeartbeatTask task, long delay) {
        return task.delay = delay;
    }
}
