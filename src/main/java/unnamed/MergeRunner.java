package unnamed;

/**
 * Runs a merge for a MergeResult2 and reports a boolean through Callback2.onComplete.
 */
public interface MergeRunner {
    interface Callback2 {
        void onComplete(boolean complete);
    }
    void runMerge(MergeResult2 mergeResult2,
            Callback2 callback2);

}
