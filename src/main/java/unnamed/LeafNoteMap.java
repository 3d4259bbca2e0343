/*
 * Keeps the notes for one level of a notes tree in an array sorted by note object id, found by
 * binary search, and writes them out as a Git tree. Lookups, inserts and removals keep that order.
 * Once the leaf is large enough and a deeper prefix is still possible, add and put hand the work
 * to a FanoutNoteBuilder instead. formatTree merges the notes with the inherited nonNoteEntry list
 * in path order, and both insertTree and computeId build on it.
 */
package unnamed;

import static org.eclipse.jgit.lib.Constants.OBJECT_ID_STRING_LENGTH;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.notes.NoteMap;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;

public class LeafNoteMap extends NoteMap {
        /**
         * Once a leaf holds this many notes, adding a new note converts it into a fanout tree, if
         * shouldSplit also allows a deeper prefix.
         */
        public static final int SPLIT_THRESHOLD = 256;

        /**
         * Live notes sit in slots 0 to count-1 in ascending id order; later slots are spare
         * capacity.
         */
        private Note[] notes;

        private int count;

        public LeafNoteMap(int prefixLen) {
                super(prefixLen);
                // Starts with room for four notes; growIfFull doubles the array as needed.
                notes = new Note[4];
        }

        /**
         * Binary search over the first count notes. It returns the index on a match, otherwise
         * -(insertion point + 1), so the result is negative exactly when the note is absent.
         * Example: for notes [A, C] and a search for B, low ends at 1 and the result is -2.
         */
        private int findIndex(final AnyObjectId forNote) {
                int low = 0;
                int high = count;
                while (low < high) {
                        int mid = (low + high) >>> 1;
                        int cmp = forNote.compareTo(notes[mid]);
                        if (cmp < 0)
                                high = mid;
                        else if (cmp == 0)
                                return mid;
                        else
                                low = mid + 1;
                }
                return -(low + 1);
        }

        private boolean shouldSplit() {
                // Splitting needs both enough notes and room for two more hex digits of prefix
                // within the full hex id length.
                return SPLIT_THRESHOLD <= count
                                && prefixLength + 2 < OBJECT_ID_STRING_LENGTH;
        }

        private void growIfFull() {
                if (notes.length == count) {
                        // Doubles the capacity (4, 8, 16 slots), copying only the count live
                        // entries.
                        Note[] n = new Note[notes.length * 2];
                        System.arraycopy(notes, 0, n, 0, count);
                        notes = n;
                }
        }

        private TreeFormatter formatTree() {
                final byte[] tmp = new byte[OBJECT_ID_STRING_LENGTH];
                // Each note entry is named by the hex digits after the prefix; with prefixLength 2
                // that is the remaining 38 characters.
                final int sz = OBJECT_ID_STRING_LENGTH - prefixLength;
                final TreeFormatter fmt = new TreeFormatter(treeSize(sz));
                NonNoteEntry n = nonNoteEntry;
                for (int i = 0; i < count; i++) {
                        Note note = notes[i];
                        note.copyTo(tmp, 0);
                        // Non-note entries whose path sorts before this note's name are written
                        // first, merging both ordered sequences into one path-ordered tree.
                        while (n != null && 0 > n.pathCompare(tmp, prefixLength,
                                        sz, FileMode.REGULAR_FILE)) {
                                n.format(fmt);
                                n = n.next;
                        }

                        fmt.append(tmp, prefixLength, sz, FileMode.REGULAR_FILE,
                                        note.getData());
                }
                // Any remaining non-note entries sort after every note and go at the end.
                while (n != null) {
                        n.format(fmt);
                        n = n.next;
                }
                return fmt;
        }

        private int treeSize(int sz) {
                // Adds one regular-file entry per note plus the size of each non-note entry, which
                // sizes the formatter up front.
                int len = count * TreeFormatter.entrySize(FileMode.REGULAR_FILE,
                                sz);
                for (NonNoteEntry n = nonNoteEntry; n != null; n = n.next)
                        len += n.treeEntrySize();
                return len;
        }

        @Override
        public int getCount(AnyObjectId id, ObjectReader re) throws IOException {
                // Both arguments are ignored; the result is the number of notes in this leaf.
                return count;
        }

        public Note getNote(int i) {
                return notes[i];
        }

        @Override
        public ObjectId insertTree(ObjectWriter w) throws IOException {
                return w.insertViaWriter(formatTree());
        }

        /**
         * Appends without searching and stores a copy of data, so entries must arrive in ascending
         * order with no duplicates, or findIndex will miss them.
         */
        public void addNote(AnyObjectId entryName, AnyObjectId data) {
                growIfFull();
                notes[count++] = new Note(entryName, data.copy());
        }

        public int size() {
                return count;
        }

        public FanoutNoteBuilder toFanoutTree() {
                // Copies every note and the non-note list into a builder at the same prefix
                // length.
                FanoutNoteBuilder b = new FanoutNoteBuilder(prefixLength);
                for (int i = 0; i < count; i++)
                        b.add(notes[i]);
                b.nonNoteEntry = nonNoteEntry;
                return b;
        }

        @Override
        public ObjectId computeId() {
                // Formats the tree and passes it through an ObjectWriter.Inserter to obtain the
                // tree's id.
                try (ObjectWriter.Inserter inserter = new ObjectWriter.Inserter()) {
                        return inserter.insertVia(formatTree());
                }
        }

        @Override
        public NoteMap add(Note note) {
                // Splits first when the threshold is reached; otherwise the note is appended, so,
                // as with addNote, it must sort after every current note.
                if (shouldSplit())
                        return toFanoutTree().add(note);
                growIfFull();
                notes[count++] = note;
                return this;
        }

        @Override
        public Note get(AnyObjectId noteOn, ObjectReader reader) {
                int idx = findIndex(noteOn);
                return 0 <= idx ? notes[idx] : null;
        }

        @Override
        public Iterator<Note> iterator(AnyObjectId prefix, ObjectReader reader) {
                // The prefix and reader are ignored: iteration walks every note in order and does
                // not support removal.
                return new Iterator<Note>() {
                        private int idx;

                        @Override
                        public Note next() {
                                if (!hasNext())
                                        throw new NoSuchElementException();
                                return notes[idx++];
                        }

                        @Override
                        public boolean hasNext() {
                                return idx < count;
                        }

                        @Override
                        public void remove() {
                                throw new UnsupportedOperationException();
                        }
                };
        }

        @Override
        public NoteMap put(AnyObjectId noteOn, AnyObjectId noteData,
                        ObjectReader reader) throws IOException {
                int idx = findIndex(noteOn);
                // When the note exists, non-null data replaces its data in place and null data
                // removes the note.
                if (0 <= idx) {
                        if (noteData != null) {
                                notes[idx].setData(noteData.copy());
                                return this;
                        }

                        // Shifts the tail left over the removed slot; a null result tells the
                        // caller that this leaf is now empty.
                        System.arraycopy(notes, idx + 1, notes, idx, count - idx
                                        - 1);
                        return 0 < --count ? this : null;
                }

                // An absent note with null data has nothing to remove, so the map is returned
                // unchanged.
                if (noteData != null) {
                        if (shouldSplit())
                                return toFanoutTree().put(noteOn, noteData, reader);

                        growIfFull();
                        // Decodes the insertion point (-2 becomes 1), then shifts later notes
                        // right to open that slot.
                        idx = -(idx + 1);
                        if (idx < count)
                                System.arraycopy(notes, idx, notes, idx + 1, count - idx);
                        notes[idx] = new Note(noteOn, noteData.copy());
                        count++;
                }
                return this;
        }



}
