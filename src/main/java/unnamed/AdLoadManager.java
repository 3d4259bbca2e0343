/*
 * Declares a registry of AdLoader objects grouped under a string key, where lookups can be
 * narrowed by a nullable source and sourceId and, in some methods, by a nullable calling loader.
 * Because it extends AdListener, any implementation also receives that interface's ad callbacks.
 * Apart from the TAG constant, only signatures are declared, so how loaders are stored and looked
 * up is left to the implementation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载管理器
 */
public interface AdLoadManager extends AdListener {
    String TAG = StringDecoder.decode("");

    /**
     * 添加广告加载器
     */
    void addLoader(String key, AdLoader loader);

    /**
     * 移除广告加载器
     */
    void removeLoader(String key, AdLoader loader);


    AdLoader[] getLoaders(String key, @Nullable String source, @Nullable String sourceId,
                          @Nullable AdLoader caller, boolean save);

    void clearLoaders(String key);

    boolean isLoaderLoaded(String key, String sourceId);

    AdLoader obtainLoader(String key,
                          @Nullable String source, @Nullable String sourceId,
                          @Nullable AdLoader caller, boolean isPre, boolean isRequestBidding);

    AdLoader findLoader(String key, @Nullable String source, @Nullable String sourceId);

    AdLoader pollLoader(String key, @Nullable String source, @Nullable String sourceId, boolean isRequestBidding);

    boolean hasLoader(String key, @Nullable String source, @Nullable String sourceId);
}
