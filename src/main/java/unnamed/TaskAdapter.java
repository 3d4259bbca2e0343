/*
 * Wraps a Task2 as a Callable whose call runs callFlush on it and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskAdapter implements Callable {
    public final Task2 task;

    public TaskAdapter(final Task2 t) {
        this.task = t;
    }

    @Override
    public final Object call() {
        task.callFlush();
        return null;
    }
}
