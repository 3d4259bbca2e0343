package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.BranchConfig;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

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
        String branch = Repository.ooO00〇O00bbld289738(branchName);
        String refName = "refs/heads/" + branch;
        BranchConfig branchConfig = new BranchConfig(repo.〇oO00Obbld289738(), branch);
        String trackingBranch = branchConfig.〇Obbld289738();
        if (trackingBranch == null) {
            return null;
        }

        Ref trackingRev = repo.〇o〇0O〇0Obbld289738(trackingBranch);
        if (trackingRev == null) {
            return null;
        }

        Ref localBranch = repo.〇o〇0O〇0Obbld289738(refName);
        if (localBranch == null) {
            return null;
        }

        try (RevWalk walk = new RevWalk(repo)) {
            RevCommit localCommit = walk.〇〇0〇88bbld289738(localBranch.O8〇oO8〇88bbld289738());
            RevCommit trackingCommit = walk.〇〇0〇88bbld289738(trackingRev.O8〇oO8〇88bbld289738());
            walk.oObbld289738(RevFilter.〇oObbld289738);
            walk.O〇〇8〇bbld289738(localCommit);
            walk.O〇〇8〇bbld289738(trackingCommit);
            RevCommit mergeBase = walk.OO0Obbld289738();
            walk.OO〇800Oo8bbld289738();
            walk.oObbld289738(RevFilter.O8〇oO8〇88bbld289738);
            int ahead = CommitDistance.count(walk, localCommit, mergeBase);
            int behind = CommitDistance.count(walk, trackingCommit, mergeBase);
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
