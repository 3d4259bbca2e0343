package unnamed;

import org.hamcrest.Matcher;

public class PredicateUtils {

    @Deprecated
    public static <T> CombinableMatcher.BothBuilder<T> anyOf(Matcher<? super T> m) {
        return ErrorHandlerFactory.anyOf(m);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> anyOfIterable(Matcher<? super T> m) {
        return ErrorHandlerFactory.anyOfIterable(m);
    }

    /**
     *
     * @see ExceptionMatcherFactory#unwrapThrowable(Matcher) 
     */
    public static <T extends Throwable> Matcher<T> unwrapThrowable(Matcher<T> m) {
        return ExceptionMatcherFactory.unwrapThrowable(m);
    }

    @Deprecated
    public static <T> CombinableMatcher.EitherBuilder<T> allOf(Matcher<? super T> m) {
        return ErrorHandlerFactory.allOf(m);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> iterableOf(T... items) {
        return ErrorHandlerFactory.iterableOf(items);
    }

    @Deprecated
    public static Matcher<String> equalToString(String s) {
        return ErrorHandlerFactory.equalToString(s);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> iterableMatcher(Matcher<T> postProcess) {
        return ErrorHandlerFactory.iterableMatcher(postProcess);
    }

    @Deprecated
    public static <T> Matcher<Iterable<? super T>> singletonOf(T item) {
        return ErrorHandlerFactory.singletonOf(item);
    }

    @Deprecated
    public static <T> Matcher<Iterable<T>> anyOfVarargs(Matcher<? super T>... ms) {
        return ErrorHandlerFactory.anyOfVarargs(ms);
    }

    /**
     *
     * @see ExceptionMatcherFactory#unwrapException(Matcher)
     */
    public static <T extends Exception> Matcher<T> unwrapException(Matcher<T> m) {
        return ExceptionMatcherFactory.unwrapException(m);
    }

}
