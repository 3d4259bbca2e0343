package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.ReflogReader;
import org.eclipse.jgit.lib.ReflogEntry;

/**
 * Reader for log entries which holds the given lock while reading the entries.
 */
public class LockedEntryReader implements ReflogReader {
    private final Lock lock;
    private final RefDatabase database;
    private final String path;

    /**
     * Creates a new locked entry reader.
     *
     * @param lock     the lock held while reading
     * @param database the ref database to read from
     * @param path     the log path to read
     */
    public LockedEntryReader(Lock lock, RefDatabase database, String path) {
        this.lock = lock;
        this.database = database;
        this.path = path;
    }

    @Override
    public ReflogEntry read(int index) throws IOException {
        lock.lock();

        try {
            PackSource logs = database.getLogs(path);

            while (logs.isPresent() && index >= 0) {
                if (index == 0) {
                    return logs.getIndex();
                }
                --index;
            }

            return null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ReflogEntry> readList(int maxCount) throws IOException {
        lock.lock();

        try {
            PackSource logs = database.getLogs(path);
            List<ReflogEntry> result = new ArrayList<>();

            while (logs.isPresent() && result.size() < maxCount) {
                result.add(logs.getIndex());
            }

            return result;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ReflogEntry readNext() throws IOException {
        lock.lock();

        try {
            PackSource logs = database.getLogs(path);
            return logs.isPresent() ? logs.getIndex() : null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ReflogEntry> readAll() throws IOException {
        return readList(Integer.MAX_VALUE);
    }
}
