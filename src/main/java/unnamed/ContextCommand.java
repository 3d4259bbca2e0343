/*
 * Handles a command by casting it to NotificationEvent, storing that event's key and value in the
 * NotificationHub singleton, then queuing a NotifyTask that carries this command and the event.
 */
package unnamed;

import android.content.Context;

public final class ContextCommand extends BaseContextCommand {

    public ContextCommand(Command3 prev) {
        super(prev);
    }

    public static Context getContext(ContextCommand command) {
        return command.context;
    }

    @Override
    public final void execute(Command3 command) {
        NotificationEvent event = (NotificationEvent) command;
        NotificationHub.getInstance().update(
                event.getKey(),
                event.getValue());
        TaskQueue2.post(new NotifyTask(this, event));
    }
}
