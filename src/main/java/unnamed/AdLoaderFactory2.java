/*
 * Declares one factory method that builds an AdLoader from a context, slot, position config item,
 * listener, slot state and an extra string.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * AdLoader工厂接口
 * <p>
 * 用于创建AdLoader实例。
 */
public interface AdLoaderFactory2 {

    AdLoader createLoader(Context ctx, AdSlot3 slot,
                          PositionConfigBean.PositionConfigItem cfg,
                          AdListener3 callback,
                          AdSlotState state,
                          String additionalInfo);
}
