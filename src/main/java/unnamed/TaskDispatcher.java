package unnamed;

/** Runs the task entries handed to it. */
public interface TaskDispatcher {
    void dispatch(TaskEntry entry);
}
