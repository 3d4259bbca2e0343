/*
 * Handles notification events. It registers the event's tag, id and channel with the
 * NotificationHub singleton, removes the channel when the event has no tag, and then queues a
 * PostTask for this handler, channel and event. Both static accessors return the inherited
 * context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ReportHandler extends BaseContextCommand {
    public ReportHandler(Command3 command) {
        super(command);
    }

    public static Context getContext(ReportHandler handler) {
        return handler.context;
    }

    public static Context getAppContext(ReportHandler handler) {
        return handler.context;
    }

    @Override
    public final void execute(Command3 command) {
        // Only NotificationEvent commands may reach here; any other Command3 throws
        // ClassCastException.
        NotificationEvent notificationEvent = (NotificationEvent) command;
        String pkg = notificationEvent.getChannel();
        NotificationHub.getInstance().register(notificationEvent.getTag(), notificationEvent.getId(), pkg);
        if (TextUtils.isEmpty(notificationEvent.getTag()) && !TextUtils.isEmpty(pkg)) {
            NotificationHub.getInstance().remove(pkg);
        }
        TaskQueue2.post(new PostTask(this, pkg, notificationEvent));
    }
}
