package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.fsck.FsckPackParser;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.submodule.SubmoduleValidator;
import unnamed.Constants;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.internal.storage.pack.PackExt;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Verifies the integrity of a repository.
 *
 * <p>
 * Current implementation checks objects and refs, using the following steps:
 *
 * <ol>
 * <li>For each pack: the pack and its index are valid, using
 *     {@link org.eclipse.jgit.internal.fsck.FsckPackParser};</li>
 * <li>All refs point to objects that exist and have the correct type</li>
 * <li>For each ref: all objects reachable from that ref exist, using
 *     {@link ObjectNode}.</li>
 * </ol>
 */
public class RepositoryFsck {
    private final AdResult repo;
    private final DfsObjDatabase objDb;
    private boolean skipPacks;
    private ObjectChecker objectChecker = new ObjectChecker();

    /**
     * Initialize a FSCK instance for a repository.
     *
     * @param repo
     *            repository instance
     */
    public RepositoryFsck(final AdResult repo) {
        this.repo = repo;
        // The object database is fetched once here and is used by every later check.
        objDb = repo.getObjectDatabase();
    }

    private void checkSubmodules(final ProgressMonitor progress,
                                 final FsckResult result) throws IOException {

        progress.beginTask(StringTable.getInstance().validatingGitModules,
                objectChecker.getGitsubmodules().size());

        for (final PackIndexEntry entry : objectChecker.getGitsubmodules()) {
            final AnyObjectId oid = entry.getBlobId();
            final ObjectLoader loader =
                objDb.open(oid, Constants.OBJ_BLOB);
            // The blob is decoded as UTF-8 before validation. A validation failure is recorded as
            // a corrupt blob and the loop continues, while other exceptions from opening or
            // reading the blob propagate.
            try {
                SubmoduleValidator.assertValidGitModulesFile(
                        new String(loader.getBytes(),
                                StandardCharsets.UTF_8));
            } catch (SubmoduleValidator.SubmoduleValidationException e1) {
                final FsckResult.CorruptObject error = new FsckResult.CorruptObject(
                        oid.toObjectId(), Constants.OBJ_BLOB, e1.getFsckMessageId());
                result.getCorruptObjects().add(error);
            }
            progress.update(1);
        }
        progress.endTask();
    }

    private void checkPack(final ProgressMonitor progress,
                           final FsckResult result, final OpenReader reader,
                           final AdDataSource repofile,
                           final SeekableReadChannel ch)
            throws IOException, CorruptPackIndexException {
        final FsckPackParser parser = new FsckPackParser(this.objDb, ch);
        parser.setObjectChecker(objectChecker);
        // The object count is taken from the pack description, overriding the count the parser
        // would otherwise use.
        parser.overwriteObjectCount(repofile.getPackDescription().getObjectCount());
        parser.parse(progress);
        result.getCorruptObjects().addAll(parser.getCorruptObjects());
        // Corrupt objects are added before the index is verified, so they stay in the result even
        // when index verification throws.
        parser.verifyIndex(repofile.getPackIndex(reader));
    }

    private void checkRefs(final ProgressMonitor progress,
                           final FsckResult result) throws IOException {
        // A total of zero is passed because the number of objects to walk is not known in advance.
        progress.beginTask(StringTable.getInstance().checkingConnectivity, 0);
        try (ObjectNode odb = new ObjectNode(repo)) {
            for (final Ref ref : repo.getRefDatabase().getRefs()) {
                final ObjectId refId = ref.getObjectId();

                if (refId == null) { // unborn ref
                    continue;
                }

                try {
                    final RevObject obj = odb.parseAny(refId);
                    // The leaf name is tested so that a symbolic ref pointing at a branch is
                    // judged by that branch's name.
                    if (ref.getLeaf().getName().startsWith("refs/heads/") && //$NON-NLS-1$
                            obj.getType() != Constants.OBJ_COMMIT) {
                        result.getNonCommitHeads()
                                .add(ref.getLeaf().getName());
                    }
                    odb.markStart(obj);
                } catch (MissingObjectException e) {
                    // A ref whose target is missing is recorded and is not used as a start point
                    // for the walk.
                    result.getMissingObjects().add(e.getObjectId());
                }
            }
            // Walk all objects reachable from the refs
            try {
                // The walk stops at the first missing object it reaches, so this adds at most one
                // ID; missing ref targets were already recorded in the loop above.
                odb.checkConnectivity();
            } catch (MissingObjectException e) {
                result.getMissingObjects().add(e.getObjectId());
            }
        }
        progress.endTask();
    }

    private void checkPacks(final ProgressMonitor progress,
                            final FsckResult result)
            throws IOException, FileNotFoundException {
        try (OpenReader reader = objDb.newReader()) {
            for (final AdDataSource repofile : objDb.getPacks()) {
                final PackDescription packFile = repofile.getPackDescription();
                // Packs marked as unreachable garbage are neither parsed nor index-checked.
                if (packFile.getPackSource() == DfsObjDatabase.PackSource.UNREACHABLE_GARBAGE) {
                    continue;
                }
                try (SeekableReadChannel ch = objDb.openFile(packFile,
                        PackExt.PACK)) {
                    // A missing object or a corrupt index is recorded for this pack and the loop
                    // moves on to the next pack; any other IOException ends the whole check.
                    checkPack(progress, result, reader, repofile, ch);
                } catch (MissingObjectException e) {
                    result.getMissingObjects().add(e.getObjectId());
                } catch (CorruptPackIndexException e) {
                    result.getCorruptIndices().add(new FsckResult.PackError(
                            repofile.getPackDescription().getFileName(PackExt.INDEX),
                            e.getErrorType()));
                }
            }
        }

        // Must run after every pack has been parsed, because the list of .gitmodules blobs it
        // validates is filled in by the checker during parsing.
        checkSubmodules(progress, result);
    }

    /**
     * Perform the check.
     *
     * @param progress
     *            Progress monitor. May be {@code null}
     * @return the result of the check.
     *
     * @throws IOException
     *             if references cannot be read or disk cannot be accessed.
     */
    public FsckResult check(final ProgressMonitor progress) throws IOException {
        // A null monitor is replaced here so the steps below never test for it.
        final ProgressMonitor pm = (progress == null) ? NullProgress.INSTANCE
                : progress;
        final FsckResult result = new FsckResult();
        if (!skipPacks) {
            // The checker collects .gitmodules blob IDs while packs are parsed; resetting it here
            // keeps IDs gathered by an earlier call out of this run's submodule check.
            objectChecker.reset();
            checkPacks(pm, result);
        }
        checkRefs(pm, result);
        return result;
    }

    /**
     * Set a customized {@link ObjectChecker}
     *
     * @param checker
     *            the checker that should be used.
     */
    public void setObjectChecker(final ObjectChecker checker) {
        // Takes effect on the next check, which resets this checker unless packs are skipped.
        this.objectChecker = checker;
    }

    /**
     * Configure whether to skip the pack and submodule checks and only check
     * the refs in {@link #check}.
     *
     * @param skip
     *            whether to skip reading packfiles.
     */
    public void setSkipPacks(final boolean skip) {
        // When true, the submodule check is skipped too, because it depends on data gathered while
        // parsing packs, and the checker is not reset.
        skipPacks = skip;
    }
}
