/*
 * Holds one ad slot's slot config, position config item, position, loader and tracker, plus an
 * atomic consumed flag that starts false.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {
    public AdConfigData.SlotItem slotConfig;
    public PositionConfigBean.PositionConfigItem configItem;

    public int position;

    public AdLoader loader;

    public AdRecord.Tracker tracker;

    public final AtomicBoolean consumed = new AtomicBoolean(false);
}
