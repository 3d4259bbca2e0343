package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.FooterKey;
import org.eclipse.jgit.util.RawParseUtils;

public final class FooterLine {
	private final byte[] buffer;

	private final Charset charset;

	private final int keyStart;

	private final int keyEnd;

	private final int valueStart;

	private final int valueEnd;

	public FooterLine(final byte[] b, final Charset c, final int ks, final int ke,
			final int vs, final int ve) {
		buffer = b;
		charset = c;
		keyStart = ks;
		keyEnd = ke;
		valueStart = vs;
		valueEnd = ve;
	}

	/**
	 * Parse the value of this footer line as an email address.
	 * <p>
	 * This method currently only provides the raw string between the angle
	 * brackets.
	 *
	 * @return the address details, null if there are none.
	 */
	public String getEmailAddress() {
		final int lt = RawParseUtils.next(buffer, valueStart, '<');
		if (valueEnd <= lt) {
			// Really no email address, but perhaps it is user name?
			//
			final int at = RawParseUtils.next(buffer, valueStart, '@');
			if (valueStart < at && at < valueEnd)
				return getValue();
			return null;
		}

		final int gt = RawParseUtils.next(buffer, lt, '>');
		if (valueEnd < gt)
			return null;
		return RawParseUtils.decode(charset, buffer, lt, gt - 1);
	}

	@Override
	public String toString() {
		return getKey() + ": " + getValue();
	}

	/**
	 * Get the textual value of this footer line.
	 *
	 * @return the value text.
	 */
	public String getValue() {
		return RawParseUtils.decode(charset, buffer, valueStart, valueEnd);
	}

	/**
	 * Get the key text of this footer line.
	 *
	 * @return the key text.
	 */
	public String getKey() {
		return RawParseUtils.decode(charset, buffer, keyStart, keyEnd);
	}

	/**
	 * Check if the {@link FooterLine#getKey()} matches the given string.
	 * <p>
	 * The comparison is done by converting the line's bytes to lower case and
	 * comparing that against a lower case line. For this reason the provided
	 * <code>key</code> must already be lower case.
	 *
	 * @param key
	 *            already lower-cased key to match against.
	 * @return true if <code>key</code> matches.
	 */
	public boolean matchesKey(FooterKey key) {
		byte[] kb = Constants.encode(key.getName().toLowerCase(Locale.ROOT));
		final int kLen = kb.length;
		if (keyEnd - keyStart != kLen)
			return false;

		for (int ki = 0, bi = keyStart; ki < kLen; ki++, bi++) {
			int c = buffer[bi];
			if ('A' <= c && c <= 'Z')
				c += ('a' - 'A');
			if (c != kb[ki])
				return false;
		}
		return true;
	}
}
