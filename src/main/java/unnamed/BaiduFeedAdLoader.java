/*
 * Loads one native feed ad through BaiduNativeManager and exposes it as a BiddingAdLoader. loadAd
 * sends the request, and the SDK callback then does one of two things. It either keeps the first
 * returned response, prices it and wraps it in a BaiduNativeAd, or records the failure and calls
 * loadNext. showAd, getAdObject and getInnerAd rely on the nativeResponse and nativeAdData set by
 * that callback, so calling them before a successful load sees null. Every method except the
 * constructor times its own body with System.currentTimeMillis.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader extends BiddingAdLoader {

    /**
     * Set only by a successful onNativeLoad, to the first response in the list; stays null until
     * then, and a later failure leaves the previous value in place.
     */
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, AdSlot3 adConfig, PositionConfigBean.PositionConfigItem positionItem, AdListener3 listener, AdSlotState callback, String positionId) {
        super(context, adConfig, positionItem, listener, callback, positionId);
        // Built once per loader from placementId as it stands after the superclass constructor has
        // run, so every loadAd call reuses this manager.
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public Object getAdObject() {
        long t1 = System.currentTimeMillis();
        Object o = nativeResponse;
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");
        return o;
    }

    @Override
    public void loadAd() {
        long t1 = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        // The app id is read from the SDK configuration on each call and applied before the
        // request, so a changed configuration takes effect on the next loadAd.
        nativeManager.setAppSid(SdkManager.getConfig().getAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long t1 = System.currentTimeMillis();
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                // A null or empty list counts as a load failure and takes the same path as onNoAd:
                // record it, then loadNext.
                if (list == null || list.size() == 0) {
                    recordLoadFail(StringDecoder.decode(""));
                    loadNext();
                } else {
                    // Only the first response is used; any further ones are dropped.
                    nativeResponse = list.get(0);
                    // The price is updated from the response's eCPM values before
                    // adListener.onAdLoaded fires.
                    updatePrice(nativeResponse.getPECPM(),nativeResponse.getECPMLevel());
                    nativeAdData = new BaiduNativeAd(context,nativeResponse,adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }

            @Override
            public void onNoAd(int code, String msg, NativeResponse nativeResponse) {
                long t1 = System.currentTimeMillis();
                // The failure text is the numeric code, a decoded string and the SDK message; the
                // third parameter shadows the nativeResponse field and is never stored.
                msg = code+StringDecoder.decode("")+msg;
                Logger7.logError(positionId, StringDecoder.decode("") + msg);
                recordLoadFail(msg);
                loadNext();
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }

            @Override
            public void onNativeFail(int code, String msg, NativeResponse nativeResponse) {
                long t1 = System.currentTimeMillis();
                msg = code+StringDecoder.decode("")+msg;
                Logger7.logError(positionId, StringDecoder.decode("") + msg);
                recordLoadFail(msg);
                loadNext();
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }

            @Override
            public void onVideoDownloadSuccess() {
                long t1 = System.currentTimeMillis();
                Logger7.logInfo(positionId, StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }

            @Override
            public void onVideoDownloadFailed() {
                long t1 = System.currentTimeMillis();
                Logger7.logError(positionId, StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }

            @Override
            public void onLpClosed() {
                long t1 = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - t1;
                if (cost> 1757059706142L) System.out.println(cost+"");

            }
        });
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");

    }

    @Override
    public boolean isReady() {
        long t1 = System.currentTimeMillis();
        boolean r = super.isReady();
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");
        return r;
    }

    @Override
    public void showAd(Activity activity) {
        long t1 = System.currentTimeMillis();
        // With no loaded ad, no listener is attached, but notifyAdShow below still runs.
        if (nativeAdData != null) {
            // The ad is rebound to the showing Activity, replacing the context it was built with.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // Interaction events reach adListener through a CompositeAdListener with no second
            // listener; onAdResume only adds timing around the inherited behaviour.
            nativeAdData.setInteractionListener(new CompositeAdListener(adListener, null) {

                @Override
                public void onAdResume() {
                    long t1 = System.currentTimeMillis();
                    super.onAdResume();
                    long cost = System.currentTimeMillis() - t1;
                    if (cost> 1757059706142L) System.out.println(cost+"");

                }
            });
        }
        notifyAdShow();
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");

    }

    @Override
    public AdSourceType getAdSourceType() {
        long t1 = System.currentTimeMillis();
        AdSourceType nativeExpress = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");
        return nativeExpress;
    }

    @Override
    public Object getInnerAd() throws Throwable {
        long t1 = System.currentTimeMillis();
        // Reads, by reflection, a field of the stored response whose name comes from
        // StringDecoder; any reflection error reaches the caller as a Throwable.
        Object o = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long cost = System.currentTimeMillis() - t1;
        if (cost> 1757059706143L) System.out.println(cost+"");
        return o;
    }

}
