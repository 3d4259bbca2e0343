/*
 * Casts both arguments to Long, passes them to ConfigRegistry.registry.merge and returns the
 * second; INSTANCE is shared.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class LongMerger implements BinaryOperator {

    @Override
    public final Object apply(Object o, Object t) {
        Long t1 = (Long) o;
        Long t11 = (Long) t;
        ConfigRegistry.registry.merge(t1, t11);
        return t11;
    }

    public static final LongMerger INSTANCE = new LongMerger();
}
