/*
 * Callback that reports whether an update exists, along with an error string.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(boolean hasUpdate, String error);
}
