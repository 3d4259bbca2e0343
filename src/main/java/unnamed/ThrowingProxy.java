/*
 * Resolver singleton whose open passes to RepositoryResolver.openOrFail and rethrows whatever it
 * throws unchanged.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

public final class ThrowingProxy implements RepositoryResolver {
    public static final ThrowingProxy INSTANCE = new ThrowingProxy();

    @Override
    public final Repository open(Object request, String name) {
        try {
            RepositoryResolver.openOrFail(request, name);
            // openOrFail never returns normally
            throw null;
        } catch (Throwable thrown) {
            // The catch also receives the NullPointerException from throw null, so open ends in a
            // throw on every path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
