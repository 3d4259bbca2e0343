/*
 * Byte-level trimming helpers that treat only CR, LF, tab and space as whitespace, using a
 * 256-entry table filled in the static block.
 */
package unnamed;

public class WhitespaceUtil {
	private static final boolean[] WHITESPACE = new boolean[256];

	private WhitespaceUtil() {
	}

	public static boolean isWhitespace(byte b) {
		// b & 255 maps signed bytes into 0..255, so a negative byte such as -1 reads entry 255
		// instead of throwing.
		return WHITESPACE[b & 255];
	}

	public static int findTrimmedEnd(byte[] buf, int begin, int end) {
		int newEnd;
		for(newEnd = end - 1; begin <= newEnd && isWhitespace(buf[newEnd]); --newEnd) {
		}

		// If every byte in the range is whitespace the result equals begin, e.g. begin 2 and end 5
		// over three spaces give 2.
		return newEnd + 1;
	}

	public static int findTrimmedStart(byte[] buf, int begin, int end) {
		int newBegin = begin;

		while(newBegin < end && isWhitespace(buf[newBegin])) {
			++newBegin;
		}

		return newBegin;
	}

	// CR, LF, TAB and space
	static {
		WHITESPACE[13] = true;
		WHITESPACE[10] = true;
		WHITESPACE[9] = true;
		WHITESPACE[32] = true;
	}
}
