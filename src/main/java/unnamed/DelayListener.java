/*
 * Callback receiving a long delay value; implementations may throw WriteAbortedException.
 */
package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

public interface DelayListener {
    void onDelay(long delay) throws WriteAbortedException;
}
