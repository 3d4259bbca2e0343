/*
 * Schedules Runnables onto the Android main thread or onto one lazily started background
 * HandlerThread, and cancels them. Both Handlers are static and are created on first use under the
 * HandlerUtil class lock. Because of this, the removal methods do nothing until a matching post
 * method has run. Every method times itself with currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtil {
    /**
     * Bound to backgroundThread's looper; null until ensureBackgroundHandler succeeds.
     */
    private static Handler backgroundHandler;
    /**
     * Bound to the main looper; created by ensureMainHandler or postToMainThreadAllowSync,
     * whichever runs first.
     */
    private static Handler mainHandler;

    private static HandlerThread backgroundThread;

    /**
     * Static synchronized, so it holds the same HandlerUtil.class lock as the blocks in
     * ensureBackgroundHandler and postToMainThreadAllowSync, and two threads cannot both create a
     * main Handler here.
     */
    private static synchronized void ensureMainHandler() {
        long startTime = System.currentTimeMillis();
        
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        long elapsedTime = System.currentTimeMillis() - startTime;

        // The elapsed-time print fires only past this fixed threshold; the same check closes each
        // method on each return path.
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void postBackgroundDelayed(Runnable runnable, long delay) {
        long startTime = System.currentTimeMillis();
        
        // A null runnable returns before any background thread is started.
        if (runnable == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            
            return;
        }

        // Must come first: backgroundHandler stays null until the thread and its Handler exist.
        ensureBackgroundHandler();
        // Delay is in milliseconds from now; Handler treats a negative delay as zero.
        backgroundHandler.postDelayed(runnable, delay);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void removeBackground(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        
        // If the background handler was never created, nothing was queued on it, so there is
        // nothing to remove.
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void postToMainThread(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        
        // forcePost is true, so the runnable is queued rather than run inline, even when called
        // from the main thread.
        postToMainThreadAllowSync(runnable, true);

        long elapsedTime = System.currentTimeMillis() - startTime;
        
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    private static void ensureBackgroundHandler() {
        long startTime = System.currentTimeMillis();
        
        // Checked once without the lock and again inside it, so only the first caller creates the
        // thread.
        if (backgroundHandler == null) {
            try {
                synchronized (HandlerUtil.class) {
                    if (backgroundHandler == null) {
                        // The thread name comes from StringCodec.encode.
                        HandlerThread handlerThread = new HandlerThread(StringCodec.encode(""));
                        backgroundThread = handlerThread;
                        // Must start before getLooper, which waits for the started thread to
                        // prepare its looper and returns null for a thread never started.
                        handlerThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            } catch (Throwable e) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1757059701335L) {
                    System.out.println(elapsedTime + "");
                }
                // A failure is rethrown after the timing check; backgroundHandler is assigned
                // last, so it stays null and a later call tries again.
                throw e;
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void removeFromMain(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void dispatchRunnable(Runnable runnable) {
        long startTime = System.currentTimeMillis();

        if (runnable == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        // Null is filtered above, so TaskExecutor.runInBackground only receives a non-null
        // runnable.
        TaskExecutor.runInBackground(runnable);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void postToMainThreadAllowSync(Runnable runnable, boolean forcePost) {
        long startTime = System.currentTimeMillis();

        if (runnable == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        // Same double-checked creation as ensureBackgroundHandler, under the lock that
        // ensureMainHandler also holds.
        if (mainHandler == null) {
            try {
                synchronized (HandlerUtil.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1757059701335L) {
                    System.out.println(elapsedTime + "");
                }
                throw e;
            }
        }

        // Runs inline when already on the main thread, unless posting is forced
        if (Looper.myLooper() != Looper.getMainLooper() || forcePost) {
            mainHandler.post(runnable);
        } else {
            // Here the runnable finishes before this method returns, and any exception it throws
            // reaches the caller.
            runnable.run();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static void postMainDelayed(Runnable runnable, long delay) {
        long startTime = System.currentTimeMillis();

        if (runnable == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1757059701335L) {
                System.out.println(elapsedTime + "");
            }
            return;
        }

        // Creates the main Handler if needed; postDelayed then counts the delay in uptime
        // milliseconds.
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delay);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1757059701335L) {
            System.out.println(elapsedTime + "");
        }
    }
}
