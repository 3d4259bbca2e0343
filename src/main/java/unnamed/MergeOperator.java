package unnamed;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator<MergeState> {

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final MergeOperator INSTANCE = new MergeOperator();

    /** Merges the second argument into the first and returns the first. */
    @Override
    public final MergeState apply(MergeState a, MergeState b) {
        MergeSupport.mergeInto(a, b);
        return a;
    }
}
