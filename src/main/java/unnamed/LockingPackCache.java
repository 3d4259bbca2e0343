/*
 * Makes the overridden cache operations mutually exclusive by running each superclass call while
 * holding one ReentrantLock per instance; the unlock sits in finally, so an exception from the
 * superclass still releases it.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class LockingPackCache extends PackObjectCache {
    private final ReentrantLock lock = new ReentrantLock();

    public LockingPackCache(ih1 pconfig) {
        super(pconfig);
    }

    @Override
    public SoftArrayRef cacheArray(byte[] buf, int offset, int length) {
        // trimArray runs before the lock is acquired, so it is not serialized with the locked
        // calls.
        buf = trimArray(buf, offset);
        lock.lock();
        try {
            return super.cacheArray(buf, offset, length);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean canAccept(int length, ObjectToPack res, ObjectToPack delta) {
        lock.lock();
        try {
            return super.canAccept(length, res, delta);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void releaseBytes(int sz) {
        lock.lock();
        try {
            super.releaseBytes(sz);
        } finally {
            lock.unlock();
        }
    }
}
