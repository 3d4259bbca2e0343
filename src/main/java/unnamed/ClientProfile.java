/*
 * Holds the settings and per-request state for one ad load. Lombok generates getters, setters,
 * equals and hashCode, and the hand-written accessors expose token and the two boolean fields
 * under further names. copy() makes a shallow copy, so the listener, context, callback and
 * retryState objects are shared with the original, and retries counted through a copy show up in
 * both.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ClientProfile {
	private AdLoadController route;
	private int timeout;
	private String label;
	private String token;
	/**
	 * The listener may be null, so callers must check it before use.
	 */
	@Nullable
	private AdListener2 listener;
	private Context context;
	private AdSlotState callback;
	private String tag;
	private int retries;
	private String path;
	private boolean enabled;
	private String host;
	private int flags;
	private boolean secure;
	private int mode;
	private ClientProfile.RetryState retryState;

	// The position id (token) is the chain's slot name and ad id; the auto-strategy switch is "enabled".
	public String getSlotName() {
		return token;
	}

	public String getAdId() {
		return token;
	}

	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * getEnabled and isEnabled both read the field that setAutoStrategy writes.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	public boolean getSecure() {
		return secure;
	}

	public boolean isSecure() {
		return secure;
	}

	public void setAutoStrategy(boolean autoStrategy) {
		this.enabled = autoStrategy;
	}

	// Copies every field except flags.
	public ClientProfile copy() {
		// flags keeps its int default of 0 in the copy.
		ClientProfile cloned = new ClientProfile();
		cloned.route = this.route;
		cloned.timeout = this.timeout;
		cloned.label = this.label;
		cloned.listener = this.listener;
		cloned.context = this.context;
		cloned.callback = this.callback;
		cloned.tag = this.tag;
		cloned.retries = this.retries;
		cloned.mode = this.mode;
		cloned.enabled = this.enabled;
		cloned.host = this.host;
		cloned.token = this.token;
		cloned.secure = this.secure;
		cloned.path = this.path;
		cloned.retryState = this.retryState;
		return cloned;
	}

	@Override
	public String toString() {
		// Concatenates the StringCipher.decode results around each getter's value, following field
		// declaration order.
		return StringCipher.decode("")
				+ getRoute() + StringCipher.decode("") + getTimeout()
				+ StringCipher.decode("") + getLabel()
				+ StringCipher.decode("") + getToken()
				+ StringCipher.decode("") + getListener()
				+ StringCipher.decode("") + getContext()
				+ StringCipher.decode("") + getCallback()
				+ StringCipher.decode("") + getTag()
				+ StringCipher.decode("") + getRetries()
				+ StringCipher.decode("") + getPath()
				+ StringCipher.decode("") + isEnabled()
				+ StringCipher.decode("") + getHost()
				+ StringCipher.decode("") + getFlags()
				+ StringCipher.decode("") + isSecure()
				+ StringCipher.decode("") + getMode()
				+ StringCipher.decode("") + getRetryState()
				+ StringCipher.decode("");
	}

	@Data
	@EqualsAndHashCode
	public static class RetryState {
		/**
		 * volatile lets unlocked reads see the latest count. increment is synchronized because ++
		 * alone is not atomic.
		 */
		private volatile int count = 0;
		private TextHolder options;
		private int index;
		private long stamp;

		/**
		 * Because this method exists, Lombok generates no public setter, so outside code can
		 * change count only through increment.
		 */
		private void setCount(int count) {
			this.count = count;
		}

		public synchronized void increment() {
			this.count++;
		}

		@Override
		public String toString() {
			return StringCipher.decode("")
					+ getCount() + StringCipher.decode("")
					+ getIndex() + StringCipher.decode("")
					+ getOptions() + StringCipher.decode("") + getStamp()
					+ StringCipher.decode("");
		}
	}
}
