package unnamed;

/**
 * Class that keeps a reference to a callback object.
 */
public final class CallbackHolder {

	/**
	 * Default callback.
	 */
	private static final Callback NO_OP = new NoOpCallback(null);

	/**
	 * Reference to the callback in use, initially {@link #NO_OP}.
	 */
	private static volatile Callback instance = NO_OP;

	/**
	 * Getter for retrieving a callback object.
	 *
	 * @return the callback that should be used.
	 */
	public static Callback getInstance() {
		// Starts as NO_OP, so callers get a callback before any other is set; volatile makes a
		// replacement visible on all threads.
		return instance;
	}
}
