package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载器登记表的共同父接口（AdLoadManager、AdLoaderRegistry、AdLoaderCache2、AdCacheApi 继承它）：
 * 每个缓存池（AdLoaderPool 的子类）都有的操作。
 */
public interface AdListener {

    /** 所有分组。 */
    Collection<? extends SortedSet<LoaderEntry>> getAllEntries();

    /** 放进一个加载好的广告源。 */
    void addLoader(String key, AdLoader loader);

    /** 键下的分组（不清理）。 */
    Set<LoaderEntry> entriesFor(String key);

    /** 键下的分组；prune 时先清掉过期、已用的。 */
    Set<LoaderEntry> getLoaders(String key, boolean prune);

    /** 把另一个池里键下的分组并进来。 */
    void putLoaderSet(String key, AdListener from);

    /** 键下代码位为 slotKey、状态合 flags 的广告源。 */
    AdLoader getLoaderByType(String key, String slotKey, int flags);
}
