/*
 * Appends text built from a format string and a map from labels to strings.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.Label;

@Deprecated
public interface MessageFormatter2 {
    void appendFormatted(StringBuffer out, String formatString, Map<Label, String> argMap);
}
