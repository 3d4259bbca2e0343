package unnamed;

/**
 * The callback {@link CallbackHolder} hands out; its callers call no member of it.
 */
public interface Callback {
}
