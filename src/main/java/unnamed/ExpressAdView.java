/*
 * A video-feed ad template that reuses the native style-7 layout. setSizes resizes the banner
 * container to the slot's pixel width and height, and setLevel records the slot's level.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 视频流广告的模板：原生样式 7 的布局，按广告位给的宽高（像素）放进容器，并记下广告位给的层级。
 */
public class ExpressAdView extends NativeAdStyle7View {

    private int level;

    public ExpressAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /** 模板的宽和高（像素）。 */
    public void setSizes(int[] sizes) {
        // A null array or one with fewer than two entries leaves the container's current layout
        // untouched. sizes[0] is the width and sizes[1] the height, so {720, 405} gives a 720×405
        // px container.
        if (sizes != null && sizes.length >= 2) {
            bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(sizes[0], sizes[1]));
        }
    }

    /** 广告位的层级；这里只有一种样式，层级不换样式。 */
    public void setLevel(int level) {
        this.level = level;
    }
}
