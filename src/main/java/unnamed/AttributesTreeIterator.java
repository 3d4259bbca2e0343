/*
 * Walks the entries of a raw Git tree object by keeping byte offsets to the previous, current and
 * next entry, and re-parses the current entry's mode and name into the inherited path buffer after
 * every move. Every public constructor ends in a reset, and descend resets the child it creates
 * with the private constructor. createSubtree reads the current entry's id and builds a child
 * iterator linked by parent, and next climbs back through those parents when a level runs out.
 * getAttributesNode reads and caches the attributes of a .gitattributes entry, and each reset
 * drops that cache.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.attributes.AttributesNode;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;

public class AttributesTreeIterator extends TreeIterator {
    private static final byte[] EMPTY = new byte[0];
    private static final byte[] GITATTRIBUTES_PATH = TextEncoding.toBytes(".gitattributes");
    private byte[] buffer;
    /**
     * Offset just past the current entry's 20-byte id, where the following entry starts; equals
     * buffer.length when the current entry is the last one.
     */
    private int nextPos;
    /**
     * Offset of the entry before the current one, or -1 when it is not known, as after a reset or
     * after a one-step rewind.
     */
    private int prevPos;
    /**
     * Offset of the current entry; equal to buffer.length once the iterator is at end.
     */
    private int currentPos;

    /**
     * Starts on an empty buffer, so eof is true and nextPos is 0 until a reset with real tree
     * data.
     */
    public AttributesTreeIterator() {
        this.reset(EMPTY);
    }

    private static AttributesNode loadNode(ObjectReader reader, AnyObjectId id) throws IOException {
        AttributesNode node = new AttributesNode();

        try (InputStream in = reader.open(id, 3).openStream()) {
            node.load(in);
        }

        // An entry-less node is swapped for a new empty one, so an empty .gitattributes looks the
        // same as none.
        return node.getEntries().isEmpty() ? emptyNode() : node;
    }

    private AttributesNode loadFromTree(ObjectReader reader) throws IOException {
        // A separate iterator over the same bytes leaves this iterator's position as it is.
        AttributesTreeIterator iter = new AttributesTreeIterator();
        iter.reset(this.buffer);
        return iter.matchesPath(GITATTRIBUTES_PATH) ? loadNode(reader, iter.getEntryId()) : emptyNode();
    }

    private static AttributesNode emptyNode() {
        return new AttributesNode(Collections.emptyList());
    }

    // Reads the octal mode, the name up to the NUL byte and skips the 20-byte object id
    private void parseEntry() {
        int ptr = this.currentPos;
        byte[] buf = this.buffer;
        // Mode digits are ASCII octal and each one shifts the value left 3 bits, so "100644" gives
        // 33188 and "40000" gives 16384.
        int c = buf[ptr++] - 48;

        int pathLen
                ;
        // pathLen holds the current digit here until the space that ends the mode.
        while (32 != (pathLen = buf[ptr++])) {
            c <<= 3;
            c += pathLen - 48;
        }

        this.mode = c;
        // The name is appended after the first this.pathLen bytes of path, and nameLen ends as the
        // index just past it.
        pathLen = this.pathLen;

        while ((c = buf[ptr++]) != 0) {
            if (pathLen >= this.path.length) {
                this.growPath(pathLen);
            }

            this.path[pathLen++] = (byte) c;
        }

        this.nameLen = pathLen;
        this.nextPos = ptr + 20;
    }

    public void reset(byte[] treeData) {
        // Drops the cached attributes so they are read again for the new tree.
        this.attributesNode = null;
        this.buffer = treeData;
        this.prevPos = -1;
        this.currentPos = 0;
        if (!this.eof()) {
            this.parseEntry();
        } else {
            // With no entries nextPos equals the buffer length 0, so next treats this level as
            // finished.
            this.nextPos = 0;
        }

    }

    public void reset(ObjectReader reader, AnyObjectId treeId) throws IncorrectObjectTypeException, IOException {
        this.reset(reader.open(treeId, 2).getCachedBytes());
    }

    @Override
    public byte[] getRawBuffer() {
        return this.buffer;
    }

    public AttributesTreeIterator next() {
        AttributesTreeIterator p;
        // Climbs to the nearest level that still has an entry after its current one, so the
        // iterator returned may be an ancestor rather than this.
        for (p = this; p.nextPos == p.buffer.length; p = (AttributesTreeIterator) p.parent) {
            if (p.parent == null) {
                // Every level is used up, and moving the root's currentPos to the end makes its
                // eof true.
                p.currentPos = p.nextPos;
                return p;
            }
        }

        p.prevPos = p.currentPos;
        p.currentPos = p.nextPos;
        p.parseEntry();
        return p;
    }

    @Override
    public AttributesTreeIterator createSubtree(ObjectReader reader) throws IncorrectObjectTypeException, IOException {
        return this.createSubtree(reader, new TreeFormatter());
    }

    @Deprecated
    public AttributesTreeIterator getParent() {
        return (AttributesTreeIterator) this.parent;
    }

    @Override
    public boolean isAtStart() {
        return this.currentPos == 0;
    }

    @Override
    public void back(int n) {
        // Despite its name this moves forward n entries, and a single step reuses the offset
        // parseEntry already found.
        if (n == 1) {
            this.prevPos = this.currentPos;
            this.currentPos = this.nextPos;
            if (!this.eof()) {
                this.parseEntry();
            }

        } else {
            byte[] buf = this.buffer;
            int eof = buf.length;
            int c;

            // Each step jumps from an entry's start to its NUL and then 21 bytes on, past the NUL
            // and the 20-byte id. For n = 3, two steps run and c lands on the third entry after
            // the current one with n at 0.
            for (c = this.nextPos; --n > 0 && c != eof; c += 21) {
                this.prevPos = c;

                while (buf[c] != 0) {
                    ++c;
                }
            }

            // n is nonzero when the buffer ran out first or when n began at 0 or below; landing
            // exactly on the end is allowed and leaves eof true.
            if (n != 0) {
                throw new ArrayIndexOutOfBoundsException(n);
            } else {
                this.currentPos = c;
                if (!this.eof()) {
                    this.parseEntry();
                }

            }
        }
    }

    public AttributesNode getAttributesNode(ObjectReader reader) throws IOException {
        // The result is cached even when empty, so a tree without attributes is read only once per
        // reset; an empty result is returned as null.
        if (this.attributesNode == null) {
            this.attributesNode = this.loadFromTree(reader);
        }

        return this.attributesNode.getEntries().isEmpty() ? null : this.attributesNode;
    }

    @Override
    public AttributesTreeIterator createSubtree(ObjectReader reader, TreeFormatter idBuffer) throws IncorrectObjectTypeException, IOException {
        // Copies the current entry's 20-byte id out of the raw buffer, starting at nextPos - 20.
        idBuffer.fromRaw(this.getRawBuffer(), this.getIdOffset());
        if (!TreeEntryMode.TREE.matches(this.mode)) {
            ObjectId id = idBuffer.toObjectId();
            throw new IncorrectObjectTypeException(id, "tree");
        }

        return this.descend(reader, idBuffer);
    }

    public final AttributesTreeIterator descend(ObjectReader reader, AnyObjectId id) throws IOException {
        // The child is linked to this iterator as its parent, the link that next and resetRoot
        // follow upward.
        AttributesTreeIterator n = new AttributesTreeIterator(this);
        n.reset(reader, id);
        return n;
    }

    @Override
    public void rewindToStart() {
        // Skipping the reset at the first entry also keeps the cached attributes.
        if (!this.isAtStart()) {
            this.reset(this.buffer);
        }

    }

    @Override
    public boolean hasId() {
        return true;
    }

    @Override
    public boolean eof() {
        return this.currentPos == this.buffer.length;
    }

    @Override
    public int getIdOffset() {
        return this.nextPos - 20;
    }

    @Override
    public void rewind(int n) {
        if (n == 1 && this.prevPos >= 0) {
            // Only one step back is remembered, so prevPos becomes -1 and a further one-step
            // rewind falls through to the scan below.
            this.currentPos = this.prevPos;
            this.prevPos = -1;
            if (!this.eof()) {
                this.parseEntry();
            }

        } else if (n <= 0) {
            throw new ArrayIndexOutOfBoundsException(n);
        } else {
            // Scans from the first entry up to the current one and keeps the last n + 1 entry
            // starts in a sliding window. For n = 2 with the fourth entry current, the window ends
            // as the first three starts: the second becomes current and the first becomes prevPos.
            int[] cnts = new int[n + 1];
            Arrays.fill(cnts, -1);

            byte[] buf;
            for (int c = 0; c != this.currentPos; c += 21) {
                System.arraycopy(cnts, 1, cnts, 0, n);
                cnts[n] = c;
                buf = this.buffer;

                while (buf[c] != 0) {
                    ++c;
                }
            }

            // Fewer than n entries lie before the current one, which includes being at the start.
            if (cnts[1] == -1) {
                throw new ArrayIndexOutOfBoundsException(n);
            } else {
                // cnts[0] stays -1 when the new current entry is the first, so prevPos is unknown
                // again.
                this.prevPos = cnts[0];
                this.currentPos = cnts[1];
                this.parseEntry();
            }
        }
    }

    public AttributesTreeIterator resetRoot(ObjectReader reader, AnyObjectId id) throws IncorrectObjectTypeException, IOException {
        AttributesTreeIterator p;
        // Walks up to the root and leaves the child iterators below it unchanged.
        for (p = this; p.parent != null; p = (AttributesTreeIterator) p.parent) {
            ;
        }

        p.reset(reader, id);
        return p;
    }

    public AttributesTreeIterator(byte[] prefix, ObjectReader reader, AnyObjectId id) throws IncorrectObjectTypeException, IOException {
        super(prefix);
        this.reset(reader, id);
    }

    private AttributesTreeIterator(AttributesTreeIterator p) {
        super(p);
    }
}
