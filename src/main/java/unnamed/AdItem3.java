/*
 * Mutable record for one waterfall candidate. Its dispatched flag is atomic, so it can be tested
 * and set safely from several threads.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流中的一个候选广告：位置配置项、排名、创建的加载器，及 ecpm 规则和匹配的档位。
 */
public class AdItem3 {
    public PositionConfigBean.PositionConfigItem item;
    public int rank;
    public AdLoader loader;
    public RuleLookup.Rule rule;
    public Catalog.Product product;
    /** 加载队列已把它的加载器派发出去。 */
    public final java.util.concurrent.atomic.AtomicBoolean dispatched = new java.util.concurrent.atomic.AtomicBoolean();
}
