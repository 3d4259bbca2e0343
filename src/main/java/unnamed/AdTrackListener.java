/*
 * Predicate over one placement config item; returning true blocks that item.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 瀑布流准备各广告源前的拦截：被拦截的配置项不再加载。
 */
public interface AdTrackListener {
    boolean isItemBlocked(PositionConfigBean.PositionConfigItem item);
}
