package unnamed;

/**
 * Listener notified about given event.
 */

public interface RefListener {

	/**
	 * Notification method to be called upon event occurrence.
	 *
	 * @param event event to transmit
	 */

	void onEvent(NetworkResult event);
}
