/*
 * Holds a named value whose subclasses each define how clear resets it. The sensitive flag is
 * fixed at construction and only reported, never acted on here. The boolean and string holders
 * reset to false or null, while the char-array holder overwrites its array with '\0' before
 * dropping it. The default subclasses take their names from StringTable.
 */
package unnamed;

import java.util.Arrays;

/**
 * A named value that may be marked sensitive and can be cleared.
 */
public abstract class SensitiveValue {

	private final boolean sensitive;

	private final String name;

	public SensitiveValue(final String name, final boolean sensitive) {
		this.name = name;
		this.sensitive = sensitive;
	}

	public boolean getSensitive() {
		return sensitive;
	}

	public String getName() {
		return name;
	}

	public abstract void clear();

	public static class EmptyValue extends SensitiveValue {

		public EmptyValue(final String name) {
			super(name, false);
		}

		@Override
		public void clear() {
			// no-op
		}
	}

	public static class BooleanHolder extends SensitiveValue {

		private boolean value;

		public BooleanHolder(final String name) {
			super(name, false);
		}

		@Override
		public void clear() {
			value = false;
		}

		public boolean getFlag() {
			return value;
		}

		public void setFlag(boolean value) {
			this.value = value;
		}
	}

	public static class StringHolder extends SensitiveValue {

		private String value;

		public StringHolder(final String name, final boolean sensitive) {
			super(name, sensitive);
		}

		@Override
		public void clear() {
			value = null;
		}

		public String getText() {
			return value;
		}

		public void setText(String value) {
			this.value = value;
		}
	}

	public static class CharArrayValue extends SensitiveValue {

		private char[] value;

		public CharArrayValue(final String name, final boolean sensitive) {
			super(name, sensitive);
		}

		@Override
		public void clear() {
			// Zero-filling also reaches the caller's own array when it was passed to setChars,
			// because that method keeps the reference.
			final char[] val = value;
			if (null != val) {
				Arrays.fill(val, '\0');
				value = null;
			}
		}

		/**
		 * Clears, and so zero-fills, the previous array before taking the new one by reference.
		 */
		public void setChars(char[] value) {
			this.clear();
			this.value = value;
		}

		public char[] getChars() {
			return value;
		}

		/**
		 * Unlike setChars, this stores a private copy, so clearing either array leaves the other
		 * intact. A null argument just leaves the holder cleared.
		 */
		public void copyChars(final char[] values) {
			this.clear();
			if (values != null) {
				this.value = new char[values.length];
				System.arraycopy(values, 0, this.value, 0, values.length);
			}
		}
	}

	// ---------------- Default Values ---------------------

	public static class DefaultStringValue extends StringHolder {

		public DefaultStringValue() {
			super(StringTable.getInstance().defaultText, false);
		}
	}

	public static class DefaultCharArrayValue extends CharArrayValue {

		public DefaultCharArrayValue() {
			// Default char arrays are marked sensitive whichever constructor is used.
			super(StringTable.getInstance().defaultValue, true);
		}

		public DefaultCharArrayValue(final String name) {
			super(name, true);
		}
	}
}
