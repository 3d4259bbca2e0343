/*
 * Callback whose only method, onResult, receives a MergeResult2.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(MergeResult2 result);
}
