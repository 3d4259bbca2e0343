/*
 * Reads one ref's reflog from a file under the repository directory and returns entries newest
 * first. Every query rereads the file and walks backward over line breaks with
 * RawParseUtils.prevLF, building a ReflogEntryImpl at the first byte of the chosen line.
 * getLastEntry and the no-argument getReverseEntries delegate to the indexed and bounded methods,
 * and an absent file yields null or an empty list.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.internal.storage.file.ReflogEntryImpl;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.lib.ReflogReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ReflogEntry;

/** Reads a reflog stored as a file inside of the {@link Repository}. */
public class FileReflogReader implements ReflogReader {

    private File logFile;

    public FileReflogReader(Repository db, String refName) {
        logFile = new File(db.getDirectory(), "logs/" + refName);
    }

    @Override
    public ReflogEntry getReverseEntry(int currentEntry) throws IOException {
        if (currentEntry < 0) {
            throw new IllegalArgumentException();
        }

        byte[] bytes;
        try {
            bytes = IO.readFully(logFile);
        } catch (FileNotFoundException x) {
            // A FileNotFoundException for a file that does exist is rethrown; only a missing log
            // counts as empty.
            if (logFile.exists()) {
                throw x;
            }
            return null;
        }

        int entryBegin = 0;
        // prevLF returns one before the LF it finds, or -1, so the +2 below lands just past that
        // LF. For "A\nB\n", entryEnd starts at 2. Entry 0 finds the LF at 1 and begins at 2 (B).
        // Entry 1 finds none and keeps begin 0 (A). Entry 2 leaves the loop and returns null.
        int entryEnd = RawParseUtils.prevLF(bytes, bytes.length);
        int i = 0;
        while (entryEnd >= 0) {
            int prevEntryEnd = RawParseUtils.prevLF(bytes, entryEnd);
            if (currentEntry == i) {
                entryBegin = prevEntryEnd >= 0 ? prevEntryEnd + 2 : entryBegin;
                return new ReflogEntryImpl(bytes, entryBegin);
            }
            i++;
            entryEnd = prevEntryEnd;
        }

        return null;
    }

    @Override
    public List<ReflogEntry> getReverseEntries(int maxEntries) throws IOException {
        byte[] bytes;
        try {
            bytes = IO.readFully(logFile);
        } catch (FileNotFoundException x) {
            if (logFile.exists()) {
                throw x;
            }
            return Collections.emptyList();
        }

        int entryBegin = 0;
        int entryEnd = RawParseUtils.prevLF(bytes, bytes.length);
        List<ReflogEntry> entries = new ArrayList<>();
        // Because of the post-decrement, a maxEntries of zero or less gives an empty list, and the
        // loop also stops once the file's start has been passed.
        while ((maxEntries-- > 0) && (entryEnd >= 0)) {
            entryEnd = RawParseUtils.prevLF(bytes, entryEnd);
            entryBegin = entryEnd >= 0 ? entryEnd + 2 : 0;
            entries.add(new ReflogEntryImpl(bytes, entryBegin));
        }

        return entries;
    }

    @Override
    public ReflogEntry getLastEntry() throws IOException {
        return getReverseEntry(0);
    }

    @Override
    public List<ReflogEntry> getReverseEntries() throws IOException {
        return getReverseEntries(Integer.MAX_VALUE);
    }

}
