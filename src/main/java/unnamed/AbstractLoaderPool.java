/*
 * Keeps a capacity-bounded set of ad loaders for one channel, guarded by a read-write lock.
 * addLoader compares the current count with maxSize and rejects and logs when the set is full.
 * Otherwise it posts the loader's onPooled callback to the main thread, inserts the loader under
 * the write lock and logs again. removeLoader drops a loader by equality or, failing that, the
 * first loader with the same source and position ids. logLoader builds its log key from the first
 * loader it sees and reuses it afterwards.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractLoaderPool implements ChannelAdapter {

    /**
     * A HashSet, so a loader equal to one already held is not stored twice. Inserts and removals
     * happen under the write lock.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Starts at 0 until setMaxSize is called, so before then addLoader rejects every loader,
     * because any count is at least 0.
     */
    public int maxSize;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Null until the first logLoader call fills it.
     */
    public String cacheKey;

    @Override
    public boolean addLoader(AdLoader loader) {
        long p0 = System.currentTimeMillis();
        int p1 = getCount();
        // The test uses the count taken before inserting. Example: with maxSize 3 and two loaders
        // held, 2 < 3 admits a third, and the next call sees 3 and is rejected. Re-adding a loader
        // already in the set still returns true, although the size does not change.
        if (p1 >= maxSize) {
            String p2 = StringDecoder.decode("")
                    + getChannelName()
                    + StringDecoder.decode("")
                    + p1
                    + StringDecoder.decode("")
                    + maxSize
                    + StringDecoder.decode("")
                    + loader.getPositionId()
                    + StringDecoder.decode("");
            logLoader(loader, p2);
            long p3 = System.currentTimeMillis() - p0;
            if (p3 > 1757059708477L) {
                System.out.println(p3 + "");
            }
            return false;
        }
        // onPooled runs later on the main thread, not inline. It is posted before the insertion
        // below.
        HandlerUtil.postToMainThread(loader::onPooled);
        lock.writeLock().lock();
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            // Releases the write lock before rethrowing, so a failed insert does not leave writers
            // and readers blocked. The normal path unlocks just below.
            lock.writeLock().unlock();
            long p6 = System.currentTimeMillis() - p0;
            if (p6 > 1757059708477L) {
                System.out.println(p6 + "");
            }
            throw e;
        }
        lock.writeLock().unlock();
        // The logged count is the one read before this loader was added.
        String p4 = StringDecoder.decode("")
                + getChannelName()
                + StringDecoder.decode("")
                + p1
                + StringDecoder.decode("")
                + maxSize
                + StringDecoder.decode("")
                + loader.getPositionId()
                + StringDecoder.decode("");
        logLoader(loader, p4);
        long p5 = System.currentTimeMillis() - p0;
        if (p5 > 1757059708477L) {
            System.out.println(p5 + "");
        }
        return true;
    }

    public void logLoader(AdLoader loader, String msg) {
        long p0 = System.currentTimeMillis();
        // The key is taken from the first loader logged, so later loaders from any position log
        // under that same key.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = StringDecoder.decode("") + loader.getLogName();
        }
        Logger7.logDebug(cacheKey, msg);
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708477L) {
            System.out.println(p1 + "");
        }
    }

    @Override
    public void removeLoader(AdLoader loader, boolean removeAll) {
        long p0 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Removal by equality comes first. Only when nothing equal is held does the id-based
            // scan run, still inside the write lock.
            if (!loaders.remove(loader)) {
                removeSame(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long p1 = System.currentTimeMillis() - p0;
            if (p1 > 1757059708477L) {
                System.out.println(p1 + "");
            }
        }
    }

    /**
     * Caller must hold the write lock. Iterator.remove avoids a ConcurrentModificationException,
     * and the break means only the first of several matching loaders is removed.
     */
    private void removeSame(AdLoader loader) {
        long p0 = System.currentTimeMillis();
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader p3 = it.next();
            if (p3.getSourceId().equals(loader.getSourceId())
                    && p3.getPositionId().equals(loader.getPositionId())) {
                it.remove();
                break;
            }
        }
        long p4 = System.currentTimeMillis() - p0;
        if (p4 > 1757059708477L) {
            System.out.println(p4 + "");
        }
    }

    @Override
    public int size() {
        long p0 = System.currentTimeMillis();
        // The read lock lets size run alongside other readers but waits for any add or remove in
        // progress.
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long p2 = System.currentTimeMillis() - p0;
            if (p2 > 1757059708477L) {
                System.out.println(p2 + "");
            }
        }
    }

    @Override
    public void setMaxSize(int size) {
        long p0 = System.currentTimeMillis();
        // No lock is taken. The new limit applies from the next addLoader check.
        this.maxSize = size;
        long p1 = System.currentTimeMillis() - p0;
        if (p1 > 1757059708477L) {
            System.out.println(p1 + "");
        }
    }

    public int getCount() {
        long p0 = System.currentTimeMillis();
        // Reads the set size without taking the lock; addLoader calls this before it acquires the
        // write lock.
        int p1 = loaders.size();
        long p2 = System.currentTimeMillis() - p0;
        if (p2 > 1757059708477L) {
            System.out.println(p2 + "");
        }
        return p1;
    }
}
