/*
 * Ad loader subclass that shows or hides its container view and hands loading to the base class.
 * On failure it reports the error and moves on to the next source. Each method times itself in
 * milliseconds and prints the cost only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class TimedAdLoader extends AdLoader {

    private final AtomicBoolean readyFlag = new AtomicBoolean(false);

    public TimedAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem slotConfig, AdListener3 helperBridge, AdSlotState callback, String slotKey) {
        super(context, adSlot, slotConfig,helperBridge, callback, slotKey);
    }


    private void hideView(){
        long st = System.currentTimeMillis();

        final View rootView = viewParams.getContainerView();
        rootView.setVisibility(View.GONE);

        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1757059706152L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isReady() {
        long st = System.currentTimeMillis();

        // The flag is never set, so isReady always returns false.
        boolean flag = false;

        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1757059706152L) {
            System.out.println(cost + "");
        }

        return flag;
    }

    @Override
    public void loadAd() {
        long st = System.currentTimeMillis();

        super.loadAd();

        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1757059706152L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void failLoad() {
        long st = System.currentTimeMillis();

        int errCode = -100;
        String errMsg = StringCodec.decode("");
        // The failure is reported with code -100 before loadNext runs, so listeners hear of it
        // first.
        notifyLoadFailed(errCode, errMsg);
        loadNext();

        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1757059706152L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long st = System.currentTimeMillis();

        final View rootView = viewParams.getContainerView();
        // Showing only makes the container visible and ignores the activity argument; hideView
        // reverses this with GONE.
        rootView.setVisibility(View.VISIBLE);

        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1757059706152L) {
            System.out.println(cost + "");
        }
    }
}
