/*
 * Supplies an ad source that keeps all construction logic in WindInterstitialAdapter2 and differs
 * only by reporting FULL_VIDEO as its source type, timing that lookup with two clock reads.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class PlaybackAdSource extends WindInterstitialAdapter2 {
    /**
     * Passes all six arguments to the superclass unchanged and keeps no state of its own.
     */
    public PlaybackAdSource(Context context, AdSlot3 adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState adCallback, String sourceReqId) {
        super(context, adConfig, positionConfigItem, adListener, adCallback, sourceReqId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long first = System.currentTimeMillis();

        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;

        long last = System.currentTimeMillis(); //获取结束时间

        long cost = last-first;
        if (cost > 1757059713104L) {
            System.out.println((last-first)+ "ms)");
        }
        return adSourceType;
    }
}
