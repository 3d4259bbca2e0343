/*
 * Adapts a WindSplashAD splash ad to the BiddingAdLoader3 base class. onBidCompleted builds the
 * SDK request and ad, and the SDK listener callbacks log through Logger7 and relay events to the
 * inherited listener field. show hands showIfReady to executeShow, and the ad is shown only once
 * the SDK reports it ready. destroy tears down the base state and then the SDK ad. The public
 * static getters read eventId or listener from a given instance and are what the anonymous
 * listener calls. Most methods time themselves with currentTimeMillis and print the elapsed value
 * only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SigmobSplashAd extends BiddingAdLoader3 {
  /**
   * This is null until onBidCompleted runs and again after destroy, and showIfReady treats null as
   * a failed request.
   */
  private WindSplashAD splashAd;
  public SigmobSplashAd(
      Context context,
      AdSlot3 adSlot,
      PositionConfigBean.PositionConfigItem positionConfig,
      AdListener3 listener,
      AdSlotState adLoadState,
      String sdkPlacementId) {
    super(context, adSlot, positionConfig, listener, adLoadState, sdkPlacementId);
  }

  @Override
  public void onBidCompleted() {
    long perfStart = System.currentTimeMillis();
    // The request is built from the inherited placementId and getUserId, with null as the third
    // argument, and auto-hide stays enabled.
    WindSplashAdRequest request = new WindSplashAdRequest(placementId, getUserId(), null);
    request.setDisableAutoHideAd(false);
    // Converts the millisecond timeout to whole seconds by integer division, so 3500 ms becomes 3
    // and anything under 1000 ms becomes 0.
    request.setFetchDelay((int) (fetchTimeoutMillis / 1000));
    splashAd =
        new WindSplashAD(
            request,
            new WindSplashADListener() {
              @Override
              public void onSplashAdLoadSuccess(String placementId) {
                long perfStart = System.currentTimeMillis();
                Logger7.logInfo(getLoadEventId(SigmobSplashAd.this), StringCodec.encode(""));
                // The listener is null-checked before onAdLoaded is relayed, so a loader built
                // without a listener still logs the load.
                if (getLoadListenerCheck(SigmobSplashAd.this) != null) {
                  getLoadListener(SigmobSplashAd.this).onAdLoaded();
                }
                // Every callback and method repeats this check: the elapsed milliseconds are
                // printed only when they exceed the fixed threshold.
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdLoadFail(WindAdError error, String method) {
                long perfStart = System.currentTimeMillis();
                // The encoded default detail is kept when the SDK passes no error. Otherwise the
                // detail joins the error code, further encoded text and the error's toString.
                String clientDetail = StringCodec.encode("");
                if (error != null) {
                  clientDetail =
                      error.getErrorCode() + StringCodec.encode("") + error.toString();
                }
                Logger7.logInfo(getAdUnitId(SigmobSplashAd.this), StringCodec.encode("") + clientDetail);
                // Marks the load complete through completeLoad, then passes the same detail to
                // notifyLoadError, in that order.
                markLoadFinished(SigmobSplashAd.this);
                reportLoadError(SigmobSplashAd.this, clientDetail);
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdShow(String placementId) {
                long perfStart = System.currentTimeMillis();
                Logger7.logInfo(getShowEventId(SigmobSplashAd.this), StringCodec.encode(""));
                // Same guard as on load: onAdShowed is relayed only when a listener is set.
                if (getShowListenerCheck(SigmobSplashAd.this) != null) {
                  getShowListener(SigmobSplashAd.this).onAdShowed();
                }
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdClick(String placementId) {
                long perfStart = System.currentTimeMillis();
                Logger7.logInfo(getClickEventId(SigmobSplashAd.this), StringCodec.encode(""));
                if (getClickListenerCheck(SigmobSplashAd.this) != null) {
                  getClickListener(SigmobSplashAd.this).onAdClicked();
                }
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdShowError(WindAdError error, String placementId) {
                // Show errors and skips only run the timing check, and nothing is logged or
                // relayed to the listener.
                long perfStart = System.currentTimeMillis();
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdSkip(String placementId) {
                long perfStart = System.currentTimeMillis();
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }

              @Override
              public void onSplashAdClose(String placementId) {
                long perfStart = System.currentTimeMillis();
                Logger7.logInfo(getCloseEventId(SigmobSplashAd.this), StringCodec.encode(""));
                // getCloseListener and getClosedListener both return the same listener field, and
                // both calls sit inside the one null check.
                if (getCloseListenerCheck(SigmobSplashAd.this) != null) {
                  getCloseListener(SigmobSplashAd.this).onAdClosed();
                  getClosedListener(SigmobSplashAd.this).onAdClosed();
                }
                long perfDuration = System.currentTimeMillis() - perfStart;
                if (perfDuration > 1757059713098L) {
                  System.out.println(perfDuration + "");
                }
              }
            });
    // A non-bid load, or a bid load with an empty requestId, uses the plain loadAd. Only a bid
    // request that has a requestId passes that id to loadAd.
    if (!isBidRequest() || TextUtils.isEmpty(requestId)) {
      splashAd.loadAd();
    } else {
      splashAd.loadAd(requestId);
    }
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
  }

  @Override
  public void destroy() {
    long perfStart = System.currentTimeMillis();
    // Base state is torn down first, then the SDK ad is destroyed if present. Clearing the field
    // makes a later showIfReady call failRequest instead of touching a destroyed ad.
    super.destroy();
    if (splashAd != null) {
      splashAd.destroy();
    }
    splashAd = null;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
  }

  @Override
  public void show(Activity activity) {
    long perfStart = System.currentTimeMillis();
    // The activity argument is not read here: showIfReady shows on SdkManager's top activity, and
    // the call runs through executeShow.
    executeShow(() -> this.showIfReady());
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
  }

  /**
   * Returns true after showing a ready ad and false when the ad exists but is not ready. When
   * there is no ad at all, it calls failRequest and also returns true.
   */
  private boolean showIfReady() {
    long perfStart = System.currentTimeMillis();
    if (splashAd != null) {
      if (splashAd.isReady()) {
        splashAd.show(SdkManager.INSTANCE.getTopActivity());
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1757059713099L) {
          System.out.println(perfDuration + "");
        }
        return true;
      } else {
        long perfDuration = System.currentTimeMillis() - perfStart;
        if (perfDuration > 1757059713099L) {
          System.out.println(perfDuration + "");
        }
        return false;
      }
    } else {
      failRequest();
      long perfDuration = System.currentTimeMillis() - perfStart;
      if (perfDuration > 1757059713099L) {
        System.out.println(perfDuration + "");
      }
      return true;
    }
  }

  @Override
  public Object getAdObject() {
    long perfStart = System.currentTimeMillis();
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    // No SDK object is exposed, so callers get null.
    return null;
  }

  @Override
  public AdSourceType getAdSourceType() {
    long perfStart = System.currentTimeMillis();
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    // Reports this loader as a splash source.
    return AdSourceType.SPLASH;
  }

  /**
   * Each static accessor below reads one field of the given instance. The listener getters all
   * return its listener field, and the id getters, including getAdUnitId and getShowEventId,
   * return its eventId.
   */
  public static String getLoadEventId(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    String eventId = sigmobSplashAd.eventId;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return eventId;
  }

  /**
   * The load callback uses this as the null test before calling getLoadListener.
   */
  public static AdListener3 getLoadListenerCheck(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static AdListener3 getLoadListener(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static String getAdUnitId(SigmobSplashAd instance) {
    long perfStart = System.currentTimeMillis();
    String sdkPlacementId = instance.eventId;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return sdkPlacementId;
  }

  /**
   * Delegates to completeLoad on the given ad.
   */
  public static void markLoadFinished(SigmobSplashAd targetAd) {
    long perfStart = System.currentTimeMillis();
    targetAd.completeLoad();
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
  }

  /**
   * Passes the error text unchanged to notifyLoadError.
   */
  public static void reportLoadError(SigmobSplashAd target, String errorMsg) {
    long perfStart = System.currentTimeMillis();
    target.notifyLoadError(errorMsg);
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
  }

  /**
   * Returns the same listener as the other listener getters; onSplashAdClose calls it and then
   * getClosedListener.
   */
  public static AdListener3 getCloseListener(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static AdListener3 getClosedListener(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static AdListener3 getClickListenerCheck(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static String getShowEventId(SigmobSplashAd instance) {
    long perfStart = System.currentTimeMillis();
    String sdkPlacementId = instance.eventId;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return sdkPlacementId;
  }

  public static AdListener3 getShowListenerCheck(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static String getClickEventId(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    String eventId = sigmobSplashAd.eventId;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return eventId;
  }

  public static AdListener3 getClickListener(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  public static String getCloseEventId(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    String eventId = sigmobSplashAd.eventId;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return eventId;
  }

  public static AdListener3 getShowListener(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }

  /**
   * onSplashAdClose uses this as its null test before calling both close getters.
   */
  public static AdListener3 getCloseListenerCheck(SigmobSplashAd sigmobSplashAd) {
    long perfStart = System.currentTimeMillis();
    AdListener3 listener = sigmobSplashAd.listener;
    long perfDuration = System.currentTimeMillis() - perfStart;
    if (perfDuration > 1757059713099L) {
      System.out.println(perfDuration + "");
    }
    return listener;
  }
}
