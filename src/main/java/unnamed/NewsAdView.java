/*
 * Binds a news-feed style native ad layout to the roles the base holder asks for. After the base
 * class has bound the ad data, it also fills a strip of images, capped by the number of child
 * views. Title and headline come from news_title and news_info, and the whole container is the
 * click view. The image, action, cover and banner-container roles return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrerix.component.util.GlideUtils;
import com.yao.guang.R;

import java.util.List;

public class NewsAdView extends NativeAdViewHolder {

    public NewsAdView(Context context, ViewGroup adViewContainer) {
        super(context, adViewContainer);
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_title);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_info);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = null;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData1) {
        long start = System.currentTimeMillis();
        super.setNativeDate(nativeAdData1);
        LinearLayout v = bannerContainer.findViewById(R.id.multiple_img_container);
        if (v != null) {
            bindImages(v, nativeAdData1.getImageUrls());
        }

        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }
    }

    /**
     * Loads one url per child view, in order, and shows or hides the strip as a whole. Every child
     * it touches must be an ImageView, or the cast throws ClassCastException.
     */
    private void bindImages(LinearLayout container, List<String> imgUrls) {
        long start = System.currentTimeMillis();

        if (imgUrls != null && !imgUrls.isEmpty()) {
            final int imgLen = imgUrls.size();
            final int imgViewLen = container.getChildCount();
            // Caps the loop at the smaller count. With 3 urls and 2 children, 2 images load and
            // the third url is ignored. With 1 url and 3 children, only the first child loads and
            // the other two keep whatever state they had.
            final int position = Math.min(imgLen, imgViewLen);

            for (int i = 0; i < position; i++) {
                ImageView imageView = (ImageView) container.getChildAt(i);

                if (i < container.getChildCount()) {
                    ViewUtils.show(imageView);
                    GlideUtils.INSTANCE.loadImage(imgUrls.get(i), imageView);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            ViewUtils.show(container);
        } else {
            ViewUtils.hide(container);
        }

        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = null;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView view = null;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        ImageView view = null;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_4;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708723L) {
            System.out.println(costMs + "ms)");
        }

        return layoutId;
    }

}
