/*
 * A BannerBinder that fixes its RatioLayout container to a 16:9 aspect before each item is added.
 */
package unnamed;

import android.view.ViewGroup;

import com.yao.guang.pack.view.RatioLayout;

public class RatioLayoutBinder extends BannerBinder {
  /** BannerBinder's picture ratio (16:9, its showBitmap), held by the RatioLayout. */
  private final float ratio = 16 / 9f;

  public RatioLayoutBinder(RatioLayout container) {
    super(container);
  }

  @Override
  public void addItemView(NativeAdData<?> data) {
    long doId = System.currentTimeMillis();
    // The ratio is set before super.addItemView, so the item goes into a container already at this
    // ratio; a container of any other type is skipped.
    if (ratio > 0 && container instanceof RatioLayout) {
      ((RatioLayout) container).setRatio(ratio);
    }
    super.addItemView(data);
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708694L){
      System.out.println(v2+"ms)");
    }
  }
}
