/*
 * Runnable that, when run, passes its stored PushEvent to the task's handler along with the target
 * that PushTask.getTarget returns.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
    public final PushTask host;
    public final PushEvent event;

    public ForwardingRunnable(PushTask task, PushEvent pushEvent) {
        this.host = task;
        this.event = pushEvent;
    }

    @Override
    public final void run() {
        PushTask task = this.host;
        task.handler.dispatch(PushTask.getTarget(task), this.event);
    }
}
