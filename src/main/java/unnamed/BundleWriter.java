/*
 * Writes a git bundle in the v2 text format to an output stream. Refs and prerequisite commits are
 * registered first, then writeBundle emits the header, the prerequisite and ref lines, a blank
 * line and the pack data. Refs sit in a TreeMap, so ref lines come out sorted by name, and putRef
 * rejects invalid or repeated names. Object data comes from a JGit PackWriter built on either a
 * Repository or a caller-supplied ObjectReader, with an optional pack configuration. Commits added
 * with addCommit become both the pack's excluded set and the '-' prerequisite lines.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectIdSet;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;

public class BundleWriter {
    /**
     * When non-empty, these replace the include and exclude sets that writeBundle would otherwise
     * build from refs and commits.
     */
    private final List<PackSizeEstimator> wants = new ArrayList();
    private final Map<String, ObjectId> refTips;
    private final Set<RevCommit> commits;
    /**
     * Ids gathered by addRef; writeBundle passes them to the pack writer only when no prerequisite
     * commits were added.
     */
    private final Set<ObjectId> tipIds;
    private final Repository repository;
    /**
     * Null when built from a Repository; createPackWriter then opens a new reader from the
     * repository.
     */
    private final ObjectReader objectDatabase;
    private ObjectIdSet reader;
    private DelayListener packConfig;

    public BundleWriter(Repository repository) {
        this.repository = repository;
        this.objectDatabase = null;
        this.refTips = new TreeMap();
        this.commits = new HashSet();
        this.tipIds = new HashSet();
    }

    public BundleWriter(ObjectReader reader) {
        this.repository = null;
        this.objectDatabase = reader;
        this.refTips = new TreeMap();
        this.commits = new HashSet();
        this.tipIds = new HashSet();
    }

    private PackWriter createPackWriter() {
        // A config set through setReader wins; otherwise one is built from the repository, or a
        // default one when the writer was built on a bare ObjectReader.
        ObjectIdSet config = this.reader;
        if (config == null) {
            if (this.repository != null) {
                config = new ObjectIdSet(this.repository);
            } else {
                config = new ObjectIdSet();
            }
        }

        return new PackWriter(config, this.objectDatabase == null ? this.repository.newObjectReader() : this.objectDatabase);
    }

    public void addWants(Collection<? extends PackSizeEstimator> objectIds) {
        this.wants.addAll(objectIds);
    }

    public BundleWriter setPackConfig(DelayListener config) {
        this.packConfig = config;
        return this;
    }

    public void putRef(String ref, AnyObjectId id) {
        // Accepts any name that passes Repository.isValidRefName, plus the literal HEAD.
        boolean include = Repository.isValidRefName(ref) || "HEAD".equals(ref);
        if (!include) {
            throw new IllegalArgumentException(MessageFormat.format(StringTable.getInstance().invalidRefName, ref));
        } else if (this.refTips.containsKey(ref)) {
            throw new IllegalStateException(StringTable.getInstance().duplicateRef + ref);
        } else {
            this.refTips.put(ref, id.toObjectId());
        }
    }

    public void setReader(ObjectIdSet reader) {
        this.reader = reader;
    }

    public void addCommit(RevCommit commit) {
        // Null commits are ignored, and because this is a set, adding a commit twice yields one
        // prerequisite line.
        if (commit != null) {
            this.commits.add(commit);
        }

    }

    public void addRef(Ref ref) {
        // The ref is stored under its name with the id from this accessor; the tip set gets the
        // ref's other id when it is non-null, otherwise this id, but only for names under
        // refs/heads/.
        this.putRef(ref.getName(), ref.O8〇oO8〇88bbld289738());
        if (ref.〇o0〇o0bbld289738() != null) {
            this.tipIds.add(ref.〇o0〇o0bbld289738());
        } else if (ref.O8〇oO8〇88bbld289738() != null && ref.getName().startsWith("refs/heads/")) {
            this.tipIds.add(ref.O8〇oO8〇88bbld289738());
        }

    }

    public void writeBundle(Repository options, OutputStream os) throws IOException {
        PackWriter pw = this.createPackWriter();

        try {
            pw.〇〇0〇88bbld289738(this.packConfig);
            pw.〇〇088〇OObbld289738(true);
            pw.O0o8〇0〇oObbld289738(true);
            pw.〇O〇〇8O0bbld289738(false);
            // Without explicit wants, every ref tip is included and every prerequisite commit is
            // excluded from the pack.
            if (this.wants.isEmpty()) {
                Set<ObjectId> inc = new HashSet();
                Set<ObjectId> exc = new HashSet();
                inc.addAll(this.refTips.values());
                Iterator commitIterator = this.commits.iterator();

                while (commitIterator.hasNext()) {
                    RevCommit c = (RevCommit) commitIterator.next();
                    exc.add(c.getId());
                }

                // Tip ids are passed only when there are no prerequisites; the flag on the next
                // line is true exactly when there are.
                if (exc.isEmpty()) {
                    pw.o〇8〇bbld289738(this.tipIds);
                }

                pw.OO〇800Oo8bbld289738(!exc.isEmpty());
                pw.OOObbld289738(options, inc, exc);
            } else {
                pw.OO880bbld289738(this.wants);
            }

            Writer w = new OutputStreamWriter(os, StandardCharsets.UTF_8);
            // First line of the bundle, written through a UTF-8 writer over the same stream the
            // pack will use.
            w.write("# v2 git bundle" + "\n");

            Map.Entry ent;
            // Each prerequisite line is '-' (45), the 40-hex id, and, when the commit's raw buffer
            // is loaded, a space (32) and its short message; the loop's update step writes the
            // newline (10).
            for (Iterator prerequisiteIterator = this.commits.iterator(); prerequisiteIterator.hasNext(); w.write(10)) {
                RevCommit c = (RevCommit) prerequisiteIterator.next();
                w.write(45);
                char[] tmp = new char[40];
                c.copyTo(tmp, w);
                if (c.getRawBuffer() != null) {
                    w.write(32);
                    w.write(c.getShortMessage());
                }
            }

            // Each ref line is the 40-hex id, a space and the ref name, in TreeMap order, so
            // refs/heads/main comes before refs/tags/v1.
            for (Iterator refIterator = this.refTips.entrySet().iterator(); refIterator.hasNext(); w.write(10)) {
                ent = (Map.Entry) refIterator.next();
                char[] tmp = new char[40];
                ((ObjectId) ent.getValue()).copyTo(tmp, w);
                w.write(32);
                w.write((String) ent.getKey());
            }

            // The blank line ends the text header; the flush is needed because the pack bytes go
            // straight to os, and text still buffered in the writer would otherwise land after
            // them.
            w.write(10);
            w.flush();
            pw.o〇0bbld289738(options, options, os);
        } catch (Throwable e) {
            if (pw != null) {
                try {
                    pw.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }

            throw e;
        }

        // On success the pack writer is closed only after the pack has been written.
        if (pw != null) {
            pw.close();
        }

    }
}
