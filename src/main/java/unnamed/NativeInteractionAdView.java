/*
 * Supplies the view holder for a native interaction ad. Each getter looks up a child view by id
 * inside bannerContainer, which is laid out from getLayoutId, and the icon and image slots return
 * null. initEventListener builds an ImageBinder over the big-image container and the small-image
 * strip, then registers it through setEventListener. ImageBinder.addItemView then binds either one
 * banner image or a row of up to MAX_IMAGES thumbnails. Most methods measure their own wall-clock
 * time and print the elapsed milliseconds only when it passes a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yao.guang.R;

import java.util.List;

public class NativeInteractionAdView extends BannerViewBase {
    /**
     * Caps the thumbnails bindMultiImages adds, so an ad with five image URLs gets min(5, 3) = 3
     * image views.
     */
    private static final int MAX_IMAGES = 3;

    public NativeInteractionAdView(Context context, ViewGroup vg) {
        super(context, vg);
    }

    @Override
    public View getRootView() {
        long time = System.currentTimeMillis();
        // The root view returned here is the close-button view found by id, not the layout's top
        // view. findViewById gives null if the layout lacks that id.
        View result = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long ts = System.currentTimeMillis() - time;

        // The elapsed time is printed only above this fixed limit. The lookup result is returned
        // either way.
        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView(){
        long time = System.currentTimeMillis();
        // The title slot maps to the subTitle id, while getHeadlineView maps to the title id.
        TextView result = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public TextView getHeadlineView() {
        long time = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        // This layout has no icon, so callers must accept null here.
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return null;
    }

    @Override
    public void initEventListener() {
        long time = System.currentTimeMillis();
        // The strip is passed straight into a LinearLayout parameter, so that id must name a
        // LinearLayout or the generic findViewById cast throws ClassCastException.
        BaseAdBinder mImageBinder = new ImageBinder(getBannerContainer(),bannerContainer.findViewById(R.id.naive_interction_little_img_container));
        setEventListener(mImageBinder);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // The big-image id must name a ViewGroup. It also becomes the single-image target inside
        // ImageBinder.
        ViewGroup result = bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        // No separate image view is exposed, because images are drawn by ImageBinder into its own
        // containers.
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long time = System.currentTimeMillis();
        // Declared NonNull, so the layout must contain this id or callers receive null despite the
        // annotation.
        View result = bannerContainer.findViewById(R.id.interction_title_img);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long time = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long time = System.currentTimeMillis();
        // The cover slot is filled by the ad-tag view.
        ImageView result = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        // The description slot is filled by the countdown text view.
        TextView result = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // Every id looked up by the getters above must exist in this layout.
        int result = R.layout.yg_sdk_interction_style_1;
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708704L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    /**
     * Chooses between a single banner image and a thumbnail strip, based on how many image URLs
     * the ad carries.
     */
    public static class ImageBinder extends BaseAdBinder {
        /**
         * The display options are read once, when the binder is created, and are reused for every
         * thumbnail.
         */
        private DisplayImageOptions imageOptions = ImageLoaderSetup.getConfig();
        private ViewGroup bannerContainer;
        private LinearLayout imageContainer;
        public ImageBinder(ViewGroup bannerContainer, LinearLayout littleImgContainer) {
            this.bannerContainer = bannerContainer;
            this.imageContainer = littleImgContainer;
        }
        private void bindSingleImage(NativeAdData<?> adData) {
            long time = System.currentTimeMillis();
            // Delegates to a BannerBinder with image style 1 on the big-image container, then
            // makes that container visible.
            BannerBinder imageItem = new BannerBinder(bannerContainer);
            imageItem.setImageStyle(1);
            imageItem.addItemView(adData);
            ViewUtils.show(bannerContainer);
            long ts = System.currentTimeMillis() - time;

            if (ts > 1757059708703L) {
                System.out.println(ts + "ms)");
            }
        }
        private void bindMultiImages(NativeAdData<?> adData) {
            long time = System.currentTimeMillis();
            // Without a strip, nothing is bound and the strip's visibility stays unchanged.
            if (imageContainer == null) {
                long ts = System.currentTimeMillis() - time;

                if (ts > 1757059708703L) {
                    System.out.println(ts + "ms)");
                }
                return;
            }
            // Clearing first makes a rebind replace the old thumbnails instead of appending to
            // them.
            imageContainer.removeAllViews();

            List<String> images = adData.getImageUrls();
            // images is non-null here, since addItemView only calls this method when the list has
            // more than one entry.
            int imageCount = Math.min(images.size(), NativeInteractionAdView.MAX_IMAGES);

            for (int i = 0; i < imageCount; i++) {
                String imgUrl = images.get(i);
                // Empty URLs are skipped but still count toward the cap. With ["a", "", "b", "c"],
                // i runs over 0..2, so only a and b get views.
                if (TextUtils.isEmpty(imgUrl)) continue;

                ImageView imageView = new ImageView(imageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its params are read because LinearLayout.addView
                // assigns default LinearLayout.LayoutParams, which makes the cast below valid.
                imageContainer.addView(imageView);

                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                linearLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104dp wide and fills the strip's height, with margins of 2.5dp
                // on the left and 2dp on the right, all converted to pixels.
                linearLayoutParams.width = DensityUtils.dp2px(104F);
                linearLayoutParams.setMargins(DensityUtils.dp2px(2.5F), 0, DensityUtils.dp2px(2F), 0);
                imageView.setLayoutParams(linearLayoutParams);
                // The URL is handed to the shared ImageLoader instance with this binder's options,
                // and that instance fills the view.
                ImageLoader.getInstance().displayImage(imgUrl, imageView, imageOptions);
            }

            // The strip is shown even when every URL was empty and no thumbnails were added.
            ViewUtils.show(imageContainer);
            long ts = System.currentTimeMillis() - time;

            if (ts > 1757059708704L) {
                System.out.println(ts + "ms)");
            }
        }
        @Override
        public void addItemView(NativeAdData<?> adData) {
            long time = System.currentTimeMillis();
            if (adData != null) {
                List<String> images = adData.getImageUrls();
                // A null list, an empty list or a single URL goes to the banner path. Two or more
                // URLs go to the strip. A null adData binds nothing.
                if (images == null || images.size() <= 1) {
                    bindSingleImage(adData);
                } else {
                    bindMultiImages(adData);
                }
            }
            long ts = System.currentTimeMillis() - time;

            if (ts > 1757059708703L) {
                System.out.println(ts + "ms)");
            }
        }
    }
}
