package unnamed;

import androidx.annotation.NonNull;

/**
 * Both notifications must receive a non-null event.
 */
public interface EventCallback {

    /**
     * Notification that the event has started.
     */
    void onStart(@NonNull Event2 event);

    /**
     * Notification that the event has ended.
     */
    void onEnd(@NonNull Event2 event);
}
