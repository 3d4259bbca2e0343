/*
 * Declares a component that reports an integer size and can also be used as an ASM analysis Value.
 */
package unnamed;

import org.objectweb.asm.tree.analysis.Value;

/**
 * 组件尺寸提供者
 */
public interface SizeProvider extends Value {
    int getSize();
}
