package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.lib.BatchRefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * different refspace handled with delegate.
 */
public class ReftreeRefDatabase extends RefDatabase3 {
    /**
     * Refs stored in the committed tree are served from a cached snapshot keyed by the committed
     * ref's id. Single-level names other than HEAD, in a non-bare repository, pass to the
     * delegate.
     */
    private final String committedRefName;

    private final Repository repository;

    private final RefDatabase3 delegate;

    @Nullable
    private final String prefix;

    /**
     * Holds only full snapshots, from an empty-prefix listing. It is reused while its id equals
     * the committed ref's current id.
     */
    private volatile RefSnapshots.Snapshot cachedSnapshot;

    /**
     * @param repository a {@link unnamed.Repository} object
     * @param delegate a {@link unnamed.RefDatabase3} object
     */
    public ReftreeRefDatabase(Repository repository, RefDatabase3 delegate) {
        final String committedRef = repository.getConfig()
                .getString("reftree", null, "committedRef");
        // An unset or empty config value falls back to "refs/txn/committed".
        final String committedRefName = (committedRef == null
                || committedRef.isEmpty()) ? "refs/txn/committed"
                : committedRef;

        this.repository = repository;
        this.delegate = delegate;
        // Everything up to and including the last '/', so "refs/txn/committed" gives "refs/txn/".
        // A name with no '/' gives null.
        this.prefix = directoryPrefix(committedRefName);
        this.committedRefName = committedRefName;
    }

    /**
     * @param ref
     *            the ref whose symbolic chain is kept.
     * @param symbolic
     *            the ref put in place of the leaf.
     * @return a symbolic ref with the leaf overwritten by the given ref.
     */
    private static Ref resolveSymbolicRef(Ref ref, Ref symbolic) {
        // The symbolic chain is rebuilt name by name, and only the leaf is replaced by the given
        // ref.
        if (ref.isSymbolic()) {
            symbolic = resolveSymbolicRef(ref.getTarget(), symbolic);
            return new SymbolicRef(ref.getName(), symbolic);
        } else {
            return symbolic;
        }
    }

    private static String directoryPrefix(String ref) {
        int i = ref.lastIndexOf('/');
        if (i >= 0) {
            return ref.substring(0, i + 1);
        }
        return null;
    }

    private static ObjectId objectIdOf(@Nullable Ref r) {
        // A missing ref or one without an id maps to the zero id, so it can still be compared with
        // a snapshot id.
        return r != null && r.getObjectId() != null ? r.getObjectId()
                : ObjectId.zeroId();
    }

    /** @return the repository owning this reference database. */
    public Repository getRepository() {
        return repository;
    }

    /**
     * Clear the internal cache, if there is one.
     */
    @Override
    public void refresh() {
        // Dropping the snapshot forces the next read to reload from the committed ref.
        cachedSnapshot = null;
        delegate.refresh();
    }

    @Override
    public RefDatabaseWriter newWriter() {
        return new RefTreeBatchUpdate(this);
    }

    @Override
    public BaseRefUpdate lockRef(final String refName, final String pullCommand)
            throws IOException {
        RefUpdate ref = newUpdate(refName, true);
        RefUpdate pull = newUpdate(pullCommand, true);
        return new BatchRefUpdate(this, ref, pull);
    }

    /**
     * Create a command to update, create or delete a ref in this repository.
     *
     * @param ref
     *            name of the ref the caller wants to modify.
     * @param detach
     *            true to create a detached head
     * @return an update command. The caller must finish populating this command
     *         and then invoke one of the update methods to actually make a
     *         change.
     * @throws java.io.IOException
     *             the ref could not be read.
     */
    @Override
    public RefUpdate newUpdate(final String ref, final boolean detach)
            throws IOException {
        // This test must come before the committed-name check, because that check also treats
        // single-level names other than HEAD as committed.
        if (!repository.isBare() && ref.indexOf('/') < 0
                && !"HEAD".equals(ref)) {
            return delegate.newUpdate(ref, detach);
        } else if (isCommittedRefName(ref)) {
            // Reserved names get an update whose locking always fails, so they cannot be written
            // through this path.
            return new LockFailingRefUpdate(this, ref);
        }
        Ref leaf = readRef(ref);
        if (leaf == null) {
            // A missing ref becomes a NEW placeholder with no object id, so the update creates it.
            leaf = new Command.NewRef(Ref.Storage.NEW, ref, null);
        }
        boolean detachingSymref = detach && leaf.isSymbolic();
        Ref dst = leaf;
        if (detachingSymref) {
            // Detaching replaces the symbolic ref with a loose ref that holds the resolved id of
            // the old target.
            dst = new Command.NewRef(Ref.Storage.LOOSE, ref,
                    leaf.getObjectId());
        }
        RefUpdate refUpdate = new ReceiveCommandRefUpdate(this, dst);
        if (detachingSymref) {
            refUpdate.〇o8OOoO0bbld289738();
        }
        return refUpdate;
    }

    public RefDatabase3 getDelegate() {
        return delegate;
    }

    @Nullable
    public String getPrefix() {
        return prefix;
    }

    /**
     * Read all refs that match the prefix filter.
     *
     * @param prefix
     *            prefix filter.
     * @return a {@link java.util.Map} object.
     * @throws java.io.IOException
     *             cannot read refs.
     */
    @Override
    public Map<String, Ref> getRefsByPrefix(String prefix)
            throws IOException {
        // Only an empty prefix or one ending in '/' is served. Any other prefix yields an empty
        // map.
        if (prefix.isEmpty() || prefix.charAt(prefix.length() - 1) == '/') {
            Ref r1 = delegate.readRef(committedRefName);
            RefSnapshots.Snapshot snapshot = cachedSnapshot;
            if (snapshot == null || !snapshot.id.equals(objectIdOf(r1))) {
                snapshot = RefSnapshots.load(repository, r1, prefix, true);
                // A filtered snapshot is incomplete, so only a full listing may replace the cache.
                if (prefix.isEmpty()) {
                    cachedSnapshot = snapshot;
                }
            }
            return new AdSlot2(prefix, RefComparators.natural(),
                    snapshot.mainRefs, snapshot.fallbackRefs);
        }
        return new HashMap<>(0);
    }

    public boolean isCommittedRefName(String refname) {
        if (prefix != null && refname.startsWith(prefix)) {
            return true;
        }
        if (committedRefName.equals(refname)) {
            return true;
        }
        if (refname.indexOf('/') < 0 && !"HEAD".equals(refname)) {
            return true;
        }
        // This guards the charAt below. For example, with committedRefName "committed" (length 9),
        // "committed/a" matches because index 9 is '/', while "committedX" does not.
        if (refname.length() <= committedRefName.length()) {
            return false;
        }
        return refname.charAt(committedRefName.length()) == '/'
                && refname.startsWith(committedRefName);
    }

    public String getCommittedRefName() {
        return committedRefName;
    }

    /**
     * Tells whether the name is reserved for committed refs or whether
     * {@link #getRefNamesNear(String)} reports names for it.
     *
     * @param refName
     *            name of the reference to check.
     * @return true if the name cannot be used.
     * @throws java.io.IOException
     *             the names could not be read.
     */
    @Override
    public boolean deleteRef(final String refName) throws IOException {
        return isCommittedRefName(refName)
                || !getRefNamesNear(refName).isEmpty();
    }

    @Override
    public void pack() throws IOException {
        delegate.pack();
    }

    /**
     * Peels a ref.
     *
     * If the leaf of the specified ref points to a tag, the object that the tag
     * points to is looked up and stored in the returned ref.
     *
     * @param ref
     *            The reference to peel
     * @return {@code ref} itself if its leaf is already peeled or has no
     *         object id. Otherwise a ref carrying the peeled value.
     * @throws java.io.IOException
     *             the ref could not be accessed.
     */
    @Override
    public Ref peel(final Ref ref) throws IOException {
        // Peeling works on the leaf, and the result is put back under the original symbolic names.
        final Ref r1 = ref.getLeaf();
        if (r1.isPeeled()) {
            return ref;
        }
        ObjectId id = r1.getObjectId();
        if (id == null) {
            return ref;
        }

        // The walk is closed on exit. copy() keeps the peeled id usable after the walk is closed.
        try (RevWalk rw = new RevWalk(repository)) {
            RevObject obj = rw.parseAny(id);
            Command r2;
            if (obj instanceof RevTag) {
                ObjectId peeledId = rw.peelToObjectId(obj).copy();
                r2 = new Command.PeeledRef(Ref.Storage.PACKED, r1.getName(),
                        id, peeledId);
            } else {
                r2 = new Command.LooseRef(Ref.Storage.PACKED, r1.getName(),
                        id);
            }
            return resolveSymbolicRef(ref, r2);
        }
    }

    @Override
    public boolean hasFastRefs() {
        return true;
    }

    @Override
    public Ref readRef(String refName) throws IOException {
        boolean refresh;
        // In a non-bare repository, single-level names other than HEAD go straight to the
        // delegate.
        if (repository.isBare() || refName.indexOf('/') >= 0
                || "HEAD".equals(refName)) {
            if (isCommittedRefName(refName)) {
                // Reserved names are hidden and read as absent.
                return null;
            }
            refresh = false;
            Ref r1 = delegate.readRef(committedRefName);
            RefSnapshots.Snapshot snapshot = cachedSnapshot;
            if (snapshot == null || !snapshot.id.equals(objectIdOf(r1))) {
                // A snapshot loaded for one directory is never stored in the cache, because only a
                // full listing may fill it.
                snapshot = RefSnapshots.load(repository, r1, parentOf(refName),
                        false);
                refresh = true;
            }
            r1 = snapshot.mainRefs.find(refName);
            if (r1 != null && r1.isSymbolic()) {
                // A symbolic entry is looked up again in the fallback refs.
                r1 = snapshot.fallbackRefs.find(refName);
                if (refresh && r1.getObjectId() == null) {
                    // After a fresh partial load, an entry without an id is re-read from a full
                    // listing, which also refreshes the cache.
                    r1 = getRefsByPrefix("").get(refName);
                }
            }
            return r1;
        }
        return delegate.readRef(refName);
    }

    private static String parentOf(String refName) {
        // "refs/heads/main" gives "refs/heads". A name with no '/' gives "".
        int i = refName.lastIndexOf('/');
        if (i >= 0) {
            return refName.substring(0, i);
        }
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public void clearCache() {
        delegate.clearCache();
    }

    @Override
    public List<Ref> getAllRefs() throws IOException {
        Collection<Ref> cot = Collections.emptyList();
        // Without a prefix, only the committed ref itself is listed, and only if it has an id.
        if (prefix != null) {
            cot = delegate.getRefsUnder(prefix);
        } else {
            Ref c = delegate.readRef(committedRefName);
            if (c != null && c.getObjectId() != null) {
                cot = Collections.singleton(c);
            }
        }
        List<Ref> daadRefs = delegate.getAllRefs();
        // Committed refs come first, then the delegate's refs. The capacity is sized to hold both.
        List<Ref> all = new ArrayList<Ref>(cot.size() + daadRefs.size());
        all.addAll(cot);
        all.addAll(daadRefs);
        return all;
    }

    /**
     * @param repo
     *            a {@link unnamed.Repository} object
     * @param db
     *            a {@link unnamed.RefDatabase3} object
     * @param ref
     *            a {@link java.lang.String} object
     */
    public ReftreeRefDatabase(Repository repo, RefDatabase3 db, String ref) {
        // Unlike the config-based constructor, the given name is used as is, with no fallback for
        // an empty value.
        repository = repo;
        delegate = db;
        prefix = directoryPrefix(ref);
        committedRefName = ref;
    }
}
