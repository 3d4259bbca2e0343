/*
 * Callback that appends text to a builder, given ASM labels mapped to strings.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.Label;

public interface ParamAppender {
    void appendParams(StringBuilder s, Map<Label, String> map);
}
