package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

/**
 * Basic in-memory cache of open repositories, keyed by their location.
 * <p>
 * Repositories are opened through {@link #open(Key, boolean)}. Entries that
 * are unused for longer than the configured expiry are closed by a periodic
 * cleanup task.
 */
public class RepositoryCache {
    private static final Logger2 LOG = LoggerProvider.getLogger(RepositoryCache.class);

    private static final RepositoryCache INSTANCE = new RepositoryCache();

    /**
     * Open a repository through the cache.
     *
     * @param location  description of the repository's location.
     * @param mustExist if true the repository must already exist.
     * @return the cached or newly opened repository.
     * @throws IOException if the repository could not be opened.
     */
    public static Repository open(Key location, boolean mustExist) throws IOException {
        return INSTANCE.acquire(location, mustExist);
    }

    /**
     * Open an existing repository through the cache.
     * <p>
     * This method assumes the repository already exists on disk.
     *
     * @param location description of the repository's location.
     * @return the opened repository instance.
     * @throws RepositoryNotFoundException if the repository could not be
     *                                     accessed through the location.
     * @throws IOException                 if someother error occurs.
     */
    public static Repository openExisting(Key location)
            throws IOException, RepositoryNotFoundException {
        return open(location, true);
    }

    /**
     * Remove a repository's entry from the cache and close the cached instance.
     *
     * @param db the repository whose entry is closed.
     */
    public static void close(@NonNull Repository db) {
        File gitDir = db.getDirectory();
        if (gitDir != null)
            INSTANCE.closeEntry(FileKey.exact(gitDir, db.getFileSystem()));
    }

    /**
     * Register a repository into the cache.
     * <p>
     * Any repository previously cached for the same location is closed.
     *
     * @param db repository to place in the cache.
     */
    public static void register(Repository db) {
        if (db.getDirectory() != null)
            INSTANCE.replace(FileKey.exact(db.getDirectory(),
                    db.getFileSystem()), db);
    }

    private final ConcurrentHashMap<Key, Repository> cache =
            new ConcurrentHashMap<>();

    private final LockSegment[] locks = new LockSegment[4];

    private volatile long expireMillis;

    private ScheduledFuture<?> cleanupFuture;

    public static class LockSegment {
        private LockSegment() {
        }
    }

    private RepositoryCache() {
        for (int i = 0; i < locks.length; i++)
            locks[i] = new LockSegment();

        setConfig(new CacheConfig());
    }

    /**
     * Configure the cache.
     * <p>
     * Adjusts the cache expiration.
     *
     * @param cfg configuration for the cache.
     */
    public static void configure(CacheConfig cfg) {
        INSTANCE.setConfig(cfg);
    }

    private void setConfig(final CacheConfig cfg) {
        expireMillis = cfg.getExpireAfter();

        ScheduledThreadPoolExecutor sched = SharedScheduler.getExecutor();
        synchronized (sched) {
            if (cleanupFuture != null)
                cleanupFuture.cancel(false /* do not interrupt */);

            long delay = cfg.getCleanupDelay();
            if (delay == 0)
                return;
            cleanupFuture = sched.scheduleWithFixedDelay(() -> {
                try {
                    INSTANCE.expireStale();
                } catch (Throwable err) {
                    LOG.error(err.getMessage(), err);
                }
            }, delay, delay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Close and remove all cached repositories.
     */
    public static void cleanUp() {
        INSTANCE.closeAll();
    }

    private void closeAll() {
        for (Iterator<Key> i = cache.keySet().iterator(); i.hasNext(); )
            closeEntry(i.next());
    }

    public static class FileKey implements Key {
        private final File dir;

        private final FS fs;

        public FileKey(final File directory, final FS fs) {
            dir = canonical(directory);
            this.fs = fs;
        }

        /**
         * Create an unambiguous name for a specific file.
         * <p>
         * The returned file can be used as an argument to the
         * {@link #FileKey(File, FS)}, such that the returned object will
         * reference the specific file given.
         *
         * @param file the file to name.
         * @param fs   file system abstraction over the provided path.
         * @return new unambiguous file reference.
         */
        public static FileKey exact(final File file, final FS fs) {
            return new FileKey(file, fs);
        }

        /**
         * Create an unambiguous name for a specific file.
         * <p>
         * Unlike {@link #exact(File, FS)} the name can be computed for a
         * specification that is ambiguous, such as a base directory. The path is
         * checked as-is, as <code>$path/.git</code> and as a sibling
         * <code>$path.git</code>; if none of them is a git directory the
         * original path is used.
         *
         * @param file the file to name.
         * @param fs   file system abstraction over the provided path.
         * @return new unambiguous file reference.
         */
        public static FileKey lookup(final File file, final FS fs) {
            final File d = resolve(file, fs);
            return new FileKey(d != null ? d : file, fs);
        }

        private static File canonical(final File file) {
            try {
                return file.getCanonicalFile();
            } catch (IOException e) {
                return file.getAbsoluteFile();
            }
        }

        /**
         * Determine if a directory is really a GIT_DIR.
         *
         * @param directory the directory to test.
         * @param fs        filesystem abstraction used to perform the test.
         * @return true if the directory "looks like" a GIT_DIR.
         */
        public static boolean isGitRepository(final File directory, final FS fs) {
            return fs.resolve(directory, "objects").exists()
                    && fs.resolve(directory, "refs").exists()
                    && (fs.resolve(directory, "reftable").exists()
                    || isValidHead(new File(directory, "HEAD")));
        }

        private static boolean isValidHead(File head) {
            String ref = readHeadLine(head);
            return ref != null
                    && (ref.startsWith("ref: refs/") || ObjectId.isId(ref));
        }

        private static String readHeadLine(File head) {
            try {
                byte[] buf = IoUtil.readBytes(head, 4096);
                int n = buf.length;
                if (n == 0)
                    return null;
                if (buf[n - 1] == '\n')
                    n--;
                return RawDecoder.decode(buf, 0, n);
            } catch (IOException ioe) {
                return null;
            }
        }

        /**
         * Resolve a relative name to a repository.
         *
         * @param directory the directory to test.
         * @param fs   filesystem abstraction used to perform the test.
         * @return the directory if it is a git directory, directory/.git if that
         * is one, a sibling named after the directory with a ".git" suffix if
         * that is one, or null if it cannot be resolved.
         */
        public static File resolve(final File directory, final FS fs) {
            if (isGitRepository(directory, fs))
                return directory;
            if (isGitRepository(new File(directory, ".git"), fs))
                return new File(directory, ".git");
            final String name = directory.getName();
            final File parent = directory.getParentFile();
            if (isGitRepository(new File(parent, name + ".git"), fs))
                return new File(parent, name + ".git");
            return null;
        }

        @Override
        public Repository open(boolean mustExist) throws IOException {
            if (mustExist && !isGitRepository(dir, fs))
                throw new RepositoryNotFoundException(dir);
            return new AttributeParser(dir);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FileKey && dir.equals(((FileKey) o).dir);
        }

        @Override
        public int hashCode() {
            return dir.hashCode();
        }

        @Override
        public String toString() {
            return dir.toString();
        }

        public final File getDir() {
            return dir;
        }
    }

    /**
     * Location of a repository that can be cached by {@link RepositoryCache}.
     */
    public interface Key {
        /**
         * Open the repository instance.
         *
         * @param mustExist if true the caller requires the repository to exist.
         * @return the opened repository instance, never null.
         * @throws IOException              the location is not accessible.
         * @throws RepositoryNotFoundException the location does not appear to contain a repository,
         *                                     and <code>mustExist</code> was true.
         */
        Repository open(boolean mustExist) throws IOException, RepositoryNotFoundException;
    }

    private Repository acquire(Key location, boolean mustExist)
            throws IOException {
        Repository db = cache.get(location);
        if (db == null) {
            synchronized (lock(location)) {
                db = cache.get(location);
                if (db == null) {
                    db = location.open(mustExist);
                    cache.put(location, db);
                } else {
                    db.incrementOpen();
                }
            }
        } else {
            db.incrementOpen();
        }
        return db;
    }

    private void closeEntry(Key location) {
        synchronized (lock(location)) {
            Repository db = removeEntry(location);
            if (db != null) {
                db.doClose();
            }
        }
    }

    private LockSegment lock(Key location) {
        return locks[(location.hashCode() >>> 1) % locks.length];
    }

    private Repository removeEntry(Key location) {
        return cache.remove(location);
    }

    /**
     * Remove the entry for a location from the cache without closing it.
     *
     * @param location the location to remove.
     */
    public static void evict(Key location) {
        INSTANCE.removeEntry(location);
    }

    /**
     * Close the cached repositories that have expired.
     */
    public static void expireIdle() {
        INSTANCE.expireStale();
    }

    private boolean isExpired(Repository db) {
        return db != null // is it in the cache?
                && db.useCount.get() <= 0 // is it un-used?
                // has it expired?
                && System.currentTimeMillis() - db.lastUsedMillis.get() > expireMillis;
    }

    /**
     * Put a repository into the cache, closing the repository it replaces.
     *
     * @param db repository to place in the cache.
     */
    private void replace(Key location, Repository db) {
        Repository oldDb = cache.put(location, db);
        if (oldDb != null)
            oldDb.close();
    }

    /**
     * Remove a repository's entry from the cache without closing it.
     */
    public static void unregister(Repository db) {
        if (db.getDirectory() != null)
            evict(FileKey.exact(db.getDirectory(), db.getFileSystem()));
    }

    private void expireStale() {
        for (Repository db : cache.values()) {
            if (isExpired(db))
                close(db);
        }
    }

    private Collection<Key> copyKeys() {
        return new ArrayList<>(cache.keySet());
    }

    /**
     * @return a copy of the keys currently in the cache.
     */
    public static Collection<Key> getKeys() {
        return INSTANCE.copyKeys();
    }

    /**
     * Check if a repository is already registered into the cache.
     *
     * @param repository repository
     * @return {@code true} if repository is already registered in cache,
     * {@code false} otherwise
     */
    public static boolean isRegistered(final @NonNull Repository repository) {
        File dir = repository.getDirectory();
        if (dir == null)
            return false;
        Key key = new FileKey(dir, repository.getFileSystem());
        return INSTANCE.cache.get(key) == repository;
    }
}
