package unnamed;

/**
 * An asynchronous operation whose result comes later; {@link ResultCallbackAdapter} keeps the one it reports for.
 */
public abstract class Task<TResult> {
}
