/*
 * A ServiceResolver whose open never returns a ReceivePack: after calling authorize it always
 * exits by throwing.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ReceivePack;

/** A resolver that always throws. */
public final class ThrowingHandler implements ServiceResolver {
	/** Shared instance. */
	public static final ThrowingHandler INSTANCE = new ThrowingHandler();

	@Override
	public final ReceivePack open(Object req, Repository db) {
		try {
			// If authorize throws, that exception propagates unchanged; otherwise throw null
			// raises a NullPointerException, which is rethrown the same way.
			ServiceResolver.authorize(req, db);
			throw null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast to T lets checked exceptions pass without being declared; the
	 * RuntimeException return type only allows callers to write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
