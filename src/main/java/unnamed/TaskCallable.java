/*
 * Callable that, when run, calls closeDelegateTask on the wrapped AsyncOutputStream and returns
 * null, so an executor can run the close as a task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final AsyncOutputStream task;

    public TaskCallable(AsyncOutputStream dynamicDisposable) {
        this.task = dynamicDisposable;
    }

    @Override
    public final Object call() throws Exception {
        task.closeDelegateTask();
        return null;
    }
}
