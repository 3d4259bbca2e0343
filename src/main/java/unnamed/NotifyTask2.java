/*
 * Runs one notification dispatch for a push message. If the message has a notification, it stores
 * the notify key in EnvironmentStore under a fixed key. It then passes the context, the list, the
 * notification, the key, the id and the task id to NotifyDispatcher. Without a notification it
 * does nothing.
 */
package unnamed;

import java.util.List;

public final class NotifyTask2 implements Runnable {
    public final PushMessage pushMessage;
    public final List list;

    public NotifyTask2(PushMessage pushMessage, List list) {
        this.pushMessage = pushMessage;
        this.list = list;
    }

    @Override
    public final void run() {
        if (PushMessage.getNotification(this.pushMessage) != null) {
            EnvironmentStore.getInstance().put("com.vivo.push.notify_key", PushMessage.getNotifyKey(this.pushMessage));
            NotifyDispatcher.dispatch(PushMessage.getContext(this.pushMessage), this.list, PushMessage.getNotification(this.pushMessage), PushMessage.getNotifyKey(this.pushMessage), PushMessage.getNotifyId(this.pushMessage), PushMessage.getTaskId(this.pushMessage));
        }
    }
}
