/*
 * Banner holder that, once ad data is set, shows the root view and treats a click on it as closing
 * the ad. The click detaches the container, and sometimes its parent. It then calls the ad
 * listener's onAdClosed and reports the click to the analytics helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdViewHolder extends AbstractNativeBanner {

    public NativeAdViewHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public void setNativeDate(final NativeAdData<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeDate);
        View closeView = getRootView();
        // No click listener is set for null data, so onAdClicked always receives a non-null
        // nativeDate.
        if (nativeDate != null && closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener((View v) -> {
                onAdClicked(nativeDate, v);
            });
        }
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708697L) {
            System.out.println(parseTime + "");
        }
    }

    @SensorsDataInstrumented
    private void onAdClicked(final NativeAdData<?> nativeDate, View v) {
        long startTime = System.currentTimeMillis();
        ViewGroup parent = (ViewGroup) bannerContainer.getParent();
        if (parent != null) {
            try {
                String parentTag = parent.getClass().getName();
                // The parent is detached as well only when its class name equals one of these
                // encoded names.
                if (StringCodec.encode("").equals(parentTag)
                        || StringCodec.encode("").equals(parentTag)
                        || StringCodec.encode("").equals(parentTag)
                        || StringCodec.encode("").equals(parentTag)) {
                    ViewUtils.detach(parent);
                }
            } catch (Exception e) {
                //to do nothing
            }
        }
        // Detach failures are ignored so the close callback and click tracking below still run.
        try {
            ViewUtils.detach(bannerContainer);
        } catch (Exception e) {
            //to do nothing
        }
        // The listener is read from the data when the click happens, so one attached after
        // setNativeDate is still notified.
        AdListener3 adListener = nativeDate.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long parseTime = System.currentTimeMillis() - startTime;
        if (parseTime > 1757059708697L) {
            System.out.println(parseTime + "");
        }
    }
}
