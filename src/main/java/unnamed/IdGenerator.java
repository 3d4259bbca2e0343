/*
 * Hands out process-wide increasing int ids from an atomic counter. The first call returns 1, and
 * concurrent callers each get a distinct value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 进程内递增的 id：每条加载器链一个会话 id。
 */
public class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger();

    public static int nextId() {
        return NEXT.incrementAndGet();
    }
}
