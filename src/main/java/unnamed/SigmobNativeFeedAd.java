/*
 * Loads one Sigmob native feed ad through WindNativeUnifiedAd once bidding completes, passing the
 * request ID only when this is a bid request and that ID is non-empty. On a successful load the
 * first returned item is kept in nativeAdData, wrapped as adHolder, and adListener.onAdLoaded is
 * called. An error or an empty result clears state and then reports the failure. attachActivity
 * casts adHolder to SigmobNativeAd, so it relies on a load having succeeded first. pause, resume
 * and destroy run the parent's version first and then act on the held Sigmob objects, skipping any
 * that are still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Sigmob信息流广告实现类
 * 使用WindAds SDK的WindNativeUnifiedAd组件加载信息流广告
 */
public class SigmobNativeFeedAd extends BiddingAdLoader3 {

    // Sigmob原生广告数据对象
    private WindNativeAdData nativeAdData;
    
    // Sigmob统一原生广告组件
    private WindNativeUnifiedAd windNativeUnifiedAd;

    /**
     * 构造函数，初始化Sigmob信息流广告加载器
     *
     * @param context 应用上下文
     * @param slot 广告插槽配置
     * @param config 位置配置项
     * @param adListener 广告监听器
     * @param adSlotState 广告位状态管理器
     * @param sdkName SDK名称
     */
    public SigmobNativeFeedAd(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem config, AdListener3 adListener, AdSlotState adSlotState, String sdkName) {
        // All setup is left to the parent; the WindAds request and loader objects are created only
        // later, in onBidCompleted.
        super(context, slot, config, adListener, adSlotState, sdkName);
    }

    /**
     * 创建并加载Sigmob信息流广告
     */
    @Override
    public void onBidCompleted() {
        // 创建Sigmob原生广告请求对象
        WindNativeAdRequest windNativeAdRequest = new WindNativeAdRequest(
            codeId,
            getUserId(),
            null
        );
        
        // 创建统一原生广告实例
        windNativeUnifiedAd = new WindNativeUnifiedAd(windNativeAdRequest);
        
        // 设置广告加载监听器
        windNativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            /**
             * 广告加载错误回调
             *
             * @param error 错误信息（可能为null）
             * @param requestId 请求ID
             */
            @Override
            public void onAdError(WindAdError error, String requestId) {
                // 构建错误信息字符串
                String errorMsg = error != null ? 
                        error.getErrorCode() + StringDecoder.decode("") + error.toString() : "";
                
                // 记录错误日志
                Logger7.logInfo(logTag, StringDecoder.decode("") + requestId + StringDecoder.decode("") + errorMsg);
                
                // 清除广告加载状态
                clearState();
                
                // 通知错误结果
                notifyLoadFailed(errorMsg);
            }

            /**
             * 广告加载成功回调
             *
             * @param nativeAdDataList 原生广告数据列表
             * @param requestId 请求ID
             */
            @Override
            public void onAdLoad(List<WindNativeAdData> nativeAdDataList, String requestId) {
                // 检查返回结果是否有效
                if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
                    // 获取第一条广告数据
                    nativeAdData = nativeAdDataList.get(0);
                    
                    // 包装为框架统一的广告持有者对象
                    adHolder = new SigmobNativeAd(nativeAdData, adListener);
                    
                    // 广告加载完成，触发监听器的onAdLoaded回调
                    if (adListener != null) {
                        // Only the first list item is used, matching the count of 1 passed to
                        // loadAd; the null check lets a load finish even when no listener was
                        // given.
                        adListener.onAdLoaded();
                    }
                    
                } else {
                    // 广告为空，清除状态并通知错误
                    clearState();
                    // A null or empty list is handled like an error: state is cleared before the
                    // failure is reported, the same order onAdError uses.
                    notifyLoadFailed(StringDecoder.decode(""));
                }
            }
        });
        
        // 加载广告内容
        if (isBidRequest() && !TextUtils.isEmpty(requestId)) {
            // 传入请求ID和广告数量
            windNativeUnifiedAd.loadAd(requestId, 1);
        } else {
            // 仅传入广告数量
            windNativeUnifiedAd.loadAd(1);
        }
    }

    /**
     * 在给定Activity中设置广告并通知父类
     *
     * @param activity Activity实例
     */
    @Override
    public void attachActivity(Activity activity) {
        ((SigmobNativeAd) adHolder).setupMediaView(activity);
        
        // The parent is notified only after the media view has been set up on the given activity.
        notifyAttached();
    }

    /**
     * 获取广告数据
     *
     * @return 始终为null
     * @throws Throwable 获取数据异常
     */
    @Override
    public Object getAdObject() {
        // Returns null whatever the load state, so callers get no raw ad object from this loader.
        return null;
    }

    /**
     * 获取广告来源类型
     *
     * @return 广告来源类型（信息流）
     */
    @Override
    public AdSourceType getAdSourceType() {
        // Every instance reports itself as a feed ad source.
        return AdSourceType.FEED;
    }

    /**
     * 原样返回传入的对象
     *
     * @param result 传入的对象
     * @return 传入的对象
     */
    @Override
    public BannerAdHost passThroughResult(BannerAdHost result) {
        // Returns its argument unchanged, null included.
        return result;
    }

    /**
     * 页面onPause回调
     * 需要重写父类方法，暂停视频播放
     */
    @Override
    public void pause() {
        // The parent's pause runs before the video is paused.
        super.pause();
        // nativeAdData is set only in onAdLoad, so before a successful load there is no video to
        // pause and this step is skipped.
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    /**
     * 页面onResume回调
     * 需要重写父类方法，恢复视频播放
     */
    @Override
    public void resume() {
        // The parent's resume runs before the video resumes, mirroring the order in pause.
        super.resume();
        // Skipped when no ad has loaded yet, for the same reason as in pause.
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    /**
     * 销毁广告对象及附属对象
     */
    @Override
    public void destroy() {
        // The parent's teardown runs before the Sigmob objects are released.
        super.destroy();
        
        // nativeAdData stays null if no ad ever loaded.
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        
        // windNativeUnifiedAd stays null if onBidCompleted never ran; neither field is reset after
        // being destroyed here.
        if (windNativeUnifiedAd != null) {
            windNativeUnifiedAd.destroy();
        }
    }
}
