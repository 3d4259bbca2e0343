/*
 * Declares two operations: cancel, which takes an interrupt flag and reports a boolean, and
 * release.
 */
package unnamed;

public interface Releasable {

    boolean cancel(boolean mayInterruptIfRunning);

    void release();
}
