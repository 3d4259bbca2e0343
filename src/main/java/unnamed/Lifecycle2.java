/*
 * Contract for components that can be paused, resumed and asked whether they are active.
 */
package unnamed;

public interface Lifecycle2 {
    void onPause();
    boolean isActive();
    void onResume();
}
