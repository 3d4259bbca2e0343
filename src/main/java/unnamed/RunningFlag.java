/*
 * Holds one volatile flag, so a running state written on one thread is visible to other threads.
 */
package unnamed;

public class RunningFlag {
   public volatile boolean running;
}
