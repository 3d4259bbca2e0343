package unnamed;

/** Callbacks about resources. */
public interface ResourceCallbacks {
}
