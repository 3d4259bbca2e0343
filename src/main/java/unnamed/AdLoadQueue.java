/*
 * Decides which ranked ad slots from the list given to onCandidates get loaded, sends them to
 * their channel adapters with a per-loader timeout, and stops loading once a slot is ready to
 * show. startLoad claims the loading flag with a compare-and-set and hands doLoadPage to
 * HandlerUtil.dispatchRunnable. doLoadPage asks selectLoadRange for a window of ranks, and
 * loadInRange dispatches each undispatched slot in that window. When a loader is finished, through
 * onDisplay or its timeout, enqueueLoader records its key once and posts a result message; the
 * main-thread handler then either flushes the chain or asks for another load. canShow scans slots
 * in list order, sets paused when a ready slot is reached, and unlinks unstarted loaders from the
 * chain. The loading, paused and needsRetry flags, loadedKeys and loaders are shared by all these
 * paths, and the list scans expect onCandidates to have supplied loaders first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责广告位加载队列的管理：选择待加载的广告、派发加载、处理加载超时，并判断是否可以展示。
 */
public class AdLoadQueue implements AdEventListener {

    /**
     * Returned by findReadyIndex when no slot is ready, and passed by reset as the index. Callers
     * test for index > 0, so both -1 and 0 mean no rank limit.
     */
    private static final int INVALID_INDEX = -1; // 无效索引
    private static final int MSG_LOAD_START = 1;
    /**
     * Sent by enqueueLoader. arg1 is 2 for a preferred loader and 1 otherwise, arg2 is the
     * loader's priority, and obj is its source id.
     */
    private static final int MSG_LOAD_RESULT = 2;  // 加载结果
    private static final int MSG_SHOW = 2;
    /**
     * The handler answers this message by calling startLoad, with obj as the id and arg1 as the
     * index. It is sent from the load-result branch and by doLoadPage's retry.
     */
    private static final int MSG_ERROR = 3;       // 请求发起加载
    /**
     * obj is the AdLoader itself. postTimeout sends it with the chain's timeout delay, and
     * cancelTimeout removes it for that same loader object.
     */
    private static final int MSG_TIMEOUT = 4;      // 加载超时
    /**
     * Set by startLoad when a pass already holds the loading flag. doLoadPage clears it with one
     * compare-and-set after a pass that dispatched, so any number of missed requests leads to a
     * single rerun.
     */
    public final AtomicBoolean needsRetry = new AtomicBoolean(false); // 加载期间有新请求到达
    private final BaseAdChain chain;
    /**
     * Guard that lets only one doLoadPage pass run at a time. startLoad sets it through a
     * compare-and-set, and doLoadPage's finally block clears it.
     */
    private final AtomicBoolean loading; // 是否正在加载
    /**
     * Set to true by onStart and by canShow once a ready slot is found; this class only ever sets
     * it to true. While it is set, doLoadPage returns early, canShow returns true at once, and
     * load results flush the chain instead of loading more. getPaused hands out this same object.
     */
    private final AtomicBoolean paused; // 是否已停止加载
    /**
     * Holds the getLoaderKey values of loaders that enqueueLoader has already handled, so each key
     * is handled once. onTimeout and destroy clear it.
     */
    public final Set<String> loadedKeys; // 维护已加载广告的唯一标识集合
    /**
     * Bound to the main looper, so every MSG_* message is handled on the main thread whichever
     * thread sends it.
     */
    public final Handler handler; // 主线程消息处理器
    /**
     * Maps each loader to the ChannelAdapter that loads it; see getChannelFor.
     */
    private final CacheFactory channelResolver; // 通道解析器
    /**
     * The list passed to onCandidates, kept as the same reference. Scans walk it in list order and
     * treat the last element's rank as the highest. It is null before onCandidates is called and
     * after destroy.
     */
    public List<AdItem3> loaders;
    /**
     * Prefix put before every log line; set by reportEvent. getScene returns this field.
     */
    private String prefix;
    /**
     * Tag for info and warning logs; set by reportEvent. getTraceTag returns this field.
     */
    private String logTag;
    /**
     * Set by reportError and read only by the log line in canShow that reports a ready slot.
     */
    private String scene;
    /**
     * Tag for the debug logs in canShow and loadInRange; set by reportEvent.
     */
    private String traceTag;

    /**
     * 构造函数，初始化广告加载队列所需的依赖和状态。
     *
     * @param chain 广告链对象
     */
    public AdLoadQueue(BaseAdChain chain) {
        this.chain = chain;
        this.loading = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();

        // Uses the main looper so message handling does not depend on the thread that posts the
        // message.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Every method here wraps its body in the same try/finally timer. It prints the
                // elapsed milliseconds only when they exceed the fixed constant.
                long __fn_s = System.currentTimeMillis();
                try {
                    switch (msg.what) {
                        case MSG_LOAD_RESULT:
                            // arg1 == 2 marks a preferred result, matching enqueueLoader's 2/1
                            // encoding. arg2 carries the loader's priority, so a preferred loader
                            // with priority 5 leads to startLoad(id, 5). A result that is not
                            // preferred uses index -1.
                            boolean preferred = msg.arg1 == 2;
                            int index2 = preferred ? msg.arg2 : INVALID_INDEX;
                            String id2 = (String) msg.obj;
                            // Once paused, no more loading is requested; the result only logs and
                            // calls flushPending, which clears chain state only if the chain is
                            // finished.
                            if (getPaused(AdLoadQueue.this).get()) {
                                // 已停止，不再发起加载
                                String color_param = StringCodec.encode("");
                                String message = color_param +
                                        id2 + StringCodec.encode("") +
                                        (preferred ? StringCodec.encode("") : StringCodec.encode(""));
                                Logger7.logInfo(getTraceTag(AdLoadQueue.this), getScene(AdLoadQueue.this) + message + StringCodec.encode(""));
                                flushPending();
                            } else {
                                // 继续发起加载
                                Message retryMsg = obtainMessage(MSG_ERROR, index2, 0, id2);
                                retryMsg.sendToTarget();
                            }
                            break;
                        case MSG_ERROR:
                            Object obj = msg.obj;
                            // obj may be null, because doLoadPage's retry and reset send no id.
                            // startLoad then only skips its debug log.
                            String id = obj == null ? null : (String) obj;
                            int index = msg.arg1;
                            // While GlobalFlags.loadDisabled is set the request is dropped, not
                            // deferred; nothing posts it again.
                            if (!GlobalFlags.loadDisabled) {
                                startLoad(id, index); // 调用发起加载
                            }
                            break;
                        case MSG_TIMEOUT:
                            // The same loader object that postTimeout attached; dispatchFinish
                            // sends it to finishLoader.
                            AdLoader loader = (AdLoader) msg.obj;
                            dispatchFinish(AdLoadQueue.this, loader); // 处理加载超时
                            break;
                    }
                } finally {
                    long __fn_e = System.currentTimeMillis();
                    long __fn_cost = __fn_e - __fn_s;
                    if (__fn_cost > 1757059708435L) {
                        System.out.println(__fn_cost + "");
                    }
                }
            }
        };
        this.channelResolver = new CacheFactory();
    }

    /**
     * 是否输出调试日志。
     */
    private boolean isDebug() {
        long __fn_s = System.currentTimeMillis();
        try {
            return Logger7.isDebugEnabled();
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * Returns the live flag object, not a copy of its value. The anonymous handler reads paused
     * through this accessor.
     */
    public static AtomicBoolean getPaused(AdLoadQueue adLoadQueue) {
        long __fn_s = System.currentTimeMillis();
        try {
            return adLoadQueue.paused;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 执行广告加载逻辑，尝试选择可加载的广告并触发加载。
     *
     * @param id    触发加载标识
     * @param index 索引，仅用于日志
     */
    private void doLoadPage(String id, int index) {
        // Runs the body of a load pass that startLoad claimed. Whichever way it exits, it releases
        // the loading flag, and it may start one more pass if requests arrived meanwhile.
        long __fn_s = System.currentTimeMillis();
        // Becomes true only after loadInRange returns. A paused or empty pass therefore leaves
        // needsRetry set for a later pass to use.
        boolean dispatched = false;
        try {
            // 已停止加载，直接返回
            if (this.paused.get()) {
                if (Logger7.isDebugEnabled()) {
                    String color_param = StringCodec.encode("");
                    String prefix = color_param +
                            id + StringCodec.encode("") +
                            (index > 0 ? StringCodec.encode("") : StringCodec.encode(""));
                    Logger7.logInfo(this.logTag, this.prefix + prefix + StringCodec.encode(""));
                }
                return;
            }
            // Either [first rank, last rank] inclusive, or null when findCandidate finds no
            // pending slot.
            int[] range = selectLoadRange();
            if (range == null) {
                // 没有可加载广告
                return;
            }

            loadInRange(range[0], range[1]); // 调用加载指定范围内的广告
            Logger7.logInfo(this.logTag, this.prefix + StringCodec.encode("") + id + StringCodec.encode(""));
            dispatched = true;
        } finally {
            // Runs in the finally block, so the flag is released on early returns and exceptions
            // too; otherwise every later startLoad would only set needsRetry.
            this.loading.compareAndSet(true, false);

            // 检查在加载过程中是否有新的请求到达
            if (dispatched && needsRetry.compareAndSet(true, false) && !this.paused.get()) {
                Logger7.logInfo(this.logTag, this.prefix + StringCodec.encode("")
                );
                // 重新触发加载
                this.handler.obtainMessage(MSG_ERROR, -1, 0, null).sendToTarget();
            }
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 取消指定广告的加载超时。
     *
     * @param loader 广告加载器
     */
    private void cancelTimeout(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {

            // Removes only the MSG_TIMEOUT messages whose obj is this loader instance; timeouts of
            // other loaders stay queued.
            this.getHandler().removeMessages(MSG_TIMEOUT, loader);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 获取加载队列的场景前缀。
     *
     * @param adLoadQueue 广告加载队列对象
     * @return 场景前缀字符串
     */
    public static String getScene(AdLoadQueue adLoadQueue) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Returns the prefix field; the scene field is not read here.
            return adLoadQueue.prefix;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 处理广告加载超时。
     *
     * @param adLoadQueue 广告加载队列对象
     * @param loader      广告加载器
     */
    public static void dispatchFinish(AdLoadQueue adLoadQueue, AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Static bridge that lets the anonymous handler reach the private finishLoader.
            adLoadQueue.finishLoader(loader);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 获取加载队列的日志标签。
     *
     * @param adLoadQueue 广告加载队列对象
     * @return 日志标签
     */
    public static String getTraceTag(AdLoadQueue adLoadQueue) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Returns the logTag field; the traceTag field is not read here.
            return adLoadQueue.logTag;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 查询已加载成功的广告位置索引。
     *
     * @return 已加载成功的广告位置索引，若无加载成功的广告则返回 INVALID_INDEX
     */
    private int findReadyIndex() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Walks slots in list order and returns the rank of the first loader that is finished,
            // ready and not expired. For ranks 1, 2, 3 with only rank 2 ready, it returns 2. A
            // ready slot with rank 0 gives 0, which the callers' > 0 tests treat the same as no
            // ready slot.
            for (AdItem3 slot : this.loaders) {
                AdLoader loader = slot.loader;
                // 检查广告是否已加载成功且未过期
                if (loader.isLoadFinished() && loader.isReady() && !loader.isExpired()) {
                    int color_param = slot.rank;
                    Logger7.logDebug(this.logTag, this.prefix + StringCodec.encode("") +
                            slot.loader.getSourceId() + StringCodec.encode("") + color_param + StringCodec.encode(""));
                    return color_param;
                }
            }
            return INVALID_INDEX;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 处理广告加载超时后的状态更新。
     *
     * @param loader 广告加载器
     */
    private void finishLoader(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Handles a loader whose MSG_TIMEOUT fired before setCurrent cancelled it.
            String adId = loader.getSourceId();
            Logger7.logWarn(this.logTag, this.prefix + StringCodec.encode("") +
                    adId + StringCodec.encode(""));

            // The loader is marked timed out first, then sent through the same enqueueLoader path
            // as a displayed loader (not preferred). That records its key, removes it from its
            // adapter and posts a load-result message.
            loader.markTimeout();
            enqueueLoader(loader, false);
            // The result is ignored; the call matters for its side effects, which may set paused
            // and unlink unstarted loaders.
            canShow(loader);

            Logger7.logDebug(this.logTag, this.prefix + StringCodec.encode(""));

            // 尝试切换广告展示
            this.chain.tryDisplay(loader);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 为广告加载器发送延迟的超时消息。
     *
     * @param loader 广告加载器
     */
    private void postTimeout(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            Handler handler = this.getHandler();
            // One delayed message per dispatched loader, keyed by the loader object so that
            // cancelTimeout can remove exactly that one.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), this.chain.timeoutMillis);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 获取主线程消息处理器。
     *
     * @return 主线程消息处理器
     */
    private Handler getHandler() {
        long __fn_s = System.currentTimeMillis();
        try {
            return this.handler;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 选择第一个尚未派发或尚未加载完成的广告。
     *
     * @param index 已加载成功的广告位置索引
     * @return 选择的广告状态，若无可选广告则返回 null
     */
    public AdItem3 findCandidate(int index) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Returns the first slot in list order that is either not yet dispatched or dispatched
            // but not finished.
            for (AdItem3 slot : this.loaders) {
                // 尚未派发的广告
                if (!slot.dispatched.get()) {
                    return slot;
                }
                // 已派发但尚未加载完成的广告
                if (!slot.loader.isLoadFinished()) {
                    return slot;
                }
                // 超出已加载成功广告的位置，停止查找
                if (index > 0 && slot.rank > index) {
                    Logger7.logInfo(this.logTag, this.prefix + StringCodec.encode(""));
                    break;
                }
            }
            return null;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 比较两个广告的优先级，优先级相同时按队列顺序比较。
     *
     * @param oldAd 第一个广告
     * @param newAd 第二个广告
     * @return 第一个广告优先级更高，或优先级相同且在队列中更靠后时返回 true
     */
    @Override
    public boolean shouldReplace(AdLoader oldAd, AdLoader newAd) {
        long __fn_s = System.currentTimeMillis();
        try {
            // With equal priorities, the 1-based list positions decide. Example: oldAd at position
            // 3 and newAd at position 1 gives 3 > 1, so true.
            if (oldAd.priority() == newAd.priority()) {
                // 优先级相同，按照队列顺序判断
                int oldOrder = 0;
                int newOrder = 0;
                int order = 0;

                for (AdItem3 slot : this.loaders) {
                    order++;
                    AdLoader current = slot.loader;
                    // Matches by identity. A loader not in the list keeps position 0, so an absent
                    // oldAd gives false. If both arguments are the same present loader, only
                    // oldOrder is set and the result is true.
                    if (current == oldAd) {
                        oldOrder = order;
                    } else if (current == newAd) {
                        newOrder = order;
                    }
                    // Stops scanning as soon as both positions are known.
                    if (oldOrder > 0 && newOrder > 0) {
                        break;
                    }
                }

                return oldOrder > newOrder;
            }

            // 优先级不同，按照优先级判断
            return oldAd.priority() > newAd.priority();
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 设置场景描述。
     *
     * @param message 场景描述
     */
    @Override
    public void reportError(String message) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Stores the text in scene, which only canShow's ready-slot log uses.
            this.scene = message;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 停止后续加载。
     */
    @Override
    public void onStart() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Sets the same flag that canShow sets, with the same effects: load passes and load
            // results stop starting new loads.
            this.paused.set(true);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public void onCandidates(List<AdItem3> loaders) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Keeps the caller's list object itself, so later changes the caller makes to it show
            // up in every scan here.
            this.loaders = loaders;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * Entry point for a load pass, reached from MSG_ERROR messages and from reset. The caller that
     * wins the loading flag dispatches doLoadPage; a caller that loses only sets needsRetry, so
     * the running pass starts one more pass when it ends.
     */
    public void startLoad(String id, int index) {
        long __fn_s = System.currentTimeMillis();
        try {
            // 尝试获取锁
            if (this.loading.compareAndSet(false, true)) {
                // 成功获取到锁，执行加载
                if (Logger7.isDebugEnabled()) {
                    // Logs only when debug is on and the id is not empty; index > 0 picks which
                    // suffix is used.
                    if (!TextUtils.isEmpty(id)) {
                        String additionalInfo = "";
                        if (index > 0) {
                            additionalInfo = StringCodec.encode("") + index + StringCodec.encode("");
                        } else {
                            additionalInfo = StringCodec.encode("");
                        }
                        Logger7.logInfo(this.logTag, this.prefix + StringCodec.encode("") +
                                id + StringCodec.encode("") + additionalInfo);
                    }
                }
                // The loading flag stays set until doLoadPage's finally block runs, not until this
                // call returns.
                HandlerUtil.dispatchRunnable(() -> this.doLoadPage(id, index));
            } else {
                // 没有获取到锁，设置重试标志
                if (Logger7.isDebugEnabled()) {
                    if (!TextUtils.isEmpty(id)) {
                        String additionalInfo = "";
                        if (index > 0) {
                            additionalInfo = StringCodec.encode("") + index + StringCodec.encode("");
                        } else {
                            additionalInfo = StringCodec.encode("");
                        }
                        Logger7.logInfo(this.logTag, this.prefix +
                                StringCodec.encode("") +
                                id + StringCodec.encode("") + additionalInfo);
                    }
                }
                // A plain boolean, not a count: many requests made during a pass lead to a single
                // rerun.
                this.needsRetry.set(true);
            }
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }


    @Override
    public void destroy() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Removes every pending message, including timeouts and queued load requests. With
            // loaders set to null, canShow returns true early, and the list scans need
            // onCandidates to supply a list again.
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null); // 清理所有消息
            }
            this.loadedKeys.clear();
            this.loaders = null;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 处理单个广告的加载结果。
     *
     * @param loader 广告加载器
     * @param index  广告的索引
     */
    @Override
    public void onLoadResult(AdLoader loader, int index) {
        long __fn_s = System.currentTimeMillis();
        try {
            boolean loaded = loader.isLoadFinished();
            Logger7.logWarnRepeated(this.logTag, this.prefix +
                    StringCodec.encode(""));
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    public boolean isLoaded(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Membership is by getLoaderKey, so two loader objects with equal keys count as the
            // same loader.
            return this.loadedKeys.contains(loader.getLoaderKey());
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public void setCurrent(AdLoader adLoader, boolean isCurrent) {
        long __fn_s = System.currentTimeMillis();
        try {
            // 取消当前广告的加载超时
            cancelTimeout(adLoader);
            // 重新检查是否可展示
            canShow(adLoader);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 广告链已完成时清理其状态。
     */
    public void flushPending() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Does nothing unless the chain reports it is finished; only then is its state
            // cleared.
            if (!this.chain.isFinished()) return;
            Logger7.logDebug(this.logTag, this.prefix +
                    StringCodec.encode(""));
            this.chain.clearState();
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 确定广告加载范围
     *
     * @return 加载范围数组 [开始索引, 结束索引] 或 null (无需加载)
     */
    @WorkerThread
    public int[] selectLoadRange() {
        long __fn_s = System.currentTimeMillis();
        try {
            int[] range = new int[2];
            // 1. 获取已加载成功的广告索引
            int prevMaxIndex = findReadyIndex();

            // 2. 找到第一个需要加载的广告位
            AdItem3 firstSlot = findCandidate(prevMaxIndex);
            if (firstSlot == null) {
                // 没有需要加载的广告
                if (Logger7.isDebugEnabled()) {
                    // Used only in the log text: the last slot's rank when nothing is ready,
                    // otherwise the ready rank.
                    int loaderIndex = prevMaxIndex == INVALID_INDEX ? this.loaders.get(this.loaders.size() - 1).rank : prevMaxIndex;
                    String position = prevMaxIndex > 0 ? StringCodec.encode("") + loaderIndex + StringCodec.encode("") : StringCodec.encode("");
                    Logger7.logWarn(this.logTag, this.prefix + position +
                            StringCodec.encode(""));
                }
                return null;
            }

            // 情况1：已有加载成功的广告，加载到该位置为止
            if (prevMaxIndex > 0) {
                range[0] = firstSlot.rank;
                range[1] = prevMaxIndex;
                return range;
            }

            // 情况2：需要计算新的加载范围
            int firstLoadIndex = firstSlot.rank;
            // The window size comes from the stored show-count config's extraCount, or 3 when
            // nothing is stored.
            AdConfig4 storedShowCount = AdConfigCache.loadShowCountFromStore();
            int maxLoadRange = storedShowCount != null ? storedShowCount.extraCount : 3;
            // The window is inclusive, so it covers extraCount + 1 ranks. Example: first rank 1
            // with extraCount 3 gives an end of 4; with a last rank of 3 the cap gives [1, 3]. An
            // extraCount of 0 loads a single rank.
            int endLoadIndex = firstLoadIndex + maxLoadRange;
            // 确保不超出最后一个广告位
            endLoadIndex = Math.min(this.loaders.get(this.loaders.size() - 1).rank, endLoadIndex);

            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(this.logTag, this.prefix + StringCodec.encode("") +
                        firstSlot.loader.getSourceId() + StringCodec.encode("") +
                        firstSlot.loader.getSourceId() + StringCodec.encode("") + firstLoadIndex +
                        StringCodec.encode("") + maxLoadRange + StringCodec.encode("") +
                        firstLoadIndex + StringCodec.encode("") + endLoadIndex + StringCodec.encode(""));
            }

            // 加载单个或范围
            range[0] = firstLoadIndex;
            range[1] = endLoadIndex;

            return range;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 根据广告加载器确定使用的通道。
     *
     * @param loader 广告加载器
     * @return 通道适配器
     */
    public ChannelAdapter getChannelFor(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Resolves the adapter through CacheFactory.getStrategy on every call; the result is
            // not stored here.
            return this.channelResolver.getStrategy(loader);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 判断是否已停止加载。
     *
     * @return 是否已停止加载
     */
    @Override
    public boolean isLoading() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Returns the paused flag; the loading guard is not read.
            return this.paused.get();
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public void reportEvent(String logTag, String prefix, String traceTag) {
        long __fn_s = System.currentTimeMillis();
        try {
            // The parameters come in the order logTag, prefix, traceTag, which differs from the
            // order of the assignments.
            this.prefix = prefix;
            this.traceTag = traceTag;
            this.logTag = logTag;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 清空已加载标识和所有待处理消息。
     */
    @Override
    public void onTimeout() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Clearing the keys lets loaders that were already handled go through enqueueLoader
            // again. Removing messages also drops pending timeouts and load requests. paused,
            // loading and needsRetry are left as they are.
            this.loadedKeys.clear();
            this.handler.removeCallbacksAndMessages(null); // 清理所有消息
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 加载指定范围内的广告。
     *
     * @param firstIndex 范围起始索引
     * @param lastIndex  范围结束索引
     */
    public void loadInRange(int firstIndex, int lastIndex) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Both bounds are inclusive and compare against slot rank, not list position.
            List<AdItem3> loadingSlots = this.loaders;
            for (AdItem3 slot : loadingSlots) {
                int color_param = slot.rank;
                if (color_param < firstIndex || color_param > lastIndex)
                    continue; // 跳过不在范围内的广告

                // This method sets dispatched only after an adapter accepts the loader, so a slot
                // is handed to an adapter at most once through here.
                if (slot.dispatched.get()) {
                    // 已经派发过的广告，跳过
                    if (Logger7.isDebugEnabled()) {
                        String reason = getLoaderId(slot.loader);
                        Logger7.logDebug(this.traceTag, this.prefix + StringCodec.encode("") +
                                slot.loader.getSourceId() + StringCodec.encode("") +
                                slot.rank + StringCodec.encode("") + reason + StringCodec.encode(""));
                    }
                    continue;
                }
                // 尝试加载该广告
                ChannelAdapter adapter = getChannelFor(slot.loader);
                // If the adapter refuses, dispatched stays false and no timeout is posted, so
                // findCandidate can offer the slot again in a later pass.
                if (adapter.addLoader(slot.loader)) {
                    this.chain.getParams().setMode(this.chain.mode);
                    // The slot is marked dispatched and then its timeout is armed. Each accepted
                    // loader gets exactly one timeout per dispatch.
                    slot.dispatched.set(true);
                    postTimeout(slot.loader);
                    Logger7.logInfo(this.logTag, this.prefix + StringCodec.encode("") +
                            slot.loader.getSourceId() + StringCodec.encode("") +
                            slot.rank + StringCodec.encode("") + adapter.getChannelName() + StringCodec.encode(""));
                } else {
                    Logger7.logDebug(this.logTag, this.prefix + StringCodec.encode("") +
                            slot.loader.getSourceId() + StringCodec.encode("") +
                            slot.rank + StringCodec.encode("") + adapter.getChannelName() + StringCodec.encode(""));
                }
            }
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    /**
     * 将广告加载器添加到加载队列中。
     *
     * @param loader      广告加载器
     * @param isPreferred 是否优先加载
     */
    public void enqueueLoader(AdLoader loader, boolean isPreferred) {
        long __fn_s = System.currentTimeMillis();
        try {
            // A second call for the same key returns here without removing the loader from its
            // adapter or posting a message.
            if (isLoaded(loader))
                return;

            // The key is recorded before the adapter call and the message, so a repeat call during
            // that work is ignored.
            this.loadedKeys.add(loader.getLoaderKey());

            ChannelAdapter adapter = getChannelFor(loader);
            adapter.removeLoader(loader, isPreferred);
            // arg1 2/1 encodes isPreferred and arg2 carries the priority; the MSG_LOAD_RESULT
            // branch of the handler decodes both.
            Message message = this.handler.obtainMessage(MSG_LOAD_RESULT, isPreferred ? 2 : 1, loader.priority(), loader.getSourceId());
            message.sendToTarget();
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public void onDisplay(AdLoader slot1, boolean isPreferred) {
        long __fn_s = System.currentTimeMillis();
        try {
            // A displayed loader goes through the same dedupe, removal and result message as a
            // timed-out one, but keeps the caller's preferred flag.
            enqueueLoader(slot1, isPreferred);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public void reset() {
        long __fn_s = System.currentTimeMillis();
        try {
            // Requests a pass with no id and index -1, so startLoad logs nothing and the pass has
            // no rank limit from the caller.
            startLoad(null, INVALID_INDEX);
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708435L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public boolean canShow(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // The id is used only in log text; a null loader is allowed and does not change the
            // decision.
            String id = loader != null ? loader.getSourceId() : "";
            if (isDebug()) {
                Logger7.logDebug(this.traceTag, this.prefix + StringCodec.encode("") +
                        id + StringCodec.encode(""));
            }
            // Returns true without scanning when there is no list or the queue is already paused,
            // so true here does not mean a ready slot was found now.
            if (loaders == null || loaders.size() == 0 || paused.get()) {
                if (isDebug()) {
                    Logger7.logDebug(this.traceTag, this.prefix + StringCodec.encode("") +
                            id + StringCodec.encode(""));
                }
                return true;
            }
            AdItem3 readySlot = null;
            // Once a slot is pending (not dispatched, or dispatched but unfinished), the scan
            // continues only through later slots with the same rank. Example: ranks 1 pending, 1
            // ready gives a ready slot; ranks 1 pending, 2 ready breaks at rank 2 and returns
            // false.
            boolean hasPending = false;
            int lastIndex = 0;
            for (AdItem3 slot : loaders) {
                int color_param = slot.rank;
                if (hasPending) {
                    if (isDebug()) {
                        Logger7.logDebug(this.traceTag, this.prefix +
                                StringCodec.encode("") +
                                lastIndex + StringCodec.encode(""));
                    }
                    if (lastIndex != color_param) {
                        if (isDebug()) {
                            Logger7.logDebug(this.traceTag, this.prefix +
                                    StringCodec.encode("") +
                                    lastIndex + StringCodec.encode(""));
                        }
                        break; // 发现跳跃，退出循环
                    }
                }
                if (slot.dispatched.get()) {
                    // A dispatched slot that is finished but not ready neither sets hasPending nor
                    // stops the scan, so later ranks are still checked.
                    if (slot.loader.isLoadFinished()) {
                        if (slot.loader.isReady()) {
                            if (isDebug()) {
                                String reason = getLoaderId(slot.loader);
                                Logger7.logDebug(this.traceTag, this.prefix +
                                        StringCodec.encode("") +
                                        slot.loader.getSourceId() + StringCodec.encode("") +
                                        color_param + StringCodec.encode("") +
                                        reason + StringCodec.encode(""));
                            }
                            readySlot = slot;
                            break; // 找到加载成功的广告，退出循环
                        } else {
                            if (isDebug()) {
                                String reason = getLoaderId(slot.loader); // 生成原因信息
                                Logger7.logDebug(this.traceTag, this.prefix +
                                        StringCodec.encode("") +
                                        slot.loader.getSourceId() + StringCodec.encode("") +
                                        color_param + StringCodec.encode("") +
                                        reason);
                            }
                        }
                    } else {
                        if (isDebug()) {
                            Logger7.logDebug(this.traceTag, this.prefix +
                                    StringCodec.encode("") +
                                    slot.loader.getSourceId() + StringCodec.encode("") +
                                    color_param + StringCodec.encode(""));
                        }
                        hasPending = true;
                    }
                } else {
                    if (isDebug()) {
                        Logger7.logDebug(this.traceTag, this.prefix +
                                StringCodec.encode("") +
                                slot.loader.getSourceId() + StringCodec.encode("") +
                                color_param + StringCodec.encode(""));
                    }
                    hasPending = true;
                }
                // Updated only for slots that did not end the scan, so the rank comparison above
                // always uses the previous slot that was examined.
                lastIndex = color_param; // 记录当前广告的索引
            }
            // 找到了可展示的广告
            if (readySlot != null) {
                AdLoader firstLoader = readySlot.loader;
                // Stops further load passes, and makes later load results flush instead of reload.
                paused.set(true); // 停止后续加载
                Logger7.logDebug(this.logTag, this.prefix +
                        scene + StringCodec.encode("") +
                        firstLoader.getSourceId() + StringCodec.encode("") +
                        firstLoader.priority() + StringCodec.encode("") +
                        firstLoader.getSourceId() + StringCodec.encode(""));

                // 遍历链表，移除尚未开始的加载器
                AdLoader currentLoader = this.chain.headLoader;
                // Walks the chain from headLoader and unlinks every loader that has not started;
                // started loaders stay linked.
                while (currentLoader != null) {
                    // The successor is read before unlinkLoader runs, so the walk continues from
                    // the saved successor even after the current loader is unlinked.
                    AdLoader nextLoader = currentLoader.getNextLoader();
                    if (currentLoader.isStarted()) {
                        currentLoader = nextLoader;
                        continue;
                    }
                    this.chain.unlinkLoader(currentLoader, true);
                    if (isDebug()) {
                        Logger7.logDebug(this.traceTag, this.prefix + StringCodec.encode("") +
                                currentLoader.getSourceId() + StringCodec.encode("") + currentLoader.priority() + StringCodec.encode(""));
                    }
                    currentLoader = nextLoader;
                }
            }
            // True only when the scan reached a ready slot before a rank gap after a pending slot.
            return readySlot != null;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }

    @Override
    public String getLoaderId(AdLoader loader) {
        long __fn_s = System.currentTimeMillis();
        try {
            // Builds a status text for the debug logs in loadInRange and canShow. Expired adds a
            // leading part, followed by exactly one state part: not finished (started or not
            // started), ready, failed, or finished without either.
            String reason = "";
            if (loader.isExpired()) {
                reason = StringCodec.encode("");
            }

            if (!loader.isLoadFinished()) {
                reason += loader.isStarted() ? StringCodec.encode("") : StringCodec.encode("");
            } else if (loader.isReady()) {
                reason += StringCodec.encode("");
            } else {
                if (loader.isFailed()) {
                    reason += StringCodec.encode("");
                } else {
                    reason += StringCodec.encode("");
                }
            }
            return reason;
        } finally {
            long __fn_e = System.currentTimeMillis();
            long __fn_cost = __fn_e - __fn_s;
            if (__fn_cost > 1757059708436L) {
                System.out.println(__fn_cost + "");
            }
        }
    }
}
