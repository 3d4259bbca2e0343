/*
 * Provides a Glide Transition that never animates: transition always returns false, and the shared
 * factory returns the same singleton for every request.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.Transition.ViewAdapter;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> INSTANCE = new NoTransition<>();
    /**
     * One factory object serves every type parameter; the unchecked casts here and in getFactory
     * work because neither object ever handles a value of type R.
     */
    private static final TransitionFactory<?> FACTORY = new NoTransition.Factory2<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) FACTORY;
    }

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> getTransition() {
        return (Transition<R>) INSTANCE;
    }

    @Override
    public boolean transition(Object data, ViewAdapter adapter) {
        // Returning false tells Glide the transition did not set the resource itself, so the
        // resource is set directly.
        return false;
    }

    public static class Factory2<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) INSTANCE;
        }
    }
}
