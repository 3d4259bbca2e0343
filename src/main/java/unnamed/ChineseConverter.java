package unnamed;

import java.io.FileNotFoundException;
import java.util.Map;

/**
 * Helper to convert between chinese hans and traditional hans.
 */
public final class ChineseConverter {

	private static final String CHINESE_PATTERN = "[\\u4e00-\\u9fa5]";
	/**
	 * Shared static map: toSimplifiedChar looks up keys and returns values, while
	 * toTraditionalChar searches values and returns keys.
	 */
	private static final Map<String, String> charMap = MappingLoader.createMap();

	private ChineseConverter() {
	}

	/**
	 * Load a single mapping file and put all entries into the mapping.
	 *
	 * @param path the path to a single mapping file
	 * @throws FileNotFoundException when the file with the given filename was not found
	 */
	public static void loadMapping(String path) throws FileNotFoundException {
		// Entries merge into the existing map; a key already present takes the value from this
		// file.
		charMap.putAll(MappingLoader.parseMapping(MappingLoader.readFile(path)));
	}

	/**
	 * Convert chinese characters in a string to their traditional counterparts.
	 *
	 * @param input the string to convert
	 * @return the converted string
	 */
	public static String toTraditional(final String input) {
		// Works per UTF-16 char, so each half of a surrogate pair is looked up on its own.
		StringBuilder output = new StringBuilder();
		int length = input.length();
		for (int i = 0; i < length; i++) {
			output.append(toTraditionalChar(input.charAt(i)));
		}
		return output.toString();
	}

	/**
	 * Convert a chinese hans character to it's simplified counterpart.
	 *
	 * @param c the character to convert
	 * @return the converted character
	 */
	public static char toSimplifiedChar(final char c) {
		String result = charMap.get(String.valueOf(c));
		// Only the first char of the mapped string is used; chars without a key pass through
		// unchanged.
		return result != null ? result.charAt(0) : c;
	}

	/**
	 * Check if a given character could be a chinese hans character.
	 *
	 * @param c the character to check
	 * @return true if the character could be a chinese hans character
	 */
	public static boolean isChinese(final char c) {
		// '〇' lies outside the pattern's range, so it is tested on its own; the regex is compiled
		// again on every call.
		return '〇' == c || String.valueOf(c).matches(CHINESE_PATTERN);
	}

	/**
	 * Check if a given string contains at least one chinese hans character.
	 * Uses UTF-16 char values for the check, so eventually might not work for supplementary chars.
	 *
	 * @param input the string to check
	 * @return true if there is at least one chinese hans character that we could find
	 */
	public static boolean containsChinese(final String input) {
		int length = input.length();
		for (int i = 0; i < length; i++) {
			if (isChinese(input.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Convert chinese hans characters in a string to their simplified counterparts.
	 *
	 * @param input the chinese string to convert
	 * @return the converted string
	 */
	public static String toSimplified(final String input) {
		StringBuilder output = new StringBuilder();
		int length = input.length();
		for (int i = 0; i < length; i++) {
			output.append(toSimplifiedChar(input.charAt(i)));
		}
		return output.toString();
	}

	/**
	 * Convert a chinese simplified hans character to it's traditional counterpart.
	 *
	 * @param c the character to convert
	 * @return the converted character
	 */
	public static char toTraditionalChar(final char c) {
		char result = c;
		String input = String.valueOf(c);
		// A linear scan for each char. If several keys share this value, the first one in the
		// map's iteration order wins.
		for (Map.Entry<String, String> entry : charMap.entrySet()) {
			if (entry.getValue().equals(input)) {
				result = entry.getKey().charAt(0);
				break;
			}
		}
		return result;
	}

	/**
	 * Check if we have a mapping for the simplified to traditional conversion
	 * of the given character.
	 *
	 * @param c the character to find
	 * @return true if we have a mapping for the given character
	 */
	public static boolean hasMapping(char c) {
		return charMap.containsKey(String.valueOf(c));
	}
}
