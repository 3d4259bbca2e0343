/*
 * Measures elapsed time against totalTime, calling onTick about every tickInterval and onFinish
 * once the total is reached, driven by delayed MSG_TICK messages on a Handler tied to the creating
 * thread's Looper. Elapsed time is banked in accumulatedTime by adding the
 * SystemClock.elapsedRealtime difference since lastStartTime at each tick, update and pause, then
 * moving lastStartTime to now. start begins or resumes, pause banks and stops ticking, and reset
 * zeroes the bank; each of these, and the handler, take the instance lock, so banking and
 * scheduling never interleave.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalTimer {

    private final long totalTime;
// 总时间  

    /**
     * 触发倒计时方法的间隔
     */
    private final long tickInterval;
// 间隔时间  

    // 上次的开始计时时间  
    private long lastStartTime;
    // 累积经过的时间  
    private long accumulatedTime = 0;
    private boolean paused = false;
    private static final int MSG_TICK = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final long start = System.currentTimeMillis();
            synchronized (IntervalTimer.this) {
                if (!paused) {
                    long lastInterval = lastStartTime;
                    lastStartTime = SystemClock.elapsedRealtime();
                    accumulatedTime += (lastStartTime - lastInterval);
                    // Reaching the total posts no further message, so onFinish runs once and the
                    // timer stops.
                    if (totalTime <= accumulatedTime) {
                        onFinish(accumulatedTime);
                    } else {
                        IntervalTimer.this.onTick(accumulatedTime);
                        // When more than one interval remains, the delay is aligned to interval
                        // boundaries: with interval 1000, accumulatedTime 2300 and no time spent
                        // since lastStartTime, the delay is 1000 - 300 = 700, so the next tick
                        // falls at 3000. Otherwise it waits exactly the remainder, so the last
                        // tick lands on totalTime.
                        long nextTick = totalTime - accumulatedTime;
                        if (nextTick > tickInterval) {
                            nextTick = lastStartTime + tickInterval
                                    - SystemClock.elapsedRealtime()
                                    - accumulatedTime % tickInterval;
                        }
                        // A late tick can make the aligned delay negative; whole intervals are
                        // added until it is not.
                        while (nextTick < 0) {
                            nextTick += tickInterval;
                        }
                        sendMessageDelayed(obtainMessage(MSG_TICK), nextTick);
                    }
                }
            }
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708213L) {
                System.out.println(cost + "ms)");
            }
        }
    };

    /**
     * @param totalTime    总时间，默认单位：毫秒
     * @param tickInterval 间隔时间，默认单位：毫秒
     */
    public IntervalTimer(long totalTime, long tickInterval) {
        this.totalTime = totalTime;
        this.tickInterval = tickInterval;
    }

    /**
     * 获取已过时间
     *
     * @return 已过时间，毫秒
     */
    public final synchronized long getElapsedTime() {
        final long start = System.currentTimeMillis();
        // While running, adds the time since lastStartTime to the banked total; while paused,
        // returns the banked total. No state is changed.
        final long elapsedTime = paused ? accumulatedTime : accumulatedTime
                + SystemClock.elapsedRealtime() - lastStartTime;
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708213L) {
            System.out.println(cost + "ms)");
        }
        return elapsedTime;
    }

    /**
     * Banks the time since lastStartTime and fires onTick immediately; it removes the pending tick
     * and posts none, so ticking stops until start is called again.
     */
    public synchronized IntervalTimer update() {
        final long start = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        long lastInterval = lastStartTime;
        lastStartTime = SystemClock.elapsedRealtime();
        accumulatedTime += (lastStartTime - lastInterval);
        onTick(accumulatedTime);
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708213L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    public synchronized IntervalTimer start() {
        final long start = System.currentTimeMillis();
        paused = false;

        // A timer already at or past its total finishes at once and schedules nothing.
        if (totalTime <= accumulatedTime) {
            onFinish(accumulatedTime);
            final long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708213L) {
                System.out.println(cost + "ms)");
            }
            return this;
        }

        // lastStartTime is set before posting, so the first tick banks only the delivery delay and
        // calls onTick almost at once.
        lastStartTime = SystemClock.elapsedRealtime();
        handler.removeMessages(MSG_TICK);
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708213L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    public synchronized void reset() {
        final long start = System.currentTimeMillis();
        // Leaves pending ticks and lastStartTime untouched, so a running timer keeps ticking,
        // counting again from zero.
        accumulatedTime = 0;
        paused = false;
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708213L) {
            System.out.println(cost + "ms)");
        }
    }

    public synchronized void pause() {
        final long start = System.currentTimeMillis();
        // Set under the lock, so a tick message already waiting for the lock sees paused and does
        // nothing.
        paused = true;
        // Time since the last tick is added to accumulatedTime while ticks are pending.
        if (handler.hasMessages(MSG_TICK)) {
            long lastInterval = lastStartTime;
            lastStartTime = SystemClock.elapsedRealtime();
            accumulatedTime += (lastStartTime - lastInterval);
        }
        handler.removeMessages(MSG_TICK);
        final long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708213L) {
            System.out.println(cost + "ms)");
        }
    }

    public abstract void onFinish(long elapsedTime);
// 已经过多少时间  

    public abstract void onTick(long elapsedTime);
// 已经过多少时间
}
