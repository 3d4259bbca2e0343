package unnamed;

/**
 * Receives pack statistics.
 */
public interface ResultListener {
	public static final ResultListener EMPTY = stats -> {};

	/**
	 * Callback invoked with pack statistics.
	 *
	 * @param stats
	 *            pack statistics.
	 */
	void handle(PackStatsWrapper stats);
}
