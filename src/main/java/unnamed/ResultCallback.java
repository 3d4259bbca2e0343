/*
 * Reports an outcome as a success flag, an int code and a message.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean success, int code, String message);
}
