/*
 * Wraps AdLoaderFactory.createLoader with a guard and logging. It takes the slot id, which is
 * empty when adSlot is null, and the ad type, which is -1 when there is no position config. It
 * logs both under a tag built around the caller's tag. It returns null without delegating unless
 * the slot id matches a StringCodec-produced value, ignoring case. Otherwise it delegates, then
 * logs the loader's simple class name, or logs a warning with the ad type when the factory returns
 * null.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建广告加载器的工厂
 */
public class AdLoaderFactoryImpl implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 dataSourceListener, AdSlotState callback, String tag) {
        long startTime = System.currentTimeMillis();
        String codeId = adSlot != null ? adSlot.getSlotId() : "";
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String finalTag = StringCodec.encode("") + tag + StringCodec.encode("");
        Logger7.logInfo(finalTag,
                StringCodec.encode("") + codeId +
                        StringCodec.encode("") + adType);
        if (!codeId.equalsIgnoreCase(StringCodec.encode(""))) {
            Logger7.logError(finalTag,
                    StringCodec.encode("") + codeId +
                            StringCodec.encode(""));
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059713095L) {
                System.out.println(time + "");
            }
            return null;
        }
        // Every argument is passed through unchanged, including the caller's original tag rather
        // than finalTag.
        AdLoader loader = AdLoaderFactory.createLoader(context, adSlot, positionConfigItem, dataSourceListener, callback, tag);
        if (loader != null) {
            Logger7.logInfo(finalTag,
                    StringCodec.encode("") +
                    loader.getClass().getSimpleName());
        } else {
            Logger7.logWarn(finalTag,
                    StringCodec.encode("") + adType +
                    StringCodec.encode(""));
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059713096L) {
            System.out.println(time + "");
        }
        return loader;
    }
}
