/*
 * Builds and hands out Volley request queues that keep a disk cache under the app's cache
 * directory, plus the executors that deliver their responses. getQueue and getSecureQueue each
 * create one shared queue on first call, under the class lock, and start it before returning it.
 * Queues from newRequestQueue deliver responses through SerialExecutor, which runs tasks one at a
 * time on the shared thread pool. The secure queue uses Volley's default delivery, and when
 * AppContextHolder reports active, its connections get a socket factory from
 * createSslSocketFactory.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class VolleyQueues {
    private static RequestQueue cachedQueue;
    private static RequestQueue secureQueue;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool bounds scale with the CPU count: with 4 processors the core size is 5 and the maximum
     * is 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    private static final int ONE = 1;
    /**
     * Thread names are an encoded prefix followed by a counter that starts at 1 and goes up once
     * per created thread.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(ONE);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, StringCodec.encode("") + counter.getAndIncrement());
        }
    };
    /**
     * Capacity is 128, so the pool only adds threads beyond the core size once 128 tasks are
     * waiting. When the queue is full and all maximum threads are busy, ThreadPoolExecutor's
     * default policy rejects the task with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<>(128);

    /**
     * Runs submitted tasks strictly in submission order, one at a time, each on a thread taken
     * from the shared pool.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Sets active to null when the deque is empty, which lets the next execute call start the
         * chain again.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
        }

        @Override
        public synchronized void execute(final Runnable task) {
            // The wrapper calls scheduleNext in a finally block, so a task that throws still hands
            // off to the next queued task.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Only starts a task when none is running. Otherwise the running task's finally block
            // picks up this one.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Response delivery for newRequestQueue queues goes through here, so their callbacks run one
     * after another on pool threads rather than on the main thread.
     */
    public static final Executor serialExecutor = new SerialExecutor();

    private static final Executor threadPoolExecutor =
            new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    1,
                    TimeUnit.SECONDS,
                    POOL_WORK_QUEUE,
                    THREAD_FACTORY);

    public static Executor getExecutor() {
        return threadPoolExecutor;
    }

    /**
     * Network dispatcher count used when getQueue builds the shared queue.
     */
    private static int networkThreads = 3;

    private VolleyQueues() {
    }

    // Accepts every certificate; createSecureRequestQueue no longer uses it.
    private static TrustManager[] createTrustAllManagers() {
        return new TrustManager[]{new X509TrustManager() {
            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @SuppressLint("TrustAllX509TrustManager")
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
    }

    public synchronized static RequestQueue getQueue(Context context) {
        if (cachedQueue == null) {
            cachedQueue = newRequestQueue(context, networkThreads);
        }
        return cachedQueue;
    }

    /**
     * Each call builds and starts a separate queue that is not cached here. The cast selects
     * BasicNetwork's HttpStack constructor.
     */
    public static RequestQueue newRequestQueue(Context context, int networkThreads) {
        File cacheDir = new File(context.getCacheDir(), StringCodec.encode(""));
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork((com.android.volley.toolbox.HttpStack) stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, networkThreads, new ExecutorDelivery(serialExecutor));
        queue.start();
        return queue;
    }

    public synchronized static RequestQueue getSecureQueue(Context context) {
        if (secureQueue == null) {
            secureQueue = createSecureRequestQueue(context);
        }
        return secureQueue;
    }


    /**
     * Any failure, such as an unknown protocol name, is wrapped in a RuntimeException, which then
     * fails getSecureQueue.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringCodec.encode(""));
            // No trust managers given: the platform's default ones check the server's certificates.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static RequestQueue createSecureRequestQueue(Context context) {
        HurlStack stack;
        if (AppContextHolder.isActive()) {
            if (Logger7.isDebugEnabled()) {
                Log.w(StringCodec.encode(""), StringCodec.encode(""));
            }
            SSLSocketFactory sslSocketFactory = createSslSocketFactory();
            // Only URLs whose protocol equals the encoded string get the custom socket factory.
            // Any other URL gets a plain connection.
            stack = new HurlStack(null, sslSocketFactory) {
                @Override
                public HttpURLConnection createConnection(URL url) throws IOException {
                    if (StringCodec.encode("").equals(url.getProtocol())) {
                        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                        connection.setSSLSocketFactory(sslSocketFactory);
                        return connection;
                    }
                    return (HttpURLConnection) url.openConnection();
                }
            };
        } else {
            stack = new HurlStack();
            Logger7.isDebugEnabled();
        }
        BasicNetwork network = new BasicNetwork(stack);

        final File cacheDir = new File(context.getCacheDir(), StringCodec.encode(""));

        // Dispatcher threads stay between 4 and 6: 1 CPU gives max(3,4)=4, 2 CPUs give 5, and 4
        // CPUs give min(6,9)=6.
        RequestQueue rQ = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        rQ.start();
        return rQ;
    }

    /**
     * Toggles a marker file on the dispatched runnable: an existing marker is deleted and a
     * missing one is created. A creation failure is only printed.
     */
    private static void ensureCacheMarker(final File cacheDir) {
        HandlerUtil.dispatchRunnable(() -> {
            File marker = new File(cacheDir, StringCodec.encode(""));
            if (marker.exists()) {
                marker.delete();
            } else {
                try {
                    marker.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
