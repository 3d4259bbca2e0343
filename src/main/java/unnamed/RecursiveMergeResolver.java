package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.merge.ResolveMerger;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class RecursiveMergeResolver extends ResolveMerger {
    public final int maxMergeBases;

    public RecursiveMergeResolver(Repository local,
                                  boolean oneFile) {
        super(local, oneFile);
        // Two hundred or more merge base candidates are refused instead of being merged.
        maxMergeBases = 200;
    }

    public RecursiveMergeResolver(Repository local) {
        this(local, false);
    }

    public RecursiveMergeResolver(ObjectInserter inserter, Config config) {
        super(inserter, config);
        maxMergeBases = 200;
    }

    /**
     * Uses the latest commit time among the bases plus one second: if the latest base is at 1000
     * s, the ident is dated 1001000 ms.
     */
    private static PersonIdent createVirtualIdent(List<RevCommit> mergeBases) {
        String ident = RecursiveMergeResolver.class.getSimpleName();
        int count = 0;
        for (RevCommit mergeBase : mergeBases) {
            count = Math.max(count, mergeBase.getCommitTime());
        }
        // Set virtual commit's time to be later than its predecessors
        Date virtualCommitTime = new Date((count + 1) * 1000L);
        return new PersonIdent(ident, ident + "@JGit", virtualCommitTime,
                TimeZone.getTimeZone("GMT+0000"));
    }

    /**
     * Creates a virtual {@link RevCommit} whose tree is the result of the
     * recursive merge.
     *
     * @param tree the tree of the virtual commit
     * @param mergeBases the parents of the virtual commit
     * @return A {@link RevCommit} instance whose tree is the result of the
     * merge
     * @throws IOException if a read/write error occurred
     */
    private RevCommit createVirtualCommit(ObjectId tree,
                                          List<RevCommit> mergeBases) throws IOException {
        CommitBuilder virtualCommit = new CommitBuilder();
        virtualCommit.setTreeId(tree);

        // Every base merged so far becomes a parent, so the virtual commit has at least two
        // parents.
        virtualCommit.setParentIds(mergeBases);
        virtualCommit.setAuthor(createVirtualIdent(mergeBases));
        virtualCommit.setCommitter(virtualCommit.getAuthor());

        return RevCommit.parse(〇O8bbld289738,
                virtualCommit.build());
    }

    @Override
    public RevCommit O8〇oO8〇88bbld289738(RevCommit a, RevCommit b) throws IncorrectObjectTypeException, IOException {
        // The top-level call starts at depth 0.
        return computeMergeBase(a, b, 0);
    }

    /**
     * Returns a merge base for two commits. If there are several candidate
     * merge bases, they are merged recursively into a virtual commit.
     *
     * @param a the first commit
     * @param b the second commit
     * @param unused recursion depth, only passed on to recursive calls
     * @return the merge base of the two commits, or null if they have none
     * @throws IOException if a read/write error occurred
     */
    public RevCommit computeMergeBase(RevCommit a, RevCommit b, int unused) throws IOException {

        // The method opens in basically the same way as `merge-base --all`
        ArrayList<RevCommit> baseCommits = new ArrayList<>();
        〇O8bbld289738.OO〇800Oo8bbld289738();
        // With the MERGE_BASE filter, the walk below yields every merge base candidate of a and b.
        〇O8bbld289738.oObbld289738(RevFilter.MERGE_BASE);
        〇O8bbld289738.O〇〇8〇bbld289738(a);
        〇O8bbld289738.O〇〇8〇bbld289738(b);
        for (; ; ) {
            RevCommit c = 〇O8bbld289738.OO0Obbld289738();
            if (c == null) {
                break;
            }
            baseCommits.add(c);
        }

        if (baseCommits.isEmpty()) {
            // The branches have no common ancestor at all.
            return null;
        } else if (baseCommits.size() == 1) {
            // Exactly one suitable candidate ancestor
            return baseCommits.get(0);
        } else if (baseCommits.size() >= maxMergeBases) {
            // Refuse to merge many, many merge bases
            String msg = MessageFormat.format(
                    JGitText.get().tooManyMergeBasesFor,
                    Integer.valueOf(maxMergeBases), a.name(), b.name(),
                    Integer.valueOf(baseCommits.size()));
            throw new NoMergeBaseException(
                    NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES, msg);
        } else {
            // Multiple Merge Base candidates. Start "recursive" merge, using
            // the entire set of merge base candidates

            // Candidate base aggregate
            RevCommit baseAggregate = baseCommits.get(0);

            // Merging the bases overwrites these fields of this same merger, so they are saved
            // here and restored in the finally block, whether the merge returns or throws.
            DirCache oldDirCache = O〇bbld289738;
            boolean oldInCore = 〇o8OOoO0bbld289738;
            WorkingTreeIterator oldWTreeIterator = O8bbld289738;

            O8bbld289738 = null;
            try {
                O〇bbld289738 = DirCache
                        .O8bbld289738(〇Ooobbld289738, baseAggregate.getTree());
                〇o8OOoO0bbld289738 = true;

                List<RevCommit> aggregateMergeBases = new ArrayList<>();

                aggregateMergeBases.add(baseAggregate);
                for (int i = 1; i < baseCommits.size(); i++) {
                    RevCommit next = baseCommits.get(i);
                    if (i >= maxMergeBases) {
                        String msg = MessageFormat.format(
                                JGitText.get().tooManyMergeBasesFor,
                                Integer.valueOf(maxMergeBases), a.name(),
                                b.name(), Integer.valueOf(baseCommits.size()));
                        throw new NoMergeBaseException(
                                NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES,
                                msg);
                    }
                    aggregateMergeBases.add(next);

                    // Finds the common ancestor of the current aggregate and the next candidate,
                    // which can recurse again if that pair has several bases.
                    RevCommit bestMergeBase = computeMergeBase(baseAggregate, next, unused + 1);

                    // Without a common ancestor, an empty tree serves as the base of the three-way
                    // merge.
                    if (〇88O8008〇bbld289738(bestMergeBase == null
                            ? new EmptyTreeIterator()
                            : 〇00oOOobbld289738(bestMergeBase.getTree()),
                            baseAggregate.getTree(), next.getTree(), true)) {
                        // For candidates X, Y and Z, the first virtual commit has parents X and Y,
                        // the second X, Y and Z.
                        baseAggregate = createVirtualCommit(〇oO00Obbld289738, aggregateMergeBases);
                    } else {
                        // Any conflict between candidates aborts the whole merge base computation.
                        String msg = MessageFormat.format(JGitText.get().conflictsWhenMergingCommonAncestors, baseAggregate.getName(), next.getName());
                        throw new NoMergeBaseException(
                                NoMergeBaseException.MergeBaseFailureReason.CONFLICTS_DURING_MERGE_BASE_CALCULATION,
                                msg);
                    }
                }
                return baseAggregate;
            } finally {
                〇o8OOoO0bbld289738 = oldInCore;
                O〇bbld289738 = oldDirCache;
                O8bbld289738 = oldWTreeIterator;
                OoO08obbld289738.clear();
                O〇0O8Oobbld289738.clear();
                o〇0〇8o〇bbld289738.clear();
                o8o0bbld289738.clear();
                O〇8O08OOobbld289738.clear();
                〇O〇bbld289738.clear();
            }
        }
    }
}
