/*
 * An ad callback that can also accept extra listener items through addListener.
 */
package unnamed;

public interface AdListenerHolder extends AdCallback2 {

    /**
     * 追加监听器
     */
    void addListener(AdVisitableItem listener);
}
