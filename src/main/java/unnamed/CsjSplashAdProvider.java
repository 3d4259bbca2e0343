/*
 * Loads and shows a splash ad through the ad SDK's native loader, and forwards load, show, click
 * and close events to the listener inherited from the adapter base. getBidToken and onBidCompleted
 * both build their request with createAdSlot. The render-success callback stores the ad in
 * mSplashAd, which showAd, getExtraData and buildAdJson later read, so showAd does nothing until a
 * render has succeeded. When the position's use-icon flag is set, showAd hands the shown splash
 * view to the shared SplashClickEyeManager singleton and registers a ClickEyeHandler; that
 * singleton is later released from the close callback or the handler's callbacks. The many static
 * accessors give the anonymous callbacks access to the provider's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏
 */
public class CsjSplashAdProvider extends CsjBiddingAdapter {

    /**
     * Set only by registerClickEye, so it stays null unless an icon-mode ad was shown;
     * updateClickEyeState checks it for null before use.
     */
    private SplashClickEyeManager mSplashClickEyeManager;

    /**
     * Null until onSplashRenderSuccess stores the rendered ad through setSplashAd; every reader
     * must handle null.
     */
    private CSJSplashAd mSplashAd;

	/**
	 * Read once from the position config; it decides both how createAdSlot builds the request and
	 * whether showAd registers the click-eye.
	 */
	private final boolean propertyOfUseIcon;

    public CsjSplashAdProvider(
            Context context,
            AdSlot3 adSlot3,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener3 listener,
            AdSlotState adSlotState,
            String bidAdm
    ) {
        super(context, adSlot3, positionConfigItem, listener, adSlotState, bidAdm);
		propertyOfUseIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public String getBidToken() {
        // Asks the SDK for a bidding token for the same slot that the later load will use; the
        // boolean and the 3 are passed to the SDK as they stand.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 3);
    }

    @Override
    public void onBidCompleted() {

        // Built again rather than reused from getBidToken, so in icon mode a container that has
        // been laid out since then supplies its current size.
        AdSlot adSlot = createAdSlot();
        // The trailing 5000 is the load timeout, in milliseconds, that is handed to loadSplashAd.
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger7.logInfo(getPositionIdOnLoad(CsjSplashAdProvider.this), StringCodec.encode(""));
                // Stored before onAdLoaded fires, so a listener that calls showAd straight away
                // finds the ad.
                setSplashAd(CsjSplashAdProvider.this, ad);
                setExtraInfo(ad.getMediaExtraInfo());
                if (getListenerOnLoad(CsjSplashAdProvider.this) != null) {
                    getListenerOnLoad2(CsjSplashAdProvider.this).onAdLoaded();
                }
                // Only download-type ads get a download listener; other interaction types skip it.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new AppDownloadListener(CsjSplashAdProvider.this));
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Logger7.logInfo(getPositionIdOnShow(CsjSplashAdProvider.this), StringCodec.encode(""));
                        if (getListenerForShow(CsjSplashAdProvider.this) != null) {
                            getListenerOnShow(CsjSplashAdProvider.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int type) {
                        // The numeric close type is appended to the log message.
                        Logger7.logInfo(getPositionIdOnClose(CsjSplashAdProvider.this), StringCodec.encode("")+type);
                        // updateClickEyeState runs first for every close type, before any listener
                        // is told.
                        triggerClickEyeState(CsjSplashAdProvider.this);
                        // Every branch ends in onAdClosed when a listener exists. Types 2 and 4
                        // also call onClosing first, and any type outside 1 to 4 (for example 0)
                        // gets no extra log line.
                        if (type == 1) {
                            Logger7.logInfo(getPositionIdOnCloseAction(CsjSplashAdProvider.this), StringCodec.encode(""));
                            if (getListenerOnClose1(CsjSplashAdProvider.this) != null) {
                                getListenerOnClosed(CsjSplashAdProvider.this).onAdClosed();
                            }
                        } else if (type == 2 || type == 4) {
                            Logger7.logInfo(getPositionId(CsjSplashAdProvider.this), StringCodec.encode(""));
                            if (getListenerNullable(CsjSplashAdProvider.this) != null) {
                                // getClickEyeManager returns the listener, so this is
                                // listener.onClosing(), which runs just before onAdClosed.
                                CsjSplashAdProvider.getClickEyeManager(CsjSplashAdProvider.this).onClosing();
                                getListener(CsjSplashAdProvider.this).onAdClosed();
                            }
                        } else if (type == 3) {
                            Logger7.logInfo(getPositionIdOnClose3(CsjSplashAdProvider.this), StringCodec.encode(""));
                            if (getListenerOnClose3(CsjSplashAdProvider.this) != null) {
                                getListenerOnRenderFail(CsjSplashAdProvider.this).onAdClosed();
                            }
                        } else {
                            if (getListenerForOtherClose(CsjSplashAdProvider.this) != null) {
                                getListenerOnOtherClose(CsjSplashAdProvider.this).onAdClosed();
                            }
                        }
						// After the listener is told, icon mode releases the singleton only when
						// its click-eye view is not visible, so a click-eye that is still on
						// screen keeps its state.
						boolean clickEyeViewVisible = SplashClickEyeManager.getInstance().isVisible();
						if(isUseIcon(CsjSplashAdProvider.this) &&!clickEyeViewVisible)
						{
							SplashClickEyeManager.getInstance().release();
						}
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Logger7.logInfo(positionIdOnClick(CsjSplashAdProvider.this), StringCodec.encode(""));
                        if (getListenerOnClick1(CsjSplashAdProvider.this) != null) {
                            getListenerOnClick2(CsjSplashAdProvider.this).onAdClicked();
                        }
                    }
                });
            }

            // Nothing happens here; the provider reports loaded only after the render succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure clears the load state and is reported through the same
                // reportLoadFailure path as a load failure, with the message built as error code,
                // separator, error message. onAdLoaded is not called and mSplashAd stays null.
                finishAd(CsjSplashAdProvider.this);
                setRenderError(CsjSplashAdProvider.this, error.getCode() + StringCodec.encode("")+error.getMsg());
                Logger7.logInfo(getPositionIdOnRenderFail(CsjSplashAdProvider.this), StringCodec.encode(""));
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load failure takes the same clear-then-report steps as a render failure.
                finishAdOnLoadFail(CsjSplashAdProvider.this);
                setLoadError(CsjSplashAdProvider.this, error.getCode() + StringCodec.encode("") + error.getMsg());
                Logger7.logInfo(getPositionIdOnLoadFail(CsjSplashAdProvider.this), StringCodec.encode(""));
            }

        }, 5000);
    }

    @Override
    public Object getExtraData() {
        // Returns the raw SDK ad object, or null before a successful render.
        return mSplashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently without a rendered ad or a container to draw into, so calling showAd
        // too early has no effect.
        if (mSplashAd == null || adSlotState == null || adSlotState.getContainer() == null) {
            return;
        }
        // The splash view is shown first because registerClickEye reads getSplashView from the ad.
        mSplashAd.showSplashView(adSlotState.getContainer());
		if(propertyOfUseIcon)
		{
			Logger7.logWarn(positionId, StringCodec.encode(""));
			// Only icon mode passes the shown view to the click-eye manager; otherwise the
			// provider only logs.
			registerClickEye(activity, mSplashAd, mSplashAd.getSplashView());
		}
		else{
			Logger7.logInfo(positionId, StringCodec.encode(""));
		}
    }

    /**
     * 注册点击眼监听，并把开屏视图交给点击眼管理器
     */
    private void registerClickEye(final Activity activity, final CSJSplashAd ad, View clickEyeView) {
        // Does nothing if either is null. The handler's icon-mode flag comes from
        // adSlotState.isClicked(), not from propertyOfUseIcon.
        if (ad != null && clickEyeView != null) {
            ad.setSplashClickEyeListener(mClickEyeListener = new ClickEyeHandler(activity, ad, adSlotState.getContainer(), clickEyeView, adSlotState.isClicked()));
            mSplashClickEyeManager = SplashClickEyeManager.getInstance();
            // The manager gets the ad, the splash view and the activity's decor view, and the
            // handler is kept in mClickEyeListener.
            mSplashClickEyeManager.attach(ad, clickEyeView, activity.getWindow().getDecorView());
        }
    }

    /**
     * Receives the SDK's click-eye callbacks for one shown ad and, in icon mode, asks the
     * singleton manager to move the splash view into the container.
     */
    public static class ClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        private static final String TAG = StringCodec.encode("");
        /**
         * A soft reference lets the activity be collected, so every use checks get() for null
         * first.
         */
        private SoftReference<Activity> mActivityRef;
        private CSJSplashAd mSplashAd;
        private ViewGroup container;
        private View clickEyeView;
        /**
         * When false, showClickEyeView returns before showing anything.
         */
        private boolean isIconMode = false;

        public ClickEyeHandler(Activity activity, CSJSplashAd ad, ViewGroup container, View clickEyeView, boolean isIconMode) {
            mActivityRef = new SoftReference<>(activity);
            mSplashAd = ad;
            this.container = container;
            this.clickEyeView = clickEyeView;
            this.isIconMode = isIconMode;
        }

        /**
         * Static accessor that lets the anonymous ShowCallback read the container.
         */
        public static ViewGroup getContainer(ClickEyeHandler handler) {
            return handler.container;
        }

        /**
         * 点击眼准备好展示
         *
         * @param splashAd 要展示的开屏广告
         */
        @Override
        public void onSplashClickEyeReadyToShow(final CSJSplashAd splashAd) {
            Logger7.logDebug(TAG, StringCodec.encode(""));
            // The manager is marked ready before the show attempt, whether or not the show then
            // goes ahead.
            SplashClickEyeManager.getInstance().setReadyToShow(true);
            showClickEyeView(splashAd);
        }

        /**
         * 展示开屏广告的点击眼
         */
        private void showClickEyeView(final CSJSplashAd splashAd) {
            // Returns without showing if the activity has been collected or the ad or container is
            // missing.
            if (mActivityRef.get() == null || mSplashAd == null || container == null) {
                return;
            }
            // 非图标模式不展示点击眼
            if (!isIconMode) {
                return;
            }
            // On success the ad draws its click-eye view into the same container and the singleton
            // is released right after; onError leaves the manager's state as it is.
            SplashClickEyeManager.getInstance().showClickEye(clickEyeView, container, new SplashClickEyeManager.ShowCallback() {
                @Override
                public void onShow() {
                    splashAd.showSplashClickEyeView(ClickEyeHandler.getContainer(ClickEyeHandler.this));
                    SplashClickEyeManager.getInstance().release();
                }

                @Override
                public void onError(int code) {
                    // 失败时不做处理
                }
            });
        }

        /**
         * 点击眼关闭
         */
        @Override
        public void onSplashClickEyeClose() {
            Logger7.logDebug(TAG, StringCodec.encode(""));
            final SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.isVisible();
            // Closing the click-eye always releases the singleton manager.
            manager.release();
        }

        /**
         * 点击眼点击事件回调
         */
        @Override
        public void onSplashClickEyeClick() {
            Logger7.logDebug(TAG, StringCodec.encode(""));
        }

        /**
         * 关闭开屏Activity
         */
        private void finishActivity() {
            if (mActivityRef.get() == null) {
                return;
            }
            mActivityRef.get().finish();
        }
    }


    /**
     * Holds the handler registered by registerClickEye, so the handler stays referenced from the
     * provider; null if none was registered.
     */
    private ClickEyeHandler mClickEyeListener;

    /**
     * 图标模式下检查点击眼是否仍在显示，调试时不显示则提示
     */
    private void updateClickEyeState() {
		// Icon mode with a manager logs visibility and, in debug builds, shows a toast when the
		// view is hidden. Icon mode without a manager does nothing. Non-icon mode only writes a
		// debug log.
		if(propertyOfUseIcon &&mSplashClickEyeManager!=null) {
			boolean visible = mSplashClickEyeManager.isVisible();
			String message =StringCodec.encode("") + visible;
			Logger7.logWarn(null,message);
			if (SdkManager.isDebugEnabled() && !visible) {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		} else  if(!propertyOfUseIcon) {
			Logger7.logDebug(null, StringCodec.encode(""));
		}
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Delegates to buildAdJson, which parses the stored ad, so results before a render depend
        // on how parseResult treats null.
        return buildAdJson();
    }

    /**
     * In icon mode the accepted size starts at 1080x1920. A laid-out container overrides it (for
     * example 720x1280 is used as is). A container with width or height 0 falls back to the app
     * screen size. A null state or container keeps 1080x1920. A non-empty adm is attached as the
     * bid. Non-icon mode uses the base buildAdSlot.
     */
    private AdSlot createAdSlot() {
        AdSlot adSlot;
        if (propertyOfUseIcon) {
            AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920);
            if (adSlotState != null) {
                ViewGroup container = adSlotState.getContainer();
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    if (width > 0 && height > 0) {
                        adSlotBuilder.setImageAcceptedSize(width, height);
                    } else {
                        adSlotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    }
                }
            }
            if (!TextUtils.isEmpty(adm)) {
                adSlotBuilder.withBid(adm);
            }
            applyPrimeRit(adSlotBuilder);
            adSlot = adSlotBuilder.build();


        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    public JSONObject buildAdJson() throws Throwable {
        // Parses whatever mSplashAd holds at call time, which is null before a render succeeds.
        return parseResult(mSplashAd);
    }

    /**
     * This accessor and the other static getPositionId variants all return positionId; the names
     * differ only by the callback that uses them.
     */
    public static String getPositionId(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static String getPositionIdOnLoadFail(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static String positionIdOnClick(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static String getPositionIdOnCloseAction(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    /**
     * Each static getListener variant returns the same listener field, which may be null; callers
     * check one variant and then call through another.
     */
    public static AdListener3 getListenerForShow(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListener(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static String getPositionIdOnClose3(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static AdListener3 getClickEyeManager(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static String getPositionIdOnLoad(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static String getPositionIdOnShow(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static AdListener3 getListenerOnClose1(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static String getPositionIdOnClose(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    public static AdListener3 getListenerOnClose3(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnRenderFail(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerNullable(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static String getPositionIdOnRenderFail(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.positionId;
    }

    /**
     * Stores the ad and returns the stored value.
     */
    public static CSJSplashAd setSplashAd(CsjSplashAdProvider csjSplashAdProvider, CSJSplashAd csjSplashAd) {
        csjSplashAdProvider.mSplashAd = csjSplashAd;
        return csjSplashAdProvider.mSplashAd;
    }

    /**
     * Load errors and render errors both go through reportLoadFailure.
     */
    public static void setLoadError(CsjSplashAdProvider csjSplashAdProvider, String str) {
        csjSplashAdProvider.reportLoadFailure(str);
    }

    /**
     * Load failure and render failure both call clearLoadState.
     */
    public static void finishAdOnLoadFail(CsjSplashAdProvider csjSplashAdProvider) {
        csjSplashAdProvider.clearLoadState();
    }

    public static void finishAd(CsjSplashAdProvider csjSplashAdProvider) {
        csjSplashAdProvider.clearLoadState();
    }

    public static void setRenderError(CsjSplashAdProvider csjSplashAdProvider, String str) {
        csjSplashAdProvider.reportLoadFailure(str);
    }

    public static AdListener3 getListenerForOtherClose(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    /**
     * Exposes the use-icon flag to the close callback.
     */
    public static boolean isUseIcon(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.propertyOfUseIcon;
    }

    public static AdListener3 getListenerOnOtherClose(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnClick2(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnClick1(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnClosed(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnShow(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnLoad(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    public static AdListener3 getListenerOnLoad2(CsjSplashAdProvider csjSplashAdProvider) {
        return csjSplashAdProvider.listener;
    }

    /**
     * Lets the close callback run the private click-eye visibility check.
     */
    public static void triggerClickEyeState(CsjSplashAdProvider csjSplashAdProvider) {
        csjSplashAdProvider.updateClickEyeState();
    }
}
