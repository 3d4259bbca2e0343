/*
 * Holds a string and an int code with an expiry time set at construction to one day after the
 * current clock reading.
 */
package unnamed;

public class ExpiringValue {
	public String value;
	public int code;
	public long expiresAt;

	public ExpiringValue(String value, int code) {
		this.value = value;
		this.code = code;
		this.expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
	}

	@Override
	public String toString() {
		return "ValueData{" +
				"value='" + value + '\'' +
				", code=" + code +
				", expired=" + expiresAt +
				'}';
	}
}
