package unnamed;

/** Callbacks about clicks. */
public interface ClickCallbacks {
}
