/*
 * Four page lifecycle callbacks, from creation through pause and resume to destruction.
 */
package unnamed;

public interface PageLifecycle {
    void onCreate();
    void onPause();
    void onResume();
    void onDestroy();
}
