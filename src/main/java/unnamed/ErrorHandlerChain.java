/*
 * Collects Hamcrest matchers and combines them into one matcher over Throwable, which
 * asErrorHandler passes through PredicateUtils.unwrapThrowable before returning it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;

public class ErrorHandlerChain {

    private final List<Matcher<?>> handlers = new ArrayList<>();

    private Matcher<Throwable> combineHandlers() {
        // A single matcher is returned as it is; otherwise the handlers are combined with anyOf
        // over a copy of the list.
        if (handlers.size()==   1) {
            return castHandler(handlers.get(0));
        }
        return CoreMatchers.anyOf(copyHandlers());
    }

    private Matcher<Throwable> castHandler(Matcher<?> matcher2) {
        return (Matcher<Throwable>) matcher2;
    }

    private List<Matcher<? super Throwable>> copyHandlers() {
        return new ArrayList<Matcher<? super Throwable>>((List) this.handlers);
    }

    public void addHandler(Matcher<?> matcher2) {
        this.handlers.add(matcher2);
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }


    public Matcher<Throwable> asErrorHandler() {
        Matcher<Throwable> errorHandler = combineHandlers();
        return PredicateUtils.unwrapThrowable(errorHandler);
    }
}
