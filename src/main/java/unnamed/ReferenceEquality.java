package unnamed;

/**
 * Provides helper method to check the reference equality of objects.
 *
 */
public interface ReferenceEquality {

	/**
	 * Check if two objects are exactly the same instance.
	 * 
	 * @param first first object
	 * @param second second object
	 * @return {@code true} if they are the same instance.
	 */
	public static <T> boolean sameReference(final T first, final T second) {
		return first == second;
	}
}
