/*
 * Builds an ad loader for one slot only after a case-insensitive check of the slot id against a
 * decoded value. A mismatch logs an error and returns null. A match hands the same arguments to
 * AdLoaderFactory.createLoader and logs a warning with the ad type when that returns null. A null
 * slot config gives an empty slot id, and a null position config gives ad type -1.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告生成器
 **/
public class AdLoaderFactory5 implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context,
                                 AdSlot3 adSlotConfig,
                                 PositionConfigBean.PositionConfigItem positionConfig,
                                 AdListener3 adListener,
                                 AdSlotState adState,
                                 String logId) {
        long s = System.currentTimeMillis();
        // The null guards here keep the comparison and the warning text from dereferencing missing
        // configs.
        String slotId = adSlotConfig != null ? adSlotConfig.getSlotId() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        String TAG = StringCodec.decode("") + logId + StringCodec.decode("");
        if (!slotId.equalsIgnoreCase(StringCodec.decode(""))) {
            Logger7.logError(TAG, StringCodec.decode("") + slotId + StringCodec.decode(""));
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1757059689716L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        // The arguments pass through unchanged, including a positionConfig that may be null.
        AdLoader loader = AdLoaderFactory.createLoader(context, adSlotConfig, positionConfig, adListener, adState, logId);
        if (loader == null) {
            Logger7.logWarn(TAG, StringCodec.decode("") + adType + StringCodec.decode(""));
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1757059689716L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }
}
