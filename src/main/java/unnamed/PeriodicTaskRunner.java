/*
 * Runs a task repeatedly on a Handler: the first run waits an initial delay, and later runs repeat
 * at a fixed interval. A flag persisted in preferences records that the initial-delay run has
 * happened, so a new instance that reads it goes straight to the interval. schedule stores the
 * task and timings and then calls start, which posts a START or RESUME message. The handler turns
 * that message into TICK messages, and each TICK runs the task and posts the next one. reset
 * cancels pending ticks so that start can schedule again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PeriodicTaskRunner {
    private long initialDelay;
    private long intervalMillis;
    private Runnable task;
    /**
     * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * constructs this runner; that thread must have one, and every tick and task run happens on
     * it.
     */
    private Handler handler = new TickHandler();

    private static final int MSG_RESTART = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;

    private PrefsStore prefs = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
    /**
     * Read once at construction; when true, start() takes the RESUME path, which waits
     * intervalMillis instead of initialDelay.
     */
    private boolean stopped = prefs.getBoolean(StringCodec.encode(""), false);
    /**
     * Guards start() so that repeated calls post only one START or RESUME message until reset()
     * sets the flag back to true.
     */
    private boolean idle = true;

    public static long getIntervalMillis(PeriodicTaskRunner runner) { long start=System.currentTimeMillis(); long _ret = runner.intervalMillis; long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} return _ret; }
    public static Runnable getTask(PeriodicTaskRunner runner) { long start=System.currentTimeMillis(); Runnable _ret = runner.task; long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} return _ret; }
    public static long getInitialDelay(PeriodicTaskRunner runner) { long start=System.currentTimeMillis(); long _ret = runner.initialDelay; long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} return _ret; }
    public static void stopFromHandler(PeriodicTaskRunner runner) { long start=System.currentTimeMillis(); runner.markStopped(); long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    private void markStopped() { long start=System.currentTimeMillis();
        stopped = true;
        prefs.putBoolean(StringCodec.encode(""), true);
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
         long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    /**
     * Only pending TICK messages are removed, so a START or RESUME message still in the queue will
     * still post a tick.
     */
    public void reset() { long start=System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        idle = true;
         long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    /**
     * When the runner is not idle, this call only logs, so calling schedule on a running runner
     * just swaps the task and timings, which the next tick then reads.
     */
    public void start() { long start=System.currentTimeMillis();
        if (idle) {
            if (!stopped) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
        idle = false;
         long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    /**
     * Runs the task synchronously on the calling thread and leaves the runner idle, so a later
     * start() resumes with the interval delay. schedule must have set the task first, or this call
     * throws NullPointerException.
     */
    public void runNow() { long start=System.currentTimeMillis();
        reset();
        task.run();
        if (!stopped) {
            markStopped();
        }
         long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    public void schedule(Runnable task, long initialDelay, long intervalMillis) { long start=System.currentTimeMillis();
        this.task = task;
        this.initialDelay = initialDelay;
        this.intervalMillis = intervalMillis;
        start();
         long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }

    public class TickHandler extends Handler {
        private TickHandler() {}

        @Override
        public void handleMessage(Message msg) { long start=System.currentTimeMillis();
            switch (msg.what) {
                // Replaces any pending tick with a single one due after intervalMillis.
                case MSG_RESTART:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getIntervalMillis(PeriodicTaskRunner.this));
                    break;
                case MSG_START: {
                    Message tickMsg = Message.obtain();
                    tickMsg.what = MSG_TICK;
                    // Tags the first tick with initialDelay cast to int so that the TICK case can
                    // recognise it. For delays above Integer.MAX_VALUE, the truncated tag never
                    // equals the long value, so the flag is never set.
                    tickMsg.arg1 = (int) getInitialDelay(PeriodicTaskRunner.this);
                    sendMessageDelayed(tickMsg, getInitialDelay(PeriodicTaskRunner.this));
                    break;
                }
                case MSG_RESUME: {
                    sendEmptyMessageDelayed(MSG_TICK, getIntervalMillis(PeriodicTaskRunner.this));
                    break;
                }
                case MSG_TICK: {
                    // Example: schedule(task, 5000, 60000) with the flag unset posts START. The
                    // tick at 5000 ms carries arg1 5000, so it runs the task and persists the
                    // flag, and later ticks come every 60000 ms with arg1 0. If initialDelay is 0,
                    // every tick matches and rewrites the flag.
                    getTask(PeriodicTaskRunner.this).run();
                    // the first tick after a fresh start carries the initial delay in arg1
                    if (msg.arg1 == getInitialDelay(PeriodicTaskRunner.this)) {
                        stopFromHandler(PeriodicTaskRunner.this);
                    }
                    // An empty message is used here, so arg1 is 0 on every later tick.
                    sendEmptyMessageDelayed(MSG_TICK, getIntervalMillis(PeriodicTaskRunner.this));
                    break;
                }
            }
             long d=System.currentTimeMillis()-start; if(d>1757059708192L){System.out.println(d+"");} }
    }

}
