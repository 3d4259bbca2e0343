/*
 * Adapts a RandomAccessSource to JGit's BlockSource so that a ReftableReader can read one table,
 * and answers the RefLookup queries from that reader. Ref queries return UnbornRefChecker objects
 * that wrap the reader's RefCursor: refreshRefs advances the cursor and getHeadRef returns its
 * current ref. Log queries return the reader's LogCursor directly. Callers must close each cursor
 * they get back, and close() closes the reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.eclipse.jgit.internal.storage.io.BlockSource;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.RefCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;

/**
 * A reftable read from a {@link RandomAccessSource}: the refs and logs of one table file, read
 * block by block with JGit's reftable reader.
 */
public class ChannelStream extends RefLookup implements AutoCloseable {
    private final ReftableReader reader;

    public ChannelStream(final RandomAccessSource source) {
        // Each BlockSource call is forwarded unchanged to the source; the reader chooses which
        // positions and block sizes to ask for.
        reader = new ReftableReader(new BlockSource() {
            @Override
            public ByteBuffer read(long position, int blockSize) throws IOException {
                return source.read(position, blockSize);
            }

            @Override
            public long size() throws IOException {
                return source.size();
            }

            @Override
            public void adviseSequentialRead(long start, long end) {
                source.advise(start, end);
            }

            @Override
            public void close() {
                // Runs when the reader closes its block source, so the source is released together
                // with the reader.
                source.close();
            }
        });
    }

    /** Deleted refs and log entries are reported too when set, as a merged view of several tables needs. */
    @Override
    public void setUseIndex(boolean enabled) {
        super.setUseIndex(enabled);
        // The superclass flag and the reader's include-deletes setting are set together, so both
        // change at once; while it is on, deletion records come back from the cursors instead of
        // being skipped.
        reader.setIncludeDeletes(enabled);
    }

    /**
     * The update-index range comes from the table's own header through the reader.
     */
    @Override
    public long getMinUpdateIndex() throws IOException {
        return reader.minUpdateIndex();
    }

    @Override
    public long getMaxUpdateIndex() throws IOException {
        return reader.maxUpdateIndex();
    }

    @Override
    public UnbornRefChecker getRefs() throws IOException {
        return cursor(reader.allRefs());
    }

    @Override
    public UnbornRefChecker getRefsByPrefix(String prefix) throws IOException {
        return cursor(reader.seekRefsWithPrefix(prefix));
    }

    @Override
    public UnbornRefChecker getRefsByObjectId(AnyObjectId id) throws IOException {
        return cursor(reader.byObjectId(id));
    }

    @Override
    public UnbornRefChecker seekRef(String refName) throws IOException {
        return cursor(reader.seekRef(refName));
    }

    /**
     * Both arguments go to seekLog unchanged.
     */
    @Override
    public LogCursor getLogsLimited(String refname, long limit) throws IOException {
        return reader.seekLog(refname, limit);
    }

    @Override
    public LogCursor getAllLogs() throws IOException {
        return reader.allLogs();
    }

    /** @return true when the table holds neither refs nor log entries */
    @Override
    public boolean isEmpty() throws IOException {
        // Both cursors cover the whole table and are closed by try-with-resources. One next() each
        // is enough to tell whether anything is there, and logs are probed only when no ref turned
        // up. While deletes are included, a table that holds only deletions counts as not empty.
        try (RefCursor refs = reader.allRefs(); LogCursor logs = reader.allLogs()) {
            return !refs.next() && !logs.next();
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    /**
     * getHeadRef is meaningful only after refreshRefs has returned true; closing the wrapper
     * closes the RefCursor.
     */
    private static UnbornRefChecker cursor(final RefCursor refs) {
        return new UnbornRefChecker() {
            @Override
            public Ref getHeadRef() {
                return refs.getRef();
            }

            @Override
            public boolean refreshRefs() throws IOException {
                return refs.next();
            }

            @Override
            public void close() {
                refs.close();
            }
        };
    }
}
