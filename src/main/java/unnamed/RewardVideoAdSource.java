/*
 * Passes every constructor argument unchanged to RewardVideoAdapter and reports its source type as
 * AdSourceType.REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 激励视频广告
 */
public class RewardVideoAdSource extends RewardVideoAdapter {

    public RewardVideoAdSource(Context context,
                        AdSlot3 config,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 listener,
                        AdSlotState adCallback,
                        String traceId) {
        super(context, config, positionConfigItem, listener, adCallback, traceId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always returns REWARD_VIDEO. The timing around the assignment only decides whether the
        // elapsed milliseconds get printed, never what is returned.
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689735L)
            System.out.println(elapsed + "ms)");
        return result;
    }

}
