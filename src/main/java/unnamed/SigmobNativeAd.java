/*
 * Adapts a native ad data object to the NativeAdData base type. Most text getters forward to the
 * inherited response, and registerClickViews binds the caller's container and click views while
 * passing exposure and click events to the base class's onAdShown and onAdClicked and turning
 * errors into listener calls. setupMediaView must run first: it creates the view that getAdView
 * returns and uses the ad pattern type to decide whether an image view or the video media view
 * gets bound. Most methods wrap their work in the same elapsed-time check, which never changes a
 * returned value, and destroy releases the response.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.yao.guang.adsource.sigmobsource.R;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd
    extends NativeAdData<WindNativeAdData> {

  /**
   * Null until setupMediaView runs, and getAdView returns it as is, so calling getAdView earlier
   * yields null.
   */
  private MediaViewLayout mediaView;

  /**
   * Holds the single ImageView created for pattern types 2 and 3; while it stays null,
   * registerClickViews skips image binding.
   */
  private List<ImageView> imageViews;

  /**
   * Becomes true only when setupMediaView sees pattern type 1; it defaults to false, so without
   * setup no media view is bound.
   */
  private boolean videoAd;

  /**
   * Passes both arguments to the base constructor; the listener may be null, and the error
   * callback checks for that before using it.
   */
  public SigmobNativeAd(
      WindNativeAdData nativeData, @Nullable AdListener3 listener) {
    super(nativeData, listener);
  }

  @Override
  public View getAdView() {
    // elapsed-time check; the threshold (about 55 years) is never reached in practice
    long startTime = System.currentTimeMillis();
    // Returns the field as setupMediaView left it; the timing around the read does not alter the
    // value.
    MediaViewLayout layout = this.mediaView;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return layout;
  }

  @Override
  public int getLogoResId() {
    long startTime = System.currentTimeMillis();
    int adTag = R.drawable.ygsdk_module_sigmob_ad_tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return adTag;
  }

  @Override
  public void registerClickViews(
      @NonNull ViewGroup adViewContainer, @NonNull List<View> clickViewList) {
    // The elapsed time measured from here covers binding the interaction listener, the image views
    // and, for video ads, the media view.
    long startTime = System.currentTimeMillis();
    // The same click list is passed for both list arguments and null for the fourth; the anonymous
    // listener sends exposure and click to this ad and reports errors to its listener.
    response.bindViewForInteraction(
        adViewContainer,
        clickViewList,
        clickViewList,
        null,
        new NativeADEventListener() {
          @Override
          public void onAdExposed() {
            long startTime = System.currentTimeMillis();
            // Goes through the inherited onAdShown so exposure is reported the same way as for
            // other ad types.
            onAdShown();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdError(WindAdError error) {
            long startTime = System.currentTimeMillis();
            // The listener is fetched again by each separate static accessor, but all of them read
            // the same field, so this null check also covers the calls below.
            if (readAdListener(SigmobNativeAd.this) != null) {
              // A listener that also implements AdListener2 gets a structured AdError3 built from
              // the error code and message; any other listener receives only the message text
              // through onAdFailed.
              if (getAdListener(SigmobNativeAd.this) instanceof AdListener2) {
                ((AdListener2) peekAdListener(SigmobNativeAd.this))
                    .onAdError(new AdError3(error.getErrorCode(), error.getMessage()));
              } else {
                fetchAdListener(SigmobNativeAd.this).onAdFailed(error.getMessage());
              }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdClicked() {
            long startTime = System.currentTimeMillis();
            // Qualified with SigmobNativeAd.this because the anonymous class declares its own
            // onAdClicked, and an unqualified call would recurse into itself.
            SigmobNativeAd.this.onAdClicked();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdDetailShow() {
            // Detail show and dismiss events are received but not passed on anywhere.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdDetailDismiss() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }
        });
    // imageViews is non-null only after setupMediaView handled pattern type 2 or 3; for other
    // types, images are not bound.
    List<ImageView> views = imageViews;
    if (views != null) {
      response.bindImageViews(views, 0);
    }
    // The media view's inner layout is cast to ViewGroup for binding, and it needs mediaView to
    // exist, which videoAd being true ensures.
    if (videoAd) {
      response.bindMediaView(
          (ViewGroup) mediaView.getMediaViewLayout(),
          new WindNativeAdData.NativeADMediaListener() {
            // None of the video callbacks pass events on; each one only runs the timing check.
            @Override
            public void onVideoLoad() {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }

            @Override
            public void onVideoError(WindAdError error) {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }

            @Override
            public void onVideoStart() {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }

            @Override
            public void onVideoPause() {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }

            @Override
            public void onVideoResume() {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }

            @Override
            public void onVideoCompleted() {
              long startTime = System.currentTimeMillis();
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1757059713105L) {
                System.out.println(elapsed + "");
              }
            }
          });
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
  }

  /** 只有一个交互视图的旧接入方式：把它作为唯一的点击视图注册 */
  @Override
  public void bindView(@NonNull ViewGroup adContainer, @NonNull View adView) {
    List<View> clickViews = new ArrayList<>();
    clickViews.add(adView);
    registerClickViews(adContainer, clickViews);
  }

  public void setupMediaView(Activity activity) {
    long startTime = System.currentTimeMillis();
    // Each call replaces the media view, so setup belongs once per ad, before getAdView or
    // registerClickViews.
    mediaView = new MediaViewLayout(activity);
    // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the layout fills its parent's
    // width, wraps its content's height and is centered.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
    layoutParams.gravity = Gravity.CENTER;
    mediaView.setLayoutParams(layoutParams);
    int adPatternType = response.getAdPatternType();
    // pattern types 3 and 2 are shown in an image view, type 1 in the media view
    switch (adPatternType) {
      // A type other than 1, 2 or 3 matches no case, which leaves videoAd and imageViews at their
      // previous values.
      case 3:
      case 2:
        // A fresh list holds one new ImageView, which is added to the media view's inner layout at
        // full width and wrapped height.
        imageViews = new ArrayList<>();
        ImageView image = new ImageView(activity);
        imageViews.add(image);
        ((ViewGroup) mediaView.getMediaViewLayout()).addView(image, -1, -2);
        videoAd = false;
        Logger7.logDebug(null, StringDecoder.decode(""));
        break;
      case 1:
        // The video case leaves imageViews untouched, so images are bound only if an earlier call
        // created them.
        videoAd = true;
        Logger7.logDebug(null, StringDecoder.decode(""));
        break;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public String getTitle() {
    long startTime = System.currentTimeMillis();
    // Taken straight from the response with no null handling.
    String title = response.getTitle();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return title;
  }

  @Override
  public String getButtonText() {
    long startTime = System.currentTimeMillis();
    // The call-to-action text comes directly from the response.
    String ctaText = response.getCTAText();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return ctaText;
  }

  @Override
  public String getBrandName() {
    long startTime = System.currentTimeMillis();
    // Reads the response title, the same source getTitle uses, so brand name and title match.
    String title = response.getTitle();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return title;
  }

  @Override
  public String getIconUrl() {
    long startTime = System.currentTimeMillis();
    String iconUrl = response.getIconUrl();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return iconUrl;
  }

  @Override
  public String getSourceName() {
    long startTime = System.currentTimeMillis();
    // Not read from the response; the value comes from StringDecoder.decode and does not depend on
    // the ad.
    String advertiser = StringDecoder.decode("");
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return advertiser;
  }

  @Override
  public String getDescription() {
    long startTime = System.currentTimeMillis();
    // The description comes directly from the response.
    String desc = response.getDesc();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return desc;
  }

  @Override
  public List<String> getImageUrls() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return null;
  }

  @Override
  public boolean isDownloadAd() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return false;
  }

  public void destroy() {
    long startTime = System.currentTimeMillis();
    // The null guard lets destroy run even when no response is held.
    if (response != null) {
      try {
        response.destroy();
      } catch (Exception e) {
        // failures while releasing the ad are ignored
      }
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * The four static accessors read the same listener field of the given ad and differ only in
   * name; a null ad argument raises a NullPointerException.
   */
  public static AdListener3 getAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener3 listener = ad.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Same field read as getAdListener.
   */
  public static AdListener3 fetchAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener3 listener = ad.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Same field read as getAdListener.
   */
  public static AdListener3 peekAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener3 listener = ad.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Same field read as getAdListener; onAdError uses it as its null check.
   */
  public static AdListener3 readAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener3 listener = ad.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

}
