/*
 * Computes how many commits a local branch is ahead of and behind the upstream branch set for it
 * in the repository configuration. computeTracking resolves both refs, finds their merge base with
 * one RevWalk, then reuses that walk to count commits from each tip down to the base.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.BranchConfig;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.RevWalkUtils;

public class BranchTracking {

    private final String remoteTrackingBranch;
    private final int aheadCount;
    private final int behindCount;

    private BranchTracking(String ref, int aheadCount, int behindCount) {
        this.remoteTrackingBranch = ref;
        this.aheadCount = aheadCount;
        this.behindCount = behindCount;
    }

    public static BranchTracking computeTracking(Repository repo, String branchName) throws IOException {
        // Both "main" and "refs/heads/main" become "main", so refName is always the full local
        // ref.
        String branch = Repository.shortenRefName(branchName);
        String refName = "refs/heads/" + branch;
        BranchConfig branchConfig = new BranchConfig(repo.getConfig(), branch);
        String trackingBranch = branchConfig.getTrackingBranch();
        // Returns null, not an error, when no upstream is configured or either ref is missing.
        if (trackingBranch == null) {
            return null;
        }

        Ref trackingRev = repo.exactRef(trackingBranch);
        if (trackingRev == null) {
            return null;
        }

        Ref localBranch = repo.exactRef(refName);
        if (localBranch == null) {
            return null;
        }

        try (RevWalk walk = new RevWalk(repo)) {
            RevCommit localCommit = walk.parseCommit(localBranch.getObjectId());
            RevCommit trackingCommit = walk.parseCommit(trackingRev.getObjectId());
            walk.setRevFilter(RevFilter.MERGE_BASE);
            walk.markStart(localCommit);
            walk.markStart(trackingCommit);
            // Null when the two histories share no commit; count then takes everything reachable
            // from each tip.
            RevCommit mergeBase = walk.next();
            walk.reset();
            // Left as MERGE_BASE, the counting walks would yield merge bases only. Example: 2
            // local and 3 upstream commits past the base give ahead 2, behind 3.
            walk.setRevFilter(RevFilter.ALL);
            int ahead = RevWalkUtils.count(walk, localCommit, mergeBase);
            int behind = RevWalkUtils.count(walk, trackingCommit, mergeBase);
            return new BranchTracking(trackingBranch, ahead, behind);
        }
    }

    public int getAhead() {
        return aheadCount;
    }

    public String getRemoteTrackingBranch() {
        return remoteTrackingBranch;
    }

    public int getBehind() {
        return behindCount;
    }
}
