package unnamed;

import java.util.ArrayList;

import org.hamcrest.Factory;
import org.hamcrest.core.AllOf;
import org.hamcrest.core.AnyOf;
import org.hamcrest.BaseMatcher;

/**
 * 合并
 * <p>
 * Convenience class for combining {@link Matcher2}s in expressions.
 *
 * @param <T> The type of the object against which the matchers are matched.
 */
public class CombinableMatcher<T> extends BaseMatcher<T> {

    private final Matcher2<? super T> matcher;

    public CombinableMatcher(Matcher2<? super T> matcher) {
        this.matcher = matcher;
    }

    /**
     * Combines this matcher and {@code other} with {@link AllOf}.
     *
     * @param other A {@code Matcher2<? super T>}
     * @return {@code CombinableMatcher<T>}
     */
    public CombinableMatcher<T> and(Matcher2<? super T> other) {
        return new CombinableMatcher<>(new AllOf<>(pairWith(other)));
    }

    /**
     * Combines this matcher and {@code other} with {@link AnyOf}.
     *
     * @param other A {@code Matcher2<? super T>}
     * @return {@code CombinableMatcher<T>}
     */
    public CombinableMatcher<T> or(Matcher2<? super T> other) {
        return new CombinableMatcher<>(new AnyOf<>(pairWith(other)));
    }

    private ArrayList<Matcher2<? super T>> pairWith(Matcher2<? super T> other) {
        ArrayList<Matcher2<? super T>> pair = new ArrayList<>();
        pair.add(matcher);
        pair.add(other);
        return pair;
    }
    
    @Override
    public void describeTo(Description2 description) {
        description.appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(T arg, Description2 mismatch) {
        if (!matcher.matches(arg)) {
        	matcher.describeMismatch(arg, mismatch);
        	return false;
        }
        return true;
    }
	
    public static final class BothBuilder<X> {
        private final Matcher2<? super X> matcher;

        public BothBuilder(Matcher2<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> and(Matcher2<? super X> other) {
            return new CombinableMatcher<>(matcher).and(other);
        }
    }

    public static final class EitherBuilder<X> {
        private final Matcher2<? super X> matcher;

        public EitherBuilder(Matcher2<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> or(Matcher2<? super X> other) {
            return new CombinableMatcher<>(matcher).or(other);
        }
    }

	/**
     * @param <LHS> The type of the object against which the rhs of the expression is
     *              matched.
     * @param matcher The rhs of the expression
     * @return {@code BothBuilder<LHS>}
     */
    @Factory
    public static <LHS> BothBuilder<LHS> both(Matcher2<? super LHS> matcher) {
        return new BothBuilder<>(matcher);
    }

    /**
     * @param <LHS> The type of the object against which the rhs of the expression is
     *              matched.
     * @param matcher The rhs of the expression
     * @return {@code EitherBuilder<LHS>}
     */
    @Factory
    public static <LHS> EitherBuilder<LHS> either(Matcher2<? super LHS> matcher) {
        return new EitherBuilder<>(matcher);
    }
}
