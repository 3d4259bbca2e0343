/*
 * A push command with code 3 that carries one PushEvent, stored in the bundle as JSON under
 * "msg_v1". readFrom lets the superclass read first, then builds the event and copies the id from
 * getMessageId onto it. An empty or missing JSON string leaves message unchanged.
 */
package unnamed;

import android.text.TextUtils;

public final class OnMessageCommand extends PushCommand {

    public PushEvent message;

    public OnMessageCommand() {
        super(3);
    }

    public final String getMessageText() {
        if (message == null) {
            return null;
        }
        return message.toJson();
    }

    public final PushEvent getMessage() {
        return message;
    }

    @Override
    public final void readFrom(Bundle2 bundle) {
        super.readFrom(bundle);
        String eventJson = bundle.getString("msg_v1");
        if (!TextUtils.isEmpty(eventJson)) {
            this.message = new PushEvent(eventJson);
            this.message.setMessageId(getMessageId());
        }
    }

    @Override
    public final void writeTo(Bundle2 bundle) {
        super.writeTo(bundle);
        // message must be set before writeTo, since toJson is called on it directly.
        bundle.putString("msg_v1", message.toJson());
    }

    @Override
    public final String toString() {
        return "OnMessageCommand";
    }

}
