/*
 * Groups ad requests that share a cache key so that only the first one loads and later ones wait
 * for its result. A singleton maps each key to a copy-on-write list of PendingRequest wrappers.
 * For a key, register returns false for the first request and true when a request is queued behind
 * it. The first request gets a listener that passes its loader to each waiter on load, or its
 * failure message on failure. cancelRequests fails the waiters and drops the key's entry.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCacheManager {

    /**
     * Holder idiom: the JVM creates the instance once, thread-safely, when this class is first
     * initialized.
     */
    public static class InstanceHolder {
        private static final AdCacheManager instance = new AdCacheManager();

        private InstanceHolder() {
        }

        public static AdCacheManager getInstance() {
            return instance;
        }
    }

    /**
     * 广告请求缓存
     * 请求根据缓存key进行缓存
     * 当发起多线程广告请求时，仅保留第一个请求
     * 其他的请求将缓存，当第一个广告请求成功时，缓存的请求将通知调用对应的成功数据
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> cache = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 注册广告单元缓存
     *
     * @param cacheKey 缓存key
     * @param request  当前广告请求
     * @return 当前请求是否已加入等待列表
     */
    public boolean register(String cacheKey, AdRequest request) {
        // An empty or null key is never tracked, so the request is not queued and false is
        // returned.
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }

        // 获取当前缓存
        CopyOnWriteArrayList<PendingRequest> pendingRequests;
        if (cache.containsKey(cacheKey)) {
            // A key mapped to null gets a fresh list that is not put back into the map.
            pendingRequests = cache.get(cacheKey);
            if (pendingRequests == null) {
                pendingRequests = new CopyOnWriteArrayList<>();
            }
        } else {
            pendingRequests = new CopyOnWriteArrayList<>();
            cache.put(cacheKey, pendingRequests);
        }

        // Probe wrapper: equals and hashCode use only the wrapped request, so contains, indexOf
        // and remove find an existing entry for the same request.
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.listener = request;

        // 如果没有等待请求列表，则直接添加
        if (pendingRequests.isEmpty()) {
            // Example: for key A, r1 meets an empty list, is stored with loading true and returns
            // false; r2 then finds a non-empty list, matches nothing and is appended, returning
            // true.
            pendingRequest.loading = true;

            // 监听主广告的数据回调，以完成其他等待请求的回调
            request.addListener(new AdRequestListener(request) {

                @Override
                public void onAdLoaded() {
                    // Removing the primary leaves only the waiters; null means the list is gone or
                    // empty, such as after cancelRequests, so there is no one to notify.
                    List<PendingRequest> requests = AdCacheManager.this.removePendingRequests(request);
                    if (requests == null) {
                        return;
                    }

                    final AdLoader loader = request.getAvailableLoader();
                    if (loader != null) {
                        // 标记主广告已加载完成
                        loader.markLoaded();
                        for (PendingRequest r : requests) {
                            // bindRequest runs once per waiter before that waiter is given the
                            // shared loader.
                            loader.bindRequest();
                            r.listener.setAdLoader(loader);
                        }
                        AdCacheManager.this.cache.remove(request.getPositionId());
                    } else {
                        // A missing loader is handled as a failure, so the waiters go through
                        // onAdFailed.
                        onAdFailed(StringCodec.decode(""));
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    List<PendingRequest> requests = AdCacheManager.this.removePendingRequests(request);
                    if (requests == null) {
                        return;
                    }

                    for (PendingRequest r : requests) {
                        // Each waiter's close listener receives the primary's failure message.
                        r.listener.getCloseListener().onAdFailed(msg);
                    }
                    AdCacheManager.this.cache.remove(request.getPositionId());
                }
            });

            request.resetSecondary();
            // The primary is added only after its listener is attached and its secondary state
            // reset.
            pendingRequests.add(pendingRequest);
            return false;
        }

        // 第一个返回的请求为主广告请求，判断重复标识
        if (pendingRequests.contains(pendingRequest)) {
            PendingRequest old = pendingRequests.get(pendingRequests.indexOf(pendingRequest));
            if (old.listener == request) { // 同一个请求，应当阻止，不加入等待列表
                return false;
            }
            // A second wrapper for a request whose entry is still loading is rejected rather than
            // queued twice.
            if (old.loading) {
                Logger.logDebug(StringCodec.decode(""), StringCodec.decode(""));
                return false;
            }
        }

        // Any other request becomes a waiter; true tells the caller not to load it itself.
        pendingRequests.add(pendingRequest);
        return true;
    }

    /**
     * Returns false only while the request's live loader is loading or showing; a missing position
     * id, missing or destroyed loader, or idle loader returns true.
     */
    public boolean shouldReload(AdRequest request) {
        String positionId = request != null ? request.getPositionId() : null;
        if (positionId == null) {
            return true;
        }

        AdLoader loader = request.getAvailableLoader();
        if (loader == null || loader.isDestroyed()) {
            return true;
        }

        if (loader.isLoading()) {
            return false;
        }

        if (loader.isShowing()) {
            return false;
        }

        return true;
    }

    public void cancelRequests(AdRequest request) {
        String positionId = request != null ? request.getPositionId() : null;
        if (positionId != null) {
            List<PendingRequest> pendingRequests = this.removePendingRequests(request);
            if (pendingRequests != null) {
                for (PendingRequest pendingRequest : pendingRequests) {
                    pendingRequest.listener.getCloseListener().onAdFailed(StringCodec.decode(""));
                }
            }
            // The entry is dropped even when there were no waiters to fail.
            cache.remove(positionId);
        }
    }

    /**
     * 移除存在的广告缓存
     */
    private List<PendingRequest> removePendingRequests(AdRequest request) {
        String positionId = request.getPositionId();
        if (positionId == null) {
            return null;
        }

        // request不缓存
        if (!cache.containsKey(positionId)) {
            return null;
        }

        // The live list from the map is returned, not a copy, so callers iterate a copy-on-write
        // snapshot.
        List<PendingRequest> pendingRequests = cache.get(positionId);
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return null;
        }

        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.listener = request;
        pendingRequests.remove(pendingRequest);

        return pendingRequests;
    }

    public static class AdRequestListener extends EmptyAdListener {

        public final AdRequest request;

        /**
         * Keeps the request it was built for.
         */
        public AdRequestListener(AdRequest request) {
            this.request = request;
        }

    }

    public static class PendingRequest {

        /**
         * Set only for the first wrapper of a key, whose request does the load.
         */
        private boolean loading;

        private AdRequest listener;

        private PendingRequest() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingRequest)) {
                return false;
            }

            PendingRequest request = (PendingRequest) obj;
            // Two wrappers are equal when their requests are equal; hashCode below uses the same
            // field to stay consistent.
            return listener.equals(request.listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

    }

}
