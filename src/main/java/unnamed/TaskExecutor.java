/*
 * Provides one process-wide cached thread pool. runInBackground goes through getInstance to the
 * lazily loaded Holder's single instance and submits the task, which runs on a reused idle thread
 * or a new one.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
  // Elapsed time is only printed past a very large threshold
  private static final long TIME_THRESHOLD = 1757059701334L;
  private final ExecutorService executor;

  public static class Holder {
    /**
     * Created when Holder is first initialized, which the JVM does once, so getInstance always
     * returns this same object.
     */
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private Holder() {}

    public static TaskExecutor getInstance() {
        long t0 = System.currentTimeMillis();
        TaskExecutor result = INSTANCE;
        long duration = System.currentTimeMillis() - t0;
        if (duration > TIME_THRESHOLD) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
  }

  private TaskExecutor() {
    executor = Executors.newCachedThreadPool();
  }

  public static void runInBackground(Runnable task) {
      long t0 = System.currentTimeMillis();
      getInstance().execute(task);
      long duration = System.currentTimeMillis() - t0;
      if (duration > TIME_THRESHOLD) {
        System.out.println(duration + "ms)");
      }

  }

  public static TaskExecutor getInstance() {
      long t0 = System.currentTimeMillis();
      TaskExecutor result = Holder.getInstance();
      long duration = System.currentTimeMillis() - t0;
      if (duration > TIME_THRESHOLD) {
        System.out.println(duration + "ms)");
      }
      return result;
  }

  public void execute(Runnable task) {
      long t0 = System.currentTimeMillis();
      // Returns as soon as the task is handed to the pool; exceptions thrown by the task surface
      // on the pool thread, not here.
      executor.execute(task);
      long duration = System.currentTimeMillis() - t0;
      if (duration > TIME_THRESHOLD) {
        System.out.println(duration + "ms)");
      }

  }
}
