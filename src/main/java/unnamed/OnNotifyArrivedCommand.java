/*
 * Carries a Note inside a Bundle2 as an encoded string under the key "notification_v1", next to
 * the base command fields. writeToBundle encodes the note and caches the string. readFromBundle
 * restores the string, decodes it and gives the note this command's id.
 */
package unnamed;

import android.text.TextUtils;

public final class OnNotifyArrivedCommand extends BaseCommand {
    public Note notification;
    private String notificationPayload;

    public OnNotifyArrivedCommand() {
        super(4);
    }

    public final Note getNotification() {
        return this.notification;
    }

    public final String getNotificationPayload() {
        // A null or empty cached string falls back to encoding the current note, which gives null
        // when there is no note.
        if (TextUtils.isEmpty(this.notificationPayload)) {
            Note note = notification;
            if (note == null) {
                return null;
            }
            return NoteCodec.encode(note);
        } else {
            return this.notificationPayload;
        }
    }

    @Override
    public final void readFromBundle(Bundle2 bundle) {
        super.readFromBundle(bundle);
        notificationPayload = bundle.getString("notification_v1");
        if (!TextUtils.isEmpty(notificationPayload)) {
            
            notification = NoteCodec.decode(notificationPayload);
            if (notification != null) {
                notification.setId(getId());
            }
        }
    }

    @Override
    public final void writeToBundle(Bundle2 bundle) {
        super.writeToBundle(bundle);
        notificationPayload = NoteCodec.encode(notification);
        bundle.putString("notification_v1", notificationPayload);
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
