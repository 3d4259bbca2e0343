/*
 * Callback interface with one method, onCompleted, that takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void onCompleted();
}
