/*
 * Interface for a per-slot store of AdLoader objects, with operations to put, get, list, fetch,
 * replace and remove loaders by slot id. It also asks whether pooling is switched off for a
 * position.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告位缓存设置存放的广告源池（AdLoaderPool.getSettings）。
 */
public interface AdCacheApi extends AdListener {

    void putLoader(String slotId, AdLoader loader);

    /**
     * The nullable loader argument means callers may pass no loader; what an implementation does
     * with it is left to that implementation.
     */
    AdLoader getLoader(String slotId, @Nullable AdLoader loader, boolean priority, boolean removeAfterFetch);

    AdLoader[] getLoaderArray(String slotId, @Nullable AdLoader loader, boolean priority);

    void removeLoaders(String slotId);

    AdLoader fetchLoader(String slotId, boolean removeAfterFetch);

    boolean hasLoaders(String slotId);

    void updateLoader(String key, AdLoader adLoader);

    AdLoader getSingleLoader(String slotId);

    /** 广告位配置关了缓存时，它的广告源不进缓存池，也不预加载。 */
    boolean isAdLoaderPoolDisabled(String positionId);
}
