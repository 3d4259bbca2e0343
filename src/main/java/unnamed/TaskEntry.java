/*
 * Pairs a task with its class and the dispatcher that runs it; dispatch hands the entry itself
 * back to that dispatcher.
 */
package unnamed;

public class TaskEntry {

    private final TaskDispatcher dispatcher;
    public final SdkCallbackBase task;
    public final Class<? extends SdkCallbackBase> taskClass;

    public TaskEntry(TaskDispatcher dispatcher, Class<? extends SdkCallbackBase> taskClass, SdkCallbackBase task) {
        this.dispatcher = dispatcher;
        this.taskClass = taskClass;
        this.task = task;
    }

    public void dispatch() {
        dispatcher.dispatch(this);
    }

    @Override
    public String toString() {
        // Renders as the class's simple name with the task in brackets, e.g. Name[task].
        return new StringBuilder(taskClass.getSimpleName())
                .append("[")
                .append(task)
                .append("]")
                .toString();
    }
}
