/*
 * Holds one process-wide user agent string and reads an agent value out of a set of capability
 * options. The string starts as the sanitized "JGit/" followed by the package's implementation
 * version, or "unknown" when there is none.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class UserAgent {

    /**
     * Volatile, so a value stored by setUserAgent is seen by threads calling getUserAgent.
     */
    private static volatile String userAgent = defaultUserAgent();

    private UserAgent() {

    }

    // Trims the value and turns each run of control or non-ASCII characters into a single '.'
    public static String sanitize(String s) {
        StringBuilder builder = new StringBuilder(s.trim().length());

        for (int i = 0; i < s.trim().length(); ++i) {
            char c = s.trim().charAt(i);
            if (c <= 32 || c >= 127) {
                // A dot already at the end, even one from the input, absorbs the next bad
                // character, so "a. b" becomes "a.b"; when nothing is left the result is null.
                if (builder.length() <= 0 || builder.charAt(builder.length() - 1) != '.') {
                    c = '.';
                } else {
                    c = 0;
                }
            }

            if (c != 0) {
                builder.append(c);
            }
        }

        return builder.length() > 0 ? builder.toString() : null;
    }

    public static boolean containsAgent(Set<String> options) {
        return findAgent(options, (String)null) != null;
    }

    private static String readVersion() {
        Package pkg = UserAgent.class.getPackage();
        String version;
        if (pkg != null && !StringUtils.isEmpty(version = pkg.getImplementationVersion())) {
            return version;
        } else {
            return "unknown";
        }
    }

    public static void setUserAgent(String agent) {
        // An empty argument, or one that sanitizes to nothing, leaves the stored agent null.
        userAgent = StringUtils.isEmpty(agent) ? null : sanitize(agent);
    }

    private static String defaultUserAgent() {
        return sanitize("JGit/" + readVersion());
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String findAgent(Set<String> options, String defaultAgent) {
        if (options != null && !options.isEmpty()) {
            Iterator<String> iterator = options.iterator();

            String option;
            // Only an option starting with "agent=" matches, and the first match wins. The text
            // after '=' is returned, so "agent=foo" gives "foo" and "agent=" gives an empty
            // string.
            do {
                if (!iterator.hasNext()) {
                    return defaultAgent;
                }

                option = iterator.next();
            } while(!option.startsWith("agent") || option.length() <= 5 || option.charAt(5) != '=');

            return option.substring(6);
        } else {
            return defaultAgent;
        }
    }
}
