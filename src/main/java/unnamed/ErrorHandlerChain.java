package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlerChain {

    private final List<Matcher2<?>> handlers = new ArrayList<>();

    private Matcher2<Throwable> combineHandlers() {
        // A single handler is returned unwrapped; zero or several are combined with anyOf.
        if (handlers.size()==   1) {
            return castHandler(handlers.get(0));
        }
        return ErrorHandlerFactory.anyOf(copyHandlers());
    }

    private Matcher2<Throwable> castHandler(Matcher2<?> matcher2) {
        return (Matcher2<Throwable>) matcher2;
    }

    private List<Matcher2<? super Throwable>> copyHandlers() {
        // Copying keeps later addHandler calls from changing a matcher that was already built.
        return new ArrayList<Matcher2<? super Throwable>>((List) this.handlers);
    }

    public void addHandler(Matcher2<?> matcher2) {
        this.handlers.add(matcher2);
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }


    /**
     * Builds a new combined matcher on each call.
     */
    public Matcher2<Throwable> asErrorHandler() {
        Matcher2<Throwable> errorHandler = combineHandlers();
        return PredicateUtils.unwrapThrowable(errorHandler);
    }
}
