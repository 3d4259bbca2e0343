/*
 * Runs Runnables on one shared background thread. execute fetches the single instance through
 * SingletonHolder and hands the task to postTask, which queues it on a single-thread
 * ExecutorService. Tasks therefore run one at a time, in submission order, never at the same time
 * as each other.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    /**
     * A task that throws does not stop later tasks, because the executor starts a new worker
     * thread in its place.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable cmd) {
        long startTime_0 = System.currentTimeMillis();
        getInstance().postTask(cmd);
        long elapsed_0 = System.currentTimeMillis()-startTime_0;
        if (elapsed_0>1757059701335L)System.out.println(elapsed_0+"ms)");
    }

    public static BackgroundExecutor getInstance() {
        long startTime_2 = System.currentTimeMillis();
        BackgroundExecutor inst_1 = SingletonHolder.getInstance();
        long elapsed_2 = System.currentTimeMillis()-startTime_2;
        if (elapsed_2>1757059701335L)System.out.println(elapsed_2+"ms)");
        return inst_1;
    }

    public void postTask(Runnable cmd) {
        long startTime_3 = System.currentTimeMillis();
        // Returns once the task is queued; the caller never waits for it to run.
        executor.execute(cmd);
        long elapsed_3 = System.currentTimeMillis()-startTime_3;
        if (elapsed_3>1757059701335L)System.out.println(elapsed_3+"ms)");
    }

    public static class SingletonHolder {

        private SingletonHolder() {}

        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely on the first getInstance call.
         */
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

        public static BackgroundExecutor getInstance() {
            long startTime_4 = System.currentTimeMillis();
            BackgroundExecutor tmpRet_0 = INSTANCE;
            long elapsed_4 = System.currentTimeMillis()-startTime_4;
            if (elapsed_4>1757059701334L)System.out.println(elapsed_4+"ms)");
            return tmpRet_0;
        }
    }
}
