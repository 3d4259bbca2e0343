package unnamed;

/**
 * Callback that reports state changes as one of four int codes, 1 to 4.
 */
public interface StateListener2 {
    
    int STATE_INIT = 1;
    int STATE_RUNNING = 2;
    int STATE_DONE = 3;
    int STATE_ERROR = 4;
    
    void onStateChanged(int state);
}
