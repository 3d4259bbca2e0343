package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

/** Abstraction of name to ObjectId mapping. */
public abstract class RefDatabase3 {

    /** Maximum depth when following refs. */
    public static final int MAX_DEPTH = 5;

    /** Magic constant indicating the empty prefix. */
    public static final String EMPTY_STRING = "";

    /** Prefixes usually prepended to refs used in searches. */
    public static final String[] SEARCH_PREFIXES = {
            EMPTY_STRING, "refs/", "refs/tags/", "refs/heads/",
            "refs/remotes/" };

    /**
     * Lookup a reference by name.
     * <p/>
     * The name is tried with each of the {@link #SEARCH_PREFIXES} prepended,
     * in order, starting with the empty prefix.
     *
     * @param refs
     *            map of ref names to refs to search in.
     * @param name
     *            the name of the ref to lookup. May be a short-hand form, e.g.
     *            "master" which matches "refs/heads/master" if that key
     *            exists.
     * @return the Ref with the given name, or null if it does not exist
     */
    @Nullable
    public static Ref lookupRef(Map<String, Ref> refs, String name) {
        for (String prefix : SEARCH_PREFIXES) {
            Ref r = refs.get(prefix + name);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * Asserts whether the reference database is reftable
     *
     * @return false unless overridden
     * @throws IOException
     */
    public boolean isReftable() throws IOException {
        return false;
    }

    /**
     * Determine if a proposed reference name overlaps with existing ones.
     * <p/>
     * An existing ref named by a leading path of {@code refName} (e.g.
     * {@code "refs/heads"} for {@code "refs/heads/foo"}) is a conflict, as are
     * existing refs whose names start with {@code refName + "/"}.
     *
     * @param refName
     *            name of the reference we are checking.
     * @return the first conflicting leading path alone if there is one,
     *         otherwise the names under {@code refName}. Never null. If the
     *         collection is empty then the reference name is OK.
     * @throws IOException
     *             the reference space cannot be accessed.
     */
    @NonNull
    public Collection<String> getRefNamesNear(String refName)
            throws IOException {
        Map<String, Ref> packs = getRefsByPrefix(EMPTY_STRING);

        int lastSlash = refName.lastIndexOf('/');
        while (0 < lastSlash) {
            String leadingPath = refName.substring(0, lastSlash);
            if (packs.containsKey(leadingPath))
                return Collections.singletonList(leadingPath);
            lastSlash = refName.lastIndexOf('/', lastSlash - 1);
        }

        List<String> trailing = new ArrayList<String>();
        String prefix = refName + '/';
        for (String name : packs.keySet())
            if (name.startsWith(prefix))
                trailing.add(name);
        return trailing;
    }

    /**
     * Create a new update command to create, modify or delete a reference.
     *
     * @param ref
     *            name of the reference. For example {@code
     *            "refs/heads/master"}, {@code "refs/tags/v1.0"}, etc.
     * @param detach
     *            true if the update should detach the reference even if the
     *            reference itself is symbolic.
     * @return the update command.
     * @throws IOException
     *             the reference cannot be accessed.
     */
    @NonNull
    public abstract RefUpdate newUpdate(String ref, boolean detach)
            throws IOException;

    /**
     * Create a new writer bound to this reference database.
     *
     * @return new writer instance.
     */
    @NonNull
    public RefDatabaseWriter newWriter() {
        return new RefDatabaseWriter(this);
    }

    /**
     * Whether renaming references is supported.
     *
     * @return false unless overridden
     */
    public boolean supportsRename() {
        return false;
    }

    /**
     * Pack the references.
     *
     * @throws IOException
     *             references cannot be packed.
     */
    public abstract void pack() throws IOException;

    /**
     * Does this database hold any reference?
     *
     * @return {@code true} if at least one reference is found.
     * @throws IOException
     */
    public boolean hasRefs() throws IOException {
        return !getRefs().isEmpty();
    }

    /**
     * Get refs which start with any of the given prefixes
     *
     * @param prefixes
     *            prefixes to scan for refs
     * @return immutable list of refs which start with one of the prefixes
     * @throws IOException
     */
    @NonNull
    public List<Ref> getRefsUnderAll(String... prefixes) throws IOException {
        List<Ref> list = new ArrayList<>();
        for (String prefix : prefixes) {
            list.addAll(getRefsUnder(prefix));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Get refs which start with a specific prefix
     *
     * @param prefix
     *            prefix to scan for refs
     * @return immutable list of refs which start with the prefix
     * @throws IOException
     */
    @NonNull
    public List<Ref> getRefsUnder(String prefix) throws IOException {
        Map<String, Ref> refs;
        int lastChart = prefix.lastIndexOf('/');
        if (lastChart == -1) {
            refs = getRefsByPrefix(EMPTY_STRING);
        } else {
            refs = getRefsByPrefix(prefix.substring(0, lastChart + 1));
        }
        List<Ref> values;
        // handle "/"
        if (lastChart + 1 == prefix.length()) {
            values = refs.values().stream().collect(Collectors.toList());
        } else {
            String sub = prefix.substring(lastChart + 1);
            values = refs.entrySet().stream()
                    .filter(it -> it.getKey().startsWith(sub)).map(it -> it.getValue())
                    .collect(Collectors.toList());
        }
        return Collections.unmodifiableList(values);
    }

    /**
     * Get refs from reference database
     *
     * @return immutable list of refs which is from reference database
     * @throws IOException
     */
    @NonNull
    public List<Ref> getRefs() throws IOException {
        return getRefsUnder(EMPTY_STRING);
    }

    /**
     * Get this reference database's references.
     *
     * @param prefix
     *            string that names of refs should start with; may be the empty
     *            string to return all refs.
     * @return map of the refs under {@code prefix}, keyed by name.
     * @throws IOException
     *             the reference space cannot be accessed.
     */
    @Deprecated
    @NonNull
    public abstract Map<String, Ref> getRefsByPrefix(String prefix)
            throws IOException;

    /**
     * Get the first ref from reference database which is in list
     *
     * @param names
     *            ref's name
     * @return first ref found among the provided names, or {@code null}
     * @throws IOException
     */
    @Nullable
    public Ref firstRef(String... names) throws IOException {
        for (String name : names) {
            Ref ref = readRef(name);
            if (ref != null) {
                return ref;
            }
        }
        return null;
    }

    /**
     * Finds all refs in the reference database that references the supplied
     * {@code ObjectId}.
     *
     * @param id
     *            the target object id.
     * @return the set of refs pointing to {@code id}; empty if there are none
     * @throws IOException
     *             the reference space cannot be accessed.
     */
    @NonNull
    public Set<Ref> getRefsPointingTo(final ObjectId id) throws IOException {
        List<Ref> refs = getRefs();
        return refs.stream()
                .filter(model -> id.equals(model.O8〇oO8〇88bbld289738())
                        || id.equals(model.〇o0〇o0bbld289738()))
                .collect(Collectors.toSet());
    }

    /**
     * Lookup a reference by name.
     *
     * <p>
     * See {@link #findRef(String)} for details.
     * </p>
     *
     * @param name
     *            the name of the ref to lookup.
     * @return the ref, if it could be found; otherwise {@code null}.
     * @throws IOException
     *             the reference space cannot be accessed.
     * @deprecated use {@link #findRef(String)}
     */
    @Deprecated
    @Nullable
    public final Ref getRef(String name) throws IOException {
        return findRef(name);
    }

    /**
     * Read several refs from reference database
     *
     * @param prefixes
     *            exact names of the refs to read
     * @return mutable map of the refs that exist, keyed by the given name
     * @throws IOException
     */
    @NonNull
    public Map<String, Ref> getRefsByName(String... prefixes)
            throws IOException {
        Map<String, Ref> map = new HashMap<>(prefixes.length);
        for (String refName : prefixes) {
            Ref ref = readRef(refName);
            if (ref != null) {
                map.put(refName, ref);
            }
        }
        return map;
    }

    /**
     * Attempts to find where a reference name points.
     * <p>
     * Tries {@code name} with each of the {@link #SEARCH_PREFIXES} prepended,
     * in order, and returns the first reference that is found.
     *
     * @param name
     *            the name of the reference to search for.
     * @return the first reference that is found as outlined above;
     *         {@code null} if the reference name does not exist.
     * @throws IOException
     *             the reference space cannot be accessed.
     */
    @Nullable
    public final Ref findRef(String name) throws IOException {
        String[] names = new String[SEARCH_PREFIXES.length];
        for (int i = 0; i < SEARCH_PREFIXES.length; ++i) {
            names[i] = SEARCH_PREFIXES[i] + name;
        }
        return firstRef(names);
    }

    /**
     * Read a single reference.
     *
     * @param name
     *            the name of the reference to read, for example
     *            {@code "refs/heads/master"}.
     * @return the reference, if it exists; otherwise {@code null}.
     * @throws IOException
     *             the reference space cannot be accessed.
     */
    @Nullable
    public abstract Ref readRef(String name) throws IOException;

    /**
     * Peel a possibly unpeeled reference to obtain its target.
     *
     * @param ref
     *            reference.
     * @return the peeled reference.
     * @throws IOException
     *             the reference space or object space cannot be accessed.
     */
    @NonNull
    public abstract Ref peel(Ref ref) throws IOException;

    /**
     * Create a new update command to rename a reference.
     *
     * @param fromName
     *            name of reference to rename from.
     * @param toName
     *            name of reference to rename to.
     * @return the update command for this rename
     * @throws IOException
     *             the rename cannot be started.
     */
    @NonNull
    public abstract BaseRefUpdate newRename(String fromName, String toName) throws IOException;

    public void clearCache() {
        // Do nothing by default.
    }

    /**
     * Return whether it is ok to lookup references by prefix.
     *
     * @return false unless overridden
     */
    public boolean hasFastRefs() {
        return false;
    }

    /**
     * Refresh cached references.
     */
    public abstract void refresh();

    /**
     * Get all refs in the reference database.
     *
     * @return list of all refs.
     * @throws IOException
     */
    @NonNull
    public abstract List<Ref> getAllRefs() throws IOException;

    /**
     * Delete a ref by provided name
     *
     * @param ref
     *            ref name to delete
     * @return true if delete success otherwise false
     * @throws IOException
     */
    public abstract boolean deleteRef(String ref) throws IOException;


}
