/*
 * Static helpers that each delegate to one Hamcrest CoreMatchers factory, CombinableMatcher, or
 * JUnit's StacktracePrintingMatcher. What a method returns follows from its delegate, not from its
 * name. All but unwrapThrowable and unwrapException are deprecated.
 */
package unnamed;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.internal.matchers.StacktracePrintingMatcher;

public class PredicateUtils {

    /**
     * Delegates to CombinableMatcher.both, despite the name.
     */
    @Deprecated
    public static <T> CombinableMatcher.BothBuilder<T> anyOf(Matcher<? super T> m) {
        return CombinableMatcher.both(m);
    }

    /**
     * Matches an Iterable with at least one element satisfying m.
     */
    @Deprecated
    public static <T> Matcher<Iterable<? super T>> anyOfIterable(Matcher<? super T> m) {
        return CoreMatchers.hasItem(m);
    }

    /**
     *
     * @see StacktracePrintingMatcher#isThrowable(Matcher) 
     */
    public static <T extends Throwable> Matcher<T> unwrapThrowable(Matcher<T> m) {
        // Wraps m so that a failed match describes the throwable along with its stack trace.
        return StacktracePrintingMatcher.isThrowable(m);
    }

    /**
     * Delegates to CombinableMatcher.either, despite the name.
     */
    @Deprecated
    public static <T> CombinableMatcher.EitherBuilder<T> allOf(Matcher<? super T> m) {
        return CombinableMatcher.either(m);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> iterableOf(T... items) {
        // Matches an Iterable containing every given item, in any order.
        return CoreMatchers.hasItems(items);
    }

    @Deprecated
    public static Matcher<String> equalToString(String s) {
        // A substring match: "abc" satisfies equalToString("b").
        return CoreMatchers.containsString(s);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> iterableMatcher(Matcher<T> postProcess) {
        // Every element must satisfy the matcher; an empty Iterable matches.
        return CoreMatchers.everyItem(postProcess);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> singletonOf(T item) {
        // Matches when some element equals item.
        return CoreMatchers.hasItem(item);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> anyOfVarargs(Matcher<? super T>... ms) {
        // Each matcher must be satisfied by at least one element.
        return CoreMatchers.hasItems(ms);
    }

    /**
     *
     * @see StacktracePrintingMatcher#isException(Matcher)
     */
    public static <T extends Exception> Matcher<T> unwrapException(Matcher<T> m) {
        // Like unwrapThrowable, limited to Exception subtypes.
        return StacktracePrintingMatcher.isException(m);
    }

}
