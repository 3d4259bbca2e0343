/*
 * Integer ad state codes plus callbacks for state changes and dismissal.
 */
package unnamed;

public interface AdStateListener {


    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_SHOWN = 2;

    void onStateChanged(int newState);

    void onAdDismissed();
}
