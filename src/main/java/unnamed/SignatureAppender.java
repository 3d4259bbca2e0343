/*
 * Implementations append a descriptor for a class name to a builder, given label text.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.Label;

public interface SignatureAppender {
    void appendDescriptor(StringBuilder stringBuilder, String className, Map<Label, String> textifiedLabels);
}
