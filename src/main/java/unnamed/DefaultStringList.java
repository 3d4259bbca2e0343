/*
 * Specializes TimedHolder to String values, passing each constructor's capacity and default value
 * straight to the superclass.
 */
package unnamed;

public class DefaultStringList extends TimedHolder<String> {

	public static final int DEFAULT_CAPACITY = 0;

	public DefaultStringList() {
		super();
	}

	public DefaultStringList(int capacity) {
		super(capacity);
	}

	public DefaultStringList(int capacity, String defaultValue) {
		super(capacity, defaultValue);
	}

}
