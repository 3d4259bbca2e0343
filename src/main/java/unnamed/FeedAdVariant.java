/*
 * Feed loader that passes every constructor argument unchanged to FeedAdLoader and shows its ad by
 * handing the Activity to the inherited showAdInternal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class FeedAdVariant extends FeedAdLoader {

    public FeedAdVariant(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem config, AdListener3 callback, AdSlotState adSlotState, String scene) {
        super(context, adSlot, config, callback, adSlotState, scene);
    }

    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // All showing logic lives in the superclass; this class adds nothing beyond this call.
        showAdInternal(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059704232L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
