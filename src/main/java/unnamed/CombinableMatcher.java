package unnamed;

import java.util.ArrayList;

import org.hamcrest.Factory;
import org.hamcrest.core.AllOf;
import org.hamcrest.core.AnyOf;
import org.hamcrest.TypeSafeDiagnosingMatcher;
import org.hamcrest.Matcher;
import org.hamcrest.Description;

/**
 * 合并
 * <p>
 * Convenience class for combining {@link Matcher}s in expressions.
 *
 * @param <T> The type of the object against which the matchers are matched.
 */
public class CombinableMatcher<T> extends TypeSafeDiagnosingMatcher<T> {

    private final Matcher<? super T> matcher;

    public CombinableMatcher(Matcher<? super T> matcher) {
        this.matcher = matcher;
    }

    /**
     * Combines this matcher and {@code other} with {@link AllOf}.
     *
     * @param other A {@code Matcher<? super T>}
     * @return {@code CombinableMatcher<T>}
     */
    public CombinableMatcher<T> and(Matcher<? super T> other) {
        return new CombinableMatcher<>(new AllOf<>(pairWith(other)));
    }

    /**
     * Combines this matcher and {@code other} with {@link AnyOf}.
     *
     * @param other A {@code Matcher<? super T>}
     * @return {@code CombinableMatcher<T>}
     */
    public CombinableMatcher<T> or(Matcher<? super T> other) {
        return new CombinableMatcher<>(new AnyOf<>(pairWith(other)));
    }

    private ArrayList<Matcher<? super T>> pairWith(Matcher<? super T> other) {
        ArrayList<Matcher<? super T>> pair = new ArrayList<>();
        pair.add(matcher);
        pair.add(other);
        return pair;
    }
    
    @Override
    public void describeTo(Description description) {
        description.appendDescriptionOf(matcher);
    }

    @Override
    protected boolean matchesSafely(T arg, Description mismatch) {
        if (!matcher.matches(arg)) {
        	matcher.describeMismatch(arg, mismatch);
        	return false;
        }
        return true;
    }
	
    public static final class BothBuilder<X> {
        private final Matcher<? super X> matcher;

        public BothBuilder(Matcher<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> and(Matcher<? super X> other) {
            return new CombinableMatcher<X>(matcher).and(other);
        }
    }

    public static final class EitherBuilder<X> {
        private final Matcher<? super X> matcher;

        public EitherBuilder(Matcher<? super X> matcher) {
            this.matcher = matcher;
        }

        public CombinableMatcher<X> or(Matcher<? super X> other) {
            return new CombinableMatcher<X>(matcher).or(other);
        }
    }

	/**
     * @param <LHS> The type of the object against which the rhs of the expression is
     *              matched.
     * @param matcher The rhs of the expression
     * @return {@code BothBuilder<LHS>}
     */
    @Factory
    public static <LHS> BothBuilder<LHS> both(Matcher<? super LHS> matcher) {
        return new BothBuilder<>(matcher);
    }

    /**
     * @param <LHS> The type of the object against which the rhs of the expression is
     *              matched.
     * @param matcher The rhs of the expression
     * @return {@code EitherBuilder<LHS>}
     */
    @Factory
    public static <LHS> EitherBuilder<LHS> either(Matcher<? super LHS> matcher) {
        return new EitherBuilder<>(matcher);
    }
}
