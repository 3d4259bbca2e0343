package unnamed;

import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.RebaseResult;

public class PullResult {
    private final NodeTree fetchResult;
    private final String refName;
    private final MergeResult mergeResult;
    private final RebaseResult rebaseResult;

    /**
     * @param fetchRes
     *            the fetch result
     * @param refName
     *            the reference name
     * @param mergeRes
     *            the merge result
     */
    public PullResult(NodeTree fetchRes, String refName,
                      MergeResult mergeRes) {
        fetchResult = fetchRes;
        this.refName = refName;
        mergeResult = mergeRes;
        rebaseResult = null;
    }

    /**
     * @param fetchRes
     *            the fetch result
     * @param refName
     *            the reference name
     * @param rebaseRes
     *            the rebase result
     */
    public PullResult(NodeTree fetchRes, String refName,
                      RebaseResult rebaseRes) {
        fetchResult = fetchRes;
        this.refName = refName;
        mergeResult = null;
        rebaseResult = rebaseRes;
    }

    /** @return the fetch result */
    public NodeTree getFetchResult() {
        return fetchResult;
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        if (fetchResult != null)
            b.append(fetchResult.toString());
        else
            b.append("No fetch result");
        b.append("\n");
        if (mergeResult != null)
            b.append(mergeResult.toString());
        else if (rebaseResult != null)
            b.append(rebaseResult.toString());
        else
            b.append("No update result");
        return b.toString();
    }

    /** @return the merge result */
    public MergeResult getMergeResult() {
        return mergeResult;
    }

    /** @return the reference name */
    public String getRefName() {
        return refName;
    }

    /**
     * @return the rebase result
     */
    public RebaseResult getRebaseResult() {
        return rebaseResult;
    }

    /** @return whether the merge, else the rebase, succeeded; <code>true</code> if neither is present */
    public boolean isSuccessful2() {
        return (mergeResult != null) ? mergeResult.getMergeStatus()
                .isSuccessful()
                : (rebaseResult != null) ? rebaseResult.getStatus()
                .isSuccessful() : true;
    }
}
