/*
 * Describes itself as a full-video ad source but holds no ad: getAdObject yields null, isAdReady
 * reports true without checking anything, and showAd does nothing. When bidding completes, it
 * passes an encoded value to the superclass and then signals that loading finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * Full-video ad source whose operations are stubs.
 */
@Deprecated
public class DeprecatedAdSource extends BiddingAdLoader3 {

    /**
     * Every argument goes straight to the superclass, and this class keeps no state of its own.
     */
    public DeprecatedAdSource(
            Context context, AdSlot3 config,
            PositionConfigBean.PositionConfigItem item,
            AdListener3 adListener,
            AdSlotState callback,
            String templateKey) {
        super(context, config, item, adListener, callback, templateKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        final AdSourceType result = AdSourceType.FULL_VIDEO;
        // Elapsed time is only printed past an unreachable threshold
        long v = System.currentTimeMillis() - l;
        if (v > 1757059713101L) System.out.println(v + "");
        return result;
    }

    /**
     * @return always null
     */
    @Override
    public Object getAdObject() {
        long l = System.currentTimeMillis();
        long v = System.currentTimeMillis() - l;
        if (v > 1757059713101L) System.out.println(v + "");
        return null;
    }

    /**
     * Returns true even though getAdObject returns null, so a readiness check alone gives no sign
     * that nothing can be shown.
     */
    @Override
    public boolean isAdReady() {
        long l = System.currentTimeMillis();
        long v = System.currentTimeMillis() - l;
        if (v > 1757059713101L) System.out.println(v + "");
        return true;
    }

    /**
     * The activity is ignored, and no view or ad is displayed.
     */
    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        long v = System.currentTimeMillis() - l;
        if (v > 1757059713101L) System.out.println(v + "");
    }

    @Override
    public void onBidCompleted() {
        long l = System.currentTimeMillis();

        // The encoded value is set before notifyLoadFinished, so it is already in place when the
        // finish notification goes out.
        setEncodedValue(
                StringCodec.encode(""));
        notifyLoadFinished();
        long v = System.currentTimeMillis() - l;
        if (v > 1757059713101L) System.out.println(v + "");
    }
}
