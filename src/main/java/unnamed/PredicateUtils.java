package unnamed;

public class PredicateUtils {

    @Deprecated
    public static <T> CombinableMatcher.BothBuilder<T> anyOf(Matcher2<? super T> m) {
        return ErrorHandlerFactory.anyOf(m);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> anyOfIterable(Matcher2<? super T> m) {
        return ErrorHandlerFactory.anyOfIterable(m);
    }

    /**
     *
     * @see ExceptionMatcherFactory#unwrapThrowable(Matcher2) 
     */
    public static <T extends Throwable> Matcher2<T> unwrapThrowable(Matcher2<T> m) {
        return ExceptionMatcherFactory.unwrapThrowable(m);
    }

    @Deprecated
    public static <T> CombinableMatcher.EitherBuilder<T> allOf(Matcher2<? super T> m) {
        return ErrorHandlerFactory.allOf(m);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<T>> iterableOf(T... items) {
        return ErrorHandlerFactory.iterableOf(items);
    }

    @Deprecated
    public static Matcher2<String> equalToString(String s) {
        return ErrorHandlerFactory.equalToString(s);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<T>> iterableMatcher(Matcher2<T> postProcess) {
        return ErrorHandlerFactory.iterableMatcher(postProcess);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> singletonOf(T item) {
        return ErrorHandlerFactory.singletonOf(item);
    }

    @Deprecated
    public static <T> Matcher2<Iterable<T>> anyOfVarargs(Matcher2<? super T>... ms) {
        return ErrorHandlerFactory.anyOfVarargs(ms);
    }

    /**
     *
     * @see ExceptionMatcherFactory#unwrapException(Matcher2)
     */
    public static <T extends Exception> Matcher2<T> unwrapException(Matcher2<T> m) {
        return ExceptionMatcherFactory.unwrapException(m);
    }

}
