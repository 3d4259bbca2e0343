package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Scheduled executor with a single thread, shared as a lazily created
 * singleton; rejected tasks are discarded.
 */
public final class SingletonExecutor extends ScheduledThreadPoolExecutor {
    public static SingletonExecutor getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        /**
         * Created on first use of the holder. JVM class initialization makes this happen once,
         * even across threads.
         */
        static private final SingletonExecutor INSTANCE = new SingletonExecutor();

        private SingletonHolder() {
        }

        public static SingletonExecutor getInstance() {
            return INSTANCE;
        }
    }

    private SingletonExecutor() {
        // One core thread. Tasks that are rejected, for example after shutdown, are dropped
        // without an exception.
        super(1, new DiscardPolicy());
    }
}
