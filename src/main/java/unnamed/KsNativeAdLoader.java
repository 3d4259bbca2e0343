/*
 * Loads one native ad through KsAdSDK once bidding completes and hands it to the inherited
 * listener. onBidCompleted defers requestNativeAd until runWhenSdkReady invokes it, and the SDK
 * then answers through onError or onNativeAdLoad on an anonymous listener. A successful load keeps
 * the first KsNativeAd, applies its media extras and wraps it with adListener into nativeAdData
 * before notifying that listener. Failures first call markLoadFailed, then pass a message to
 * notifyLoadFailed. The static helpers read and write the loader's fields for that listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsNativeAdLoader extends KuaishouBidAd {

    public KsNativeAdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem,
          AdListener3 slotCallback, AdSlotState state, String uniqueId) {
        super(context, adSlot, positionConfigItem, slotCallback, state, uniqueId);
    }

    /**
     * Stays null until onNativeAdLoad receives a usable list; getAdInfo reads from it, so it
     * depends on a successful load first.
     */
    private KsNativeAd nativeAd;

    @Override
    public boolean isNativeAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        // Always reports true, regardless of whether an ad has loaded.
        return true;
    }

    /**
     * Sends the request with the scene from the inherited buildScene(). Results come back only
     * through the listener callbacks below, never as a return value.
     */
    private void requestNativeAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // 广告系统错误
                Logger7.logInfo(KsNativeAdLoader.getLogTag(KsNativeAdLoader.this),
                      StringCodec.encode(""));
                // Marks the load failed before reporting, so the state is already updated when the
                // failure message is sent. The message joins the SDK code i, an encoded string and
                // the SDK text s.
                KsNativeAdLoader.clearLoadState(KsNativeAdLoader.this);
                KsNativeAdLoader.setErrorMessage(KsNativeAdLoader.this, i + StringCodec.encode("") + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059712931L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null list, an empty list or a null first element all count as failure. The
                // checks short-circuit in order, so list.get(0) is never called on a null or empty
                // list.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    // 广告系统请求返回错误
                    resetLoadState(KsNativeAdLoader.this);
                    KsNativeAdLoader.setLoadErrorMessage(KsNativeAdLoader.this, StringCodec.encode(""));
                } else {
                    // Only the first ad is kept; any further entries in the list are dropped.
                    KsNativeAdLoader.setNativeAd(KsNativeAdLoader.this, list.get(0));

                    // 解析返回的广告数据
                    KsNativeAdLoader.this.applyRewardExtras(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                    // 创建适配器
                    KsNativeAdLoader.setAdCallback(KsNativeAdLoader.this, new KuaishouNativeAd(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this), KsNativeAdLoader.getAdContainer(KsNativeAdLoader.this)));
                    // 广告加载完毕
                    if (KsNativeAdLoader.getListener(KsNativeAdLoader.this) != null) {
                        // getListener and getAdSlot both read the same adListener field, so the
                        // null check guards this call. With no listener, the ad is still stored
                        // and wrapped, but no one is notified.
                        KsNativeAdLoader.getAdSlot(KsNativeAdLoader.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059712931L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBidCompleted() {
        long startTime = System.currentTimeMillis();
        // The method reference is bound to this loader; the SDK request is only sent when
        // runWhenSdkReady runs it.
        KsNativeAdLoader.this.runWhenSdkReady(this::requestNativeAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onBindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(logTag,
              StringCodec.encode("") + positionId);
        // Logs the position id, then starts loading through the inherited loadAd(); the Activity
        // argument is not used here.
        loadAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the loaded KsNativeAd by reflection, with the field name produced by
        // StringCodec, and casts the value to AdInfo. A value of another type raises
        // ClassCastException, and throws Throwable lets reflection failures reach the caller.
        AdInfo adInfo = (AdInfo) ReflectUtils.reflect(nativeAd).field(StringCodec.encode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return adInfo;
    }

    /**
     * These static accessors take the loader explicitly, so the anonymous listener reaches its
     * fields through a plain argument.
     */
    public static String getLogTag(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns the ad it stored, so the assignment can be used inline.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd nativeAd) {
        long startTime = System.currentTimeMillis();
        loader.nativeAd = nativeAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return nativeAd;
    }

    /**
     * Same body as resetLoadState: both only call markLoadFailed.
     */
    public static void clearLoadState(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns loader.adListener, the same field that getListener and getAdContainer return.
     */
    public static AdListener3 getAdSlot(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsNativeAd ad = loader.nativeAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Forwards to notifyLoadFailed, exactly as setLoadErrorMessage does.
     */
    public static void setErrorMessage(KsNativeAdLoader loader, String errorMessage) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    public static void resetLoadState(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    public static void setLoadErrorMessage(KsNativeAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * onNativeAdLoad passes this adListener as the second constructor argument of
     * KuaishouNativeAd.
     */
    public static AdListener3 getAdContainer(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Stores the wrapper in nativeAdData and returns that same object to the caller.
     */
    public static NativeAdData setAdCallback(KsNativeAdLoader loader, NativeAdData adCallback) {
        long startTime = System.currentTimeMillis();
        loader.nativeAdData = adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return adCallback;
    }

    public static AdListener3 getListener(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059712932L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }
}
