/*
 * When an ad's data is bound, loads its first image URL into the given ImageView through
 * GlideUtils. A null or empty URL list leaves the view unchanged.
 */
package unnamed;

import android.widget.ImageView;

import com.torrerix.component.util.GlideUtils;

import java.util.List;

/**
 * 模板的大图视图：绑定数据时把广告的第一张图片放进去；没有图片时视图保持原样。
 */
public class ImageClickHandler implements NativeAdListener {
    private final ImageView imageView;

    public ImageClickHandler(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onDataBound(NativeAdData<?> data) {
        List<String> urls = data.getImageUrls();
        if (urls != null && !urls.isEmpty()) {
            // Only index 0 is used, so an ad with three image URLs shows just the first one.
            GlideUtils.INSTANCE.loadImage(urls.get(0), imageView);
        }
    }
}
