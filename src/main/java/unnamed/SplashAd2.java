/*
 * A splash ad type built on the parent's native ad setup; when its slot state supplies a
 * container, it binds a splash view holder to that container. At most one holder is kept: a new
 * bind cancels the old holder's animator, and destroy cancels it and clears it after the parent's
 * teardown. Each override prints its own elapsed time, but only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 优量汇开屏
 */
public class SplashAd2 extends GdtNativeAd2 {

  /**
   * Null until a bind that finds a container, and null again after destroy; a bind without a
   * container leaves it unchanged.
   */
  private SplashAdViewHolder splashHolder;

  public SplashAd2(
      Context context,
      AdSlot3 adSlot,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdListener3 adListener,
      AdSlotState adSlotState,
      String adSourceId) {
    super(context, adSlot, positionConfigItem, adListener, adSlotState, adSourceId);
  }

  /** 容器存在时构建新的开屏视图持有者，并取消旧持有者的动画；否则交给父类处理 */
  @Override
  public BannerAdHost bindStyle(BannerAdHost adHost) {
    long start = System.currentTimeMillis();
    AdSlotState adSlotState = this.adSlotState;
    ViewGroup adContainer = null;
    if (adSlotState != null) {
      adContainer = adSlotState.getContainer();
    }
    // A null slot state or a null container both fall back to the parent's binding.
    if (adContainer == null) {
      BannerAdHost result = super.bindStyle(adHost);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1757059689735L) {
        System.out.println(elapsed + "ms)");
      }
      return result;
    }

    SplashAdViewHolder splashAdViewHolder = new SplashAdViewHolder(context, adContainer);

    // The old holder is reached here before the field is overwritten; after that, this class holds
    // no reference to it.
    if (this.splashHolder != null) {
      this.splashHolder.cancelAnimator();
    }

    this.splashHolder = splashAdViewHolder;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1757059689735L) {
      System.out.println(elapsed + "ms)");
    }
    return splashAdViewHolder;
  }

  @Override
  public AdSourceType getAdSourceType() {
    long start = System.currentTimeMillis();
    AdSourceType type = AdSourceType.SPLASH;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1757059689735L) {
      System.out.println(elapsed + "ms)");
    }
    return type;
  }

  @Override
  public void destroy() {
    long start = System.currentTimeMillis();
    // The parent's teardown runs first; clearing the field makes a repeated destroy skip the
    // holder.
    super.destroy();

    if (this.splashHolder != null) {
      this.splashHolder.cancelAnimator();
      this.splashHolder = null;
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1757059689735L) {
      System.out.println(elapsed + "ms)");
    }
  }
}
