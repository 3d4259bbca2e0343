/*
 * Wraps a Kuaishou full-screen video ad for the bidding flow inherited from KuaishouBidAd. When
 * bidding completes, onBidCompleted queues a load for when the SDK is ready. The load callback
 * stores the first returned ad in fullScreenVideoAd, records its ECPM and reports success or
 * failure to the shared adListener. showAd later plays that stored ad, so it only does something
 * after a successful load. It attaches an interaction listener that forwards click, close, skip,
 * finish and play-start events to the same adListener. The static helpers only read or write
 * adListener, logTag or fullScreenVideoAd, or delegate to base-class state methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * {@link com.kwad.sdk.api.KsFullScreenVideoAd} 全屏视频广告 广告适配器
 */
public class FullScreenVideoAdAdapter extends KuaishouBidAd {
  /**
   * 快手 全屏视频广告 对象
   */
  private KsFullScreenVideoAd fullScreenVideoAd;
  private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

  /**
   * All arguments go straight to the base class; the adapter holds no ad object until a load
   * succeeds.
   */
  public FullScreenVideoAdAdapter(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdSlotState adSlotState, String logTag) {
    super(context, adSlot, configItem, adListener, adSlotState, logTag);
  }

  /**
   * {@inheritDoc}
   *
   * 广告类型 是奖励视频.
   */
  @Override
  public AdSourceType getAdSourceType() {
    long T = System.currentTimeMillis();
    // The adapter reports REWARD_VIDEO as its source type; nothing around it changes the returned
    // value.
    AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adSourceType;
  }

  /**
   * 获取广告信息
   */
  @Override
  public Object getAdInfo() throws Throwable {
    long T = System.currentTimeMillis();
    // Reads a field of the SDK ad object by name through ReflectUtils and casts it to AdTemplate,
    // so this reads from the ad stored by onFullScreenVideoAdLoad.
    AdTemplate template = (AdTemplate) ReflectUtils.reflect(fullScreenVideoAd).field(StringCodec.encode("")).get();
    // Only the first AdInfo is returned; a null template or an empty adInfoList yields null.
    AdInfo adInfo = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adInfo;
  }

  @Override
  public void onBidCompleted() {
    long T = System.currentTimeMillis();
    // The load is handed to the base class's runWhenSdkReady as a method reference, so the SDK
    // load request is not issued directly here.
    super.runWhenSdkReady(this::loadFullScreenVideoAd2);
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712928L) {
      System.out.println(currentTimeMillis + "");
    }
  }

  private void loadFullScreenVideoAd2() {
    long T = System.currentTimeMillis();
    // The scene comes from the base class's buildScene builder; results arrive later in the
    // listener below, not as a return value of this method.
    KsAdSDK.getLoadManager().loadFullScreenVideoAd(super.buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
      @Override
      public void onError(int code, String msg) {
        long T = System.currentTimeMillis();

        // The log text joins the numeric error code and the SDK message with fixed text pieces.
        String message = StringCodec.encode("") + code + StringCodec.encode("") + msg;
        Logger7.logError(logTag, message);
        // 完成 因为广告加载 而 需要重置的信息
        resetAdStateAfterLoad(FullScreenVideoAdAdapter.this);
        // The failure reason keeps both the numeric code and the SDK text. The adapter is already
        // marked failed before listeners hear of it.
        notifyLoadError(FullScreenVideoAdAdapter.this, code + StringCodec.encode("") + msg);
        long currentTimeMillis = System.currentTimeMillis() - T;
        if (currentTimeMillis > 1757059712928L) {
          System.out.println(currentTimeMillis + "");
        }

      }

      /**
       * 全屏视频广告加载 回调。 在此回调中获取展示的 媒体对象 {@link #fullScreenVideoAd}
       */
      @Override
      public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
        long T = System.currentTimeMillis();
        // Logged on every load result, including empty ones, before the list is checked.
        Logger7.logError(logTag, StringCodec.encode(""));
        // 如果 加载的广告集合不为空
        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
          // 记录 全屏视频广告对象
          fullScreenVideoAd = adList.get(0);

          // 传入 媒体额外信息
          applyRewardExtras(fullScreenVideoAd.getMediaExtraInfo());

          // 如果 快手返回的 ECPM 值大于零, 则 将 该ECPM 上报
          if (fullScreenVideoAd.getECPM() > 0) {
            // The SDK ECPM is divided by 100.0 before it is stored as the bid ECPM. For example,
            // 1500 becomes 15.0, and a value of zero or below is not reported at all.
            reportEcpm(FullScreenVideoAdAdapter.this, fullScreenVideoAd.getECPM() / 100.0);
          }

          // 如果 广告加载回调 不为空, 则 回调 广告加载成功.
          if (getLoadCallback(FullScreenVideoAdAdapter.this) != null) {
            // getLoadCallback and getLoadedCallback both return the same adListener field, so this
            // is a null check followed by onAdLoaded on that listener.
            getLoadedCallback(FullScreenVideoAdAdapter.this).onAdLoaded();
          }
        } else {
          // 如果 加载的广告集合为空 或 第零个广告为空, 则说明 广告加载失败.
          // 完成 因为广告加载 而 需要重置的信息
          resetAdStateOnError(FullScreenVideoAdAdapter.this);
          // This branch runs for a null list, an empty list or a null first element. The adapter
          // is marked failed before the failure is reported, the same order as in onError.
          String message = StringCodec.encode("");
          notifyLoadFailed(FullScreenVideoAdAdapter.this, message);
        }
        long currentTimeMillis = System.currentTimeMillis() - T;
        if (currentTimeMillis > 1757059712928L) {
          System.out.println(currentTimeMillis + "");
        }

      }

      // This result callback has no effect on the adapter; the ad is taken only from
      // onFullScreenVideoAdLoad.
      @Override
      public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
        long T = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - T;
        if (currentTimeMillis > 1757059712928L) {
          System.out.println(currentTimeMillis + "");
        }

      }
    });
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
  }

  /**
   * 可以根据自己的广告是否准备就绪 来修改 本方法的返回值
   */
  @Override
  public boolean isAdReady() {
    long T = System.currentTimeMillis();
    // Always true, whether or not fullScreenVideoAd has loaded; showAd's own checks are what guard
    // against a missing or disabled ad.
    boolean isReady = true;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return isReady;
  }

  /**
   * 显示广告
   */
  @Override
  public void showAd(Activity activity) {
    long T = System.currentTimeMillis();
    // If the ad has not loaded, isAdEnable reports false, or activity is null, nothing is shown
    // and no listener is called.
    if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
      // 记录广告事件监听的回调
      fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        // The click is logged, then forwarded to adListener.onAdClicked only when adListener is
        // non-null.
        @Override
        public void onAdClicked() {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getClickLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode(""));
          if (getClickCallback(FullScreenVideoAdAdapter.this) != null) {
            getClickListener(FullScreenVideoAdAdapter.this).onAdClicked();
          }
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }

        // On dismiss, onClosing is called before onAdClosed on the same listener; both calls are
        // skipped when adListener is null.
        @Override
        public void onPageDismiss() {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getCloseLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode(""));
          if (getDismissCallback(FullScreenVideoAdAdapter.this) != null) {
            getDismissListener(FullScreenVideoAdAdapter.this).onClosing();
            getClosedCallback(FullScreenVideoAdAdapter.this).onAdClosed();
          }
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }

        // A skip is forwarded as onSkippedVideo; there is no separate close here, so closing is
        // still reported by onPageDismiss.
        @Override
        public void onSkippedVideo() {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getSkipLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode(""));
          if (getSkipCallback(FullScreenVideoAdAdapter.this) != null) {
            getSkipListener(FullScreenVideoAdAdapter.this).onSkippedVideo();
          }
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }

        // The end of playback is forwarded as onVideoFinish when adListener is non-null.
        @Override
        public void onVideoPlayEnd() {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getVideoEndLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode(""));
          if (getVideoEndCallback(FullScreenVideoAdAdapter.this) != null) {
            getVideoEndListener(FullScreenVideoAdAdapter.this).onVideoFinish();
          }
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }

        // Playback errors are only logged with their code and extra value; no listener is told.
        @Override
        public void onVideoPlayError(int code, int extra) {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getPlayErrorLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode("") + code + StringCodec.encode("") + extra);
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }

        // onAdShowed fires when the video starts playing, so the show event depends on playback
        // starting, not on showFullScreenVideoAd returning.
        @Override
        public void onVideoPlayStart() {
          long T = System.currentTimeMillis();
          Logger7.logInfo(getVideoStartLogTag(FullScreenVideoAdAdapter.this), StringCodec.encode(""));
          if (getPlayStartCallback(FullScreenVideoAdAdapter.this) != null) {
            getPlayStartListener(FullScreenVideoAdAdapter.this).onAdShowed();
          }
          long currentTimeMillis = System.currentTimeMillis() - T;
          if (currentTimeMillis > 1757059712928L) {
            System.out.println(currentTimeMillis + "");
          }

        }
      });

      // 快手全屏视频广告配置
      KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
          // 不显示横屏播放
          .showLandscape(false)
          .build();

      // 设置 广告播放过程中 声音可选项
      if (videoSoundSetting != 0) {
        // A videoSoundSetting of 0 leaves the SDK default alone, 1 turns sound off, and any other
        // nonzero value turns it on.
        config.setVideoSoundEnable(videoSoundSetting != 1);
      }
      // The current bidPrice is logged just before the ad is handed to the SDK for display.
      String message = StringCodec.encode("") + bidPrice;
      Logger7.logDebug(logTag, message);
      // The interaction listener is set before this call, so events from this showing reach
      // adListener.
      fullScreenVideoAd.showFullScreenVideoAd(activity, config);
    }
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
  }

  /**
   * Static accessors like this one let the anonymous listeners read adapter state through an
   * explicit argument; this one returns t.adListener, which may be null.
   */
  public static AdListener3 getLoadedCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns the same adListener as getLoadedCallback; the load callback uses it for its null
   * check.
   */
  public static AdListener3 getLoadCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns t.adListener; onPageDismiss calls onAdClosed on it after onClosing.
   */
  public static AdListener3 getClosedCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns t.adListener and serves as the null check in onPageDismiss.
   */
  public static AdListener3 getDismissCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns t.adListener for the click null check; getClickListener returns the same object.
   */
  public static AdListener3 getClickCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  public static AdListener3 getClickListener(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns t.adListener, checked before onVideoFinish is forwarded.
   */
  public static AdListener3 getVideoEndCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  public static AdListener3 getVideoEndListener(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Called from onError and calls the base-class markLoadFailed; resetAdStateOnError has the same
   * effect.
   */
  public static void resetAdStateAfterLoad(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    t.markLoadFailed();
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }

  }

  /**
   * Returns t.adListener for the skip null check; getSkipListener returns the same object.
   */
  public static AdListener3 getSkipCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  public static AdListener3 getSkipListener(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Delegates to the instance method notifyLoadFailed(String), as the static notifyLoadFailed
   * below does too.
   */
  public static void notifyLoadError(FullScreenVideoAdAdapter t, String s) {
    long T = System.currentTimeMillis();
    t.notifyLoadFailed(s);
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }

  }

  /**
   * Every log-tag getter returns the same t.logTag, so all events from one adapter share a single
   * tag.
   */
  public static String getSkipLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static AdListener3 getDismissListener(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Returns t.adListener, checked before onAdShowed is forwarded at play start.
   */
  public static AdListener3 getPlayStartCallback(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  public static AdListener3 getPlayStartListener(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    AdListener3 adListener = t.adListener;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return adListener;
  }

  /**
   * Receives the ECPM already divided by 100.0 in the load callback and passes it to the
   * base-class setBidEcpm.
   */
  public static void reportEcpm(FullScreenVideoAdAdapter t, Double v) {
    long T = System.currentTimeMillis();
    t.setBidEcpm(v);
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }

  }

  public static String getPlayErrorLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static String getLoadErrorLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static String getClickLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  /**
   * Stores the given ad in the adapter and returns the same reference, so a caller can assign and
   * use it in one expression.
   */
  public static KsFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdAdapter t, KsFullScreenVideoAd ksFullScreenVideoAd) {
    long T = System.currentTimeMillis();
    t.fullScreenVideoAd = ksFullScreenVideoAd;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return ksFullScreenVideoAd;
  }

  /**
   * Called from the empty-result branch of the load callback; it has the same effect as
   * resetAdStateAfterLoad.
   */
  public static void resetAdStateOnError(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    t.markLoadFailed();
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }

  }

  /**
   * getDeclaredField checks only one class, so this walks up from clazz through its superclasses
   * and returns the first declared field with the given name, including private ones.
   */
  private Field findDeclaredField(Class<?> clazz, String filedName) throws Throwable {
    long T = System.currentTimeMillis();
    // 记录 起始类, 循环结束后 clazz 为 null
    Class<?> startClass = clazz;
    while (clazz != null) {
      try {
        Field declaredField = clazz.getDeclaredField(filedName);
        long currentTimeMillis = System.currentTimeMillis() - T;
        if (currentTimeMillis > 1757059712929L) {
          System.out.println(currentTimeMillis + "");
        }
        return declaredField;
      } catch (NoSuchFieldException e) {
        // The field is not declared on this class, so the search moves to its superclass; the loop
        // ends when getSuperclass returns null.
        clazz = clazz.getSuperclass();
      }
    }
    // No class in the chain declares the field. The message names the field and the starting
    // class, which was saved earlier because clazz is now null.
    Throwable throwable = new NoSuchFieldException(StringCodec.encode("") + filedName + StringCodec.encode("") + startClass.getName());
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    throw throwable;
  }

  /**
   * Returns null until onFullScreenVideoAdLoad has stored an ad.
   */
  public static KsFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    KsFullScreenVideoAd ksFullScreenVideoAd = t.fullScreenVideoAd;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return ksFullScreenVideoAd;
  }

  public static String getVideoStartLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static String getCloseLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static String getVideoEndLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  public static String getLoadLogTag(FullScreenVideoAdAdapter t) {
    long T = System.currentTimeMillis();
    String logTag = t.logTag;
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
    return logTag;
  }

  /**
   * Forwards the reason to the base-class notifyLoadFailed(String); this is the path taken when a
   * load returns no usable ad.
   */
  public static void notifyLoadFailed(FullScreenVideoAdAdapter t, String s) {
    long T = System.currentTimeMillis();
    t.notifyLoadFailed(s);
    long currentTimeMillis = System.currentTimeMillis() - T;
    if (currentTimeMillis > 1757059712929L) {
      System.out.println(currentTimeMillis + "");
    }
  }

}
