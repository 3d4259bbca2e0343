package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 按 key 缓存 AdLoader
 */
public interface AdLoaderCache2 extends AdListener {

    /**
     * 默认缓存 key
     */
    String DEFAULT_KEY = StringCodec.encode("");

    /**
     * 获取开始查找的索引值
     * @param key 选择 Adapter 的唯一 key
     * @param fromStart 是否从头开始
     * @return 索引值
     */
    int indexOf(String key, boolean fromStart);

    /**
     * 获取 Adapter
     * @param key 选择 Adapter 唯一 key
     * @return 要获取的 Adapter
     */
    AdLoader get(String key);

    /**
     * 移除指定 key 的 {@link AdLoader} 缓存
     *
     * @param key 要删除 AdLoader 唯一 key
     */
    void remove(String key);

    /**
     * 向 Cacher 中添加一个 Adapter
     * @param key 选择 Adapter 的唯一 key
     * @param adLoader 要添加的 AdLoader
     */
    void put(String key, AdLoader adLoader);

    /**
     * 获取或者加载广告数据
     *
     * @param key 选择 AdLoader 的唯一 key
     * @param defaultLoader 默认 AdLoader
     * @param load 是否加载数据
     * @param nullable 是否允许返回 null
     * @return 获取的 AdLoader
     */
    AdLoader getOrLoad(String key, @Nullable AdLoader defaultLoader, boolean load, boolean nullable);

    /**
     * 是否包含 key 的缓存数据
     *
     * @param key 选择 AdLoader 的唯一 key
     * @return 是否包含缓存
     */
    boolean contains(String key);

    /**
     * peek 指定 key 的 {@link AdLoader}
     *
     * @param key 选择 AdLoader 的唯一 key
     * @param defaultKey 是否允许获取默认缓存的 AdLoader
     * @return {@link AdLoader}
     */
    AdLoader peek(String key, boolean defaultKey);

    /**
     * @param key 选择 adLoader 的唯一 key
     * @param adLoader 待替换的 AdLoader
     */
    void replace(String key, AdLoader adLoader);

    /**
     * 获取指定 key 的 AdLoader 数组
     *
     * @param key 选择 AdLoader 的唯一 key
     * @param defaultLoader 可选默认 Adapter
     * @param force 是否强制
     * @return AdLoader 数组
     */
    AdLoader[] getAll(String key, @Nullable AdLoader defaultLoader, boolean force);

}
