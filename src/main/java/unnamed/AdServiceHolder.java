/*
 * Lazily creates one shared PayloadListener and hands it out to every caller. getInstance uses
 * double-checked locking on a volatile field, and createInstance runs only inside that lock.
 * createInstance picks the class supplied by DeviceInfo2 when the network is reported unavailable.
 * Otherwise, or when reflection fails, it creates a DefaultEventHandler.
 */
package unnamed;

public class AdServiceHolder {
    /**
     * Volatile so a thread that sees a non-null value on the unlocked check also sees the fully
     * built object. Once set, nothing here resets it.
     */
    private static volatile PayloadListener instance = null;

    private static void createInstance() {
        long ygMethodStart = System.currentTimeMillis();
        final DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        boolean isInterrupt = false;
        // The configured class is used only when isNetworkAvailable() is false and
        // getActivityClass() is non-null; every other case creates a DefaultEventHandler.
        if (!deviceInfo.isNetworkAvailable() && deviceInfo.getActivityClass() != null) {
            // 使用配置的实现类
            Class<? extends PayloadListener> implClazz = deviceInfo.getActivityClass();
            // newInstance needs an accessible no-argument constructor. Any Exception is swallowed
            // and leaves isInterrupt false, so the default handler is created instead.
            try {
                instance = implClazz.newInstance();
                isInterrupt = true;
            } catch (Exception ignore) {
                // 创建失败时使用默认实现
            }
        }
        if (!isInterrupt) {
            instance = new DefaultEventHandler();
        }
        long ygMethodEnd = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this fixed constant; the timing
        // has no other effect.
        if (ygMethodEnd - ygMethodStart > 1757059712584L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    public static PayloadListener getInstance() {
        long ygMethodStart = System.currentTimeMillis();
        // The lock is the PayloadListener class object, which other code can also lock. If
        // createInstance throws before assigning, instance stays null and the next call tries
        // again.
        if (instance == null) {
            try {
                synchronized (PayloadListener.class) {
                    if (instance == null) {
                        createInstance();
                    }
                }
            } catch (Throwable e) {
                long ygMethodEnd = System.currentTimeMillis();
                if (ygMethodEnd - ygMethodStart > 1757059712584L) {
                    System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
                }
                // The same Throwable is rethrown after the timing print, so callers still see the
                // failure.
                throw e;
            }
        }
        PayloadListener ygMethodReturnResult =instance;
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712584L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
        return ygMethodReturnResult;
    }
}
