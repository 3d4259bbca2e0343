/*
 * Loads one feed ad through the KsAdSDK load manager after bidding completes, keeps it with an
 * interaction listener in two fields, and later adds the ad's view to the slot container when
 * showAd is given an Activity. onBidCompleted prepares a scene builder and defers loadFeedAd until
 * the SDK is ready; the asynchronous load callback then either stores the ad and tells adListener
 * it loaded, or marks the load failed and reports the error text. The interaction listener
 * forwards show, click and dislike events to adListener. The static helpers read or write fields
 * of a given instance for the anonymous callbacks. Calling showAd before a successful load does
 * nothing, because feedAd is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsFeedAdPresenter extends KuaishouBidAd {

    /**
     * Null until onFeedAdLoad receives a list whose first element is non-null; showAd and
     * getAdInfo read it.
     */
    private KsFeedAd feedAd;
    /**
     * Created when the ad loads and kept so that showAd can attach it to the ad again before
     * adding the view.
     */
    private KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdPresenter(Context context, AdSlot3 adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState positionAdBean, String requestKey) {
        super(context, adConfig, positionConfigItem, adListener, positionAdBean, requestKey);

    }

    /**
     * Sets up the request synchronously but loads later: the builder asks for one ad and, when a
     * container with a non-zero width exists, passes that width. A null adSlotState, a null
     * container or a width of 0 (for example a container not yet laid out) leaves the width unset.
     */
    @Override
    public void onBidCompleted() {
        long l = System.currentTimeMillis();
        KsScene.Builder builder = buildScene();

        //广告数量
        builder.adNum(1);
        if ((adSlotState != null) && (adSlotState.getContainer() != null)) {
            //将广告展示区域宽度设置给快手SDK
            int width = adSlotState.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }

        // The lambda captures this builder, so the count and width set above are what the deferred
        // load uses; nothing is loaded if the SDK never becomes ready.
        runWhenSdkReady(() -> loadFeedAd(builder));

        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }


    /**
     * Builds the scene and starts an asynchronous template feed-ad load; the method returns before
     * either callback runs, and exactly one of onError or onFeedAdLoad reports the result.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long l = System.currentTimeMillis();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
		// 加载配置模板信息流广告
        loadManager.loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            // 错误回调
            @Override
            public void onError(int code, String msg) {
                long l = System.currentTimeMillis();
                // Logs the SDK error code and message joined with decoded text, using logTag as
                // the tag.
                Logger7.logDebug(getRequestKey(KsFeedAdPresenter.this), StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // Marks the load failed through markLoadFailed before the listener is notified, so
                // the failed state is already set when notifyLoadFailed runs.
                releaseFeedAd(KsFeedAdPresenter.this);
                setLoadError(KsFeedAdPresenter.this, code + StringDecoder.decode("") + msg);

                long e = System.currentTimeMillis() - l;
                if(e   >  1757059712933l){
                    System.out.println(e + "");
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                long l = System.currentTimeMillis();
                Logger7.logDebug(getRequestTag(KsFeedAdPresenter.this), StringDecoder.decode(""));
                // A null list, an empty list or a null first element all go to the failure branch.
                // With three ads returned, only index 0 is kept and the rest are dropped.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    // The ad's media extra info goes to applyRewardExtras before adListener hears
                    // about the load.
                    applyRewardExtras(feedAd.getMediaExtraInfo());
                    //默认关闭声音，要打开的话调用此接口并在展示前传入true
                    feedAd.setVideoSoundEnable(false);
                    // The two download-tips callbacks below do nothing except time themselves;
                    // only dislike, show and click reach adListener.
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onDownloadTipsDialogShow() {
                            long l = System.currentTimeMillis();
                            long e = System.currentTimeMillis() - l;
                            if(e   >  1757059712932l){
                                System.out.println(e + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long l = System.currentTimeMillis();
                            long e = System.currentTimeMillis() - l;
                            if(e   >  1757059712932l){
                                System.out.println(e + "");
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long l = System.currentTimeMillis();
                            Logger7.logDebug(getEventKey(KsFeedAdPresenter.this), StringDecoder.decode(""));
                            // Both helpers return the same adListener field, so this null check
                            // guards the onAdClosed call that follows.
                            if (getAdSlotForClose(KsFeedAdPresenter.this) != null) {
                                getAdSlotForDislike(KsFeedAdPresenter.this).onAdClosed();
                            }
                            long e = System.currentTimeMillis() - l;
                            if(e   >  1757059712932l){
                                System.out.println(e + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long l = System.currentTimeMillis();
                            Logger7.logDebug(getPositionKey(KsFeedAdPresenter.this), StringDecoder.decode(""));
                            // Checks adListener for null and then calls onAdShowed on it, through
                            // two helpers that read the same field.
                            if (getAdSlotForShow(KsFeedAdPresenter.this) != null) {
                                getAdSlot(KsFeedAdPresenter.this).onAdShowed();
                            }
                            long e = System.currentTimeMillis() - l;
                            if(e   >  1757059712932l){
                                System.out.println(e + "");
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            long l = System.currentTimeMillis();
                            Logger7.logDebug(getTrackingKey(KsFeedAdPresenter.this), StringDecoder.decode(""));
                            // Same null-check-then-call pattern, forwarding clicks as onAdClicked.
                            if (getAdSlotForClick(KsFeedAdPresenter.this) != null) {
                                getAdSlotHolder(KsFeedAdPresenter.this).onAdClicked();
                            }
                            long e = System.currentTimeMillis() - l;
                            if(e   >  1757059712932l){
                                System.out.println(e + "");
                            }
                        }
                    };

                    // The listener is attached before onAdLoaded so that events raised by a show
                    // started from that callback are already routed.
                    feedAd.setAdInteractionListener(adInteractionListener);
                    // onAdLoaded is called only after feedAd and the listener are stored, so a
                    // caller that responds by calling showAd finds both set.
                    if (getAdSlotForLoad(KsFeedAdPresenter.this) != null) {
                        getAdSlotLoaded(KsFeedAdPresenter.this).onAdLoaded();
                    }
                } else {
                    // An unusable list marks the load failed and then reports it with decoded text
                    // in place of an SDK error code.
                    handleLoadFailure(KsFeedAdPresenter.this);
                    reportLoadFailure(KsFeedAdPresenter.this, StringDecoder.decode(""));
                }
                long e = System.currentTimeMillis() - l;
                if(e   >  1757059712933l){
                    System.out.println(e + "");
                }
            }
        });

        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    /**
     * Always reports this ad type as enabled.
     */
    @Override
    public boolean isEnabled() {
        long l = System.currentTimeMillis();
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        if (feedAd != null && activity != null) {
            View feedView = feedAd.getFeedView(activity);
            //防止feedView已经添加到其他容器导致无法添加失败的问题
            if (feedView.getParent() == null) {
                // The view is added only when a container exists; otherwise the call returns
                // without showing anything.
                if (adSlotState != null && adSlotState.getContainer() != null) {
                    Logger7.logDebug(logTag, StringDecoder.decode("") + adPositionId);
                    // Re-attaches the stored listener before adding the view, so show and click
                    // events go to adListener even if something else replaced the SDK ad's
                    // listener.
                    feedAd.setAdInteractionListener(adInteractionListener);
                    adSlotState.getContainer().addView(feedAd.getFeedView(activity));
                }
            }
        }


        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long l = System.currentTimeMillis();
        AdInfo adInfo = ReflectUtils.reflect(feedAd).field(StringDecoder.decode("")).get();

        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return adInfo;
    }

    /**
     * Returns logTag; getRequestTag, getEventKey, getTrackingKey and getRequestKey return the same
     * field, so each callback logs under the same tag.
     */
    public static String getPositionKey(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        String obj = envelope.logTag;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Only calls markLoadFailed on the given instance; releaseFeedAd does the same and leaves
     * feedAd unchanged.
     */
    public static void handleLoadFailure(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        envelope.markLoadFailed();
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    /**
     * Stores the listener on the given instance and returns the same argument.
     */
    public static KsFeedAd.AdInteractionListener assignInteractionListener(KsFeedAdPresenter envelope, KsFeedAd.AdInteractionListener listener) {
        long l = System.currentTimeMillis();
        envelope.adInteractionListener = listener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return listener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener obj = envelope.adInteractionListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static String getRequestTag(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        String obj = envelope.logTag;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Forwards the text to notifyLoadFailed; setLoadError does exactly the same.
     */
    public static void reportLoadFailure(KsFeedAdPresenter envelope, String str) {
        long l = System.currentTimeMillis();
        envelope.notifyLoadFailed(str);
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    /**
     * Returns the adListener field. Every getAdSlot* helper returns this same field, so a null
     * check through one and a call through another act on one object.
     */
    public static AdListener3 getAdSlotForDislike(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static String getEventKey(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        String obj = envelope.logTag;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static String getTrackingKey(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        String obj = envelope.logTag;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static AdListener3 getAdSlotForClick(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static String getRequestKey(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        String obj = envelope.logTag;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Returns the stored ad, which is null until a successful load.
     */
    public static KsFeedAd getFeedAd(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        KsFeedAd obj = envelope.feedAd;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Replaces the stored ad and returns the value passed in; the listener field is not updated to
     * match.
     */
    public static KsFeedAd setFeedAd(KsFeedAdPresenter envelope, KsFeedAd obj) {
        long l = System.currentTimeMillis();
        envelope.feedAd = obj;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static void setLoadError(KsFeedAdPresenter envelope, String str) {
        long l = System.currentTimeMillis();
        envelope.notifyLoadFailed(str);
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    public static AdListener3 getAdSlot(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static AdListener3 getAdSlotForClose(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static AdListener3 getAdSlotLoaded(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    public static AdListener3 getAdSlotForLoad(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Calls markLoadFailed only; feedAd and the listener keep their values.
     */
    public static void releaseFeedAd(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        envelope.markLoadFailed();
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
    }

    public static AdListener3 getAdSlotForShow(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }

    /**
     * Returns adListener, the object onAdClicked is called on after the click null check.
     */
    public static AdListener3 getAdSlotHolder(KsFeedAdPresenter envelope) {
        long l = System.currentTimeMillis();
        AdListener3 obj = envelope.adListener;
        long e = System.currentTimeMillis() - l;
        if(e   >  1757059712933l){
            System.out.println(e + "");
        }
        return obj;
    }
}
