/*
 * Ad callback that also receives item events through onEvent.
 */
package unnamed;

public interface SdkEventListener extends AdCallback2 {
    void onEvent(VisitableItem item);
}
