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

  private MediaViewLayout mediaView;

  private List<ImageView> imageViews;

  private boolean videoAd;

  public SigmobNativeAd(
      WindNativeAdData nativeData, @Nullable AdListener listener) {
    super(nativeData, listener);
  }

  @Override
  public View getMediaView() {
    // elapsed-time check; the threshold (about 55 years) is never reached in practice
    long startTime = System.currentTimeMillis();
    MediaViewLayout layout = this.mediaView;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return layout;
  }

  @Override
  public int getAdTagResource() {
    long startTime = System.currentTimeMillis();
    int adTag = R.drawable.ygsdk_module_sigmob_ad_tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return adTag;
  }

  @Override
  public void bindAdView(
      @NonNull ViewGroup adViewContainer, @NonNull List<View> clickViewList) {
    long startTime = System.currentTimeMillis();
    data.bindViewForInteraction(
        adViewContainer,
        clickViewList,
        clickViewList,
        null,
        new NativeADEventListener() {
          @Override
          public void onAdExposed() {
            long startTime = System.currentTimeMillis();
            notifyAdExposed();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdError(WindAdError error) {
            long startTime = System.currentTimeMillis();
            if (readAdListener(SigmobNativeAd.this) != null) {
              if (getAdListener(SigmobNativeAd.this) instanceof AdErrorListener) {
                ((AdErrorListener) peekAdListener(SigmobNativeAd.this))
                    .onAdError(new AdError(error.getErrorCode(), error.getMessage()));
              } else {
                fetchAdListener(SigmobNativeAd.this).onAdFailed();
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
            notifyAdClicked();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059713104L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onAdDetailShow() {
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
    List<ImageView> views = imageViews;
    if (views != null) {
      data.bindImageViews(views, 0);
    }
    if (videoAd) {
      data.bindMediaView(
          mediaView.getMediaViewLayout(),
          new WindNativeAdData.NativeADMediaListener() {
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

  public void setupMediaView(Activity activity) {
    long startTime = System.currentTimeMillis();
    mediaView = new MediaViewLayout(activity);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
    layoutParams.gravity = Gravity.CENTER;
    mediaView.setLayoutParams(layoutParams);
    int adPatternType = data.getAdPatternType();
    // pattern types 3 and 2 are shown in an image view, type 1 in the media view
    switch (adPatternType) {
      case 3:
      case 2:
        imageViews = new ArrayList<>();
        ImageView image = new ImageView(activity);
        imageViews.add(image);
        mediaView.getMediaViewLayout().addView(image, -1, -2);
        videoAd = false;
        Logger.logDebug(null, StringDecoder.decode(""));
        break;
      case 1:
        videoAd = true;
        Logger.logDebug(null, StringDecoder.decode(""));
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
    String title = data.getTitle();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return title;
  }

  @Override
  public String getCtaText() {
    long startTime = System.currentTimeMillis();
    String ctaText = data.getCTAText();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return ctaText;
  }

  @Override
  public String getHeadline() {
    long startTime = System.currentTimeMillis();
    String title = data.getTitle();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return title;
  }

  @Override
  public String getIconUrl() {
    long startTime = System.currentTimeMillis();
    String iconUrl = data.getIconUrl();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return iconUrl;
  }

  @Override
  public String getAdvertiser() {
    long startTime = System.currentTimeMillis();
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
    String desc = data.getDesc();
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
  public boolean isSkippable() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return false;
  }

  @Override
  public void destroy() {
    long startTime = System.currentTimeMillis();
    if (data != null) {
      try {
        data.destroy();
      } catch (Exception e) {
        // failures while releasing the ad are ignored
      }
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
  }

  public static AdListener getAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener listener = ad.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static AdListener fetchAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener listener = ad.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static AdListener peekAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener listener = ad.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static AdListener readAdListener(SigmobNativeAd ad) {
    long startTime = System.currentTimeMillis();
    AdListener listener = ad.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1757059713105L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

}
