/*
 * Reports an ad's display outcome: shown, closed, or failed with a message.
 */
package unnamed;

public interface AdLoadListener extends StateListener {

    void onShown();

    void onClosed();

    void onFailed(String message);
}
