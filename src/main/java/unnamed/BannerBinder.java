/*
 * Fills a container ViewGroup with one ad: either the ad's own view, or an ImageView loaded with
 * the ad's first image URL through Universal Image Loader. Once the content is present, the
 * container's layout height is recomputed from the content's aspect ratio and a 16:9 default. For
 * media layouts, the inner media view's size is recomputed instead. Layout listeners defer this
 * work when sizes are not yet known. Constructor corner settings decide which ImageView type
 * createImageView returns, and imageStyle and videoMode, set before addItemView, pick the sizing
 * rule.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerBinder extends BaseAdBinder {

    public static final String TAG = StringCodec.encode("");

    /**
     * Default imageStyle: showBitmap keeps the 16:9 height for tall images, and fitHeightToView
     * forces 16:9 for views that are not landscape.
     */
    public static final int STYLE_PORTRAIT = 1;

    public ViewGroup container;
    private boolean autoCircle;
    private boolean useCustomCorners;
    /**
     * -1 means no uniform radius; createImageView only applies it when it is greater than 0.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerTopRight;
    private int cornerBottomRight;

    private String imageUrl;
    @ImageStyle
    private int imageStyle = STYLE_PORTRAIT;
    /**
     * 0 sizes through fitHeightToView, 1 through fitMediaLayout; any other value leaves the ad
     * view's size untouched.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * 保证布局监听只添加一次
     */
    private boolean layoutListenerAdded = false;
    /**
     * The first getAndIncrement returns 0, so the deferred showBitmap call runs at most once per
     * binder; it is never reset.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);
    /**
     * Counts reloads after a failure only; the first load in addItemView does not increment it.
     */
    private int loadCount;

    public BannerBinder(ViewGroup container) {
        this(container, false);
    }

    public BannerBinder(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public BannerBinder(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerBinder(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        loadCount = 0;
    }

    /**
     * cornerRadius is forced to -1 and autoCircle to false so that createImageView reaches the
     * per-corner branch.
     */
    public BannerBinder(ViewGroup container, int cornerTopLeft, int cornerTopRight,
                        int cornerBottomRight, int cornerBottomLeft) {
        this.container = container;
        this.autoCircle = false;
        useCustomCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        loadCount = 0;
    }

    /**
     * 加载网络图片
     *
     * @param listener 加载回调
     */
    private void displayImage(ImageLoadingListener listener) {
        // With no URL nothing is loaded and the listener is never called.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, listener);
        }
    }

    /**
     * The first failure raises the count to 1 and reloads with the same listener. A second failure
     * makes it 2 and stops, so there is at most one retry.
     */
    private void requestLoad(SimpleImageLoadingListener listener) {
        ++loadCount;
        String log = StringCodec.encode("") + loadCount;
        Logger7.logInfo(TAG, log);
        if (loadCount > 1) {
            Logger7.logError(TAG, StringCodec.encode(""));
            return;
        }
        Logger7.logInfo(TAG, StringCodec.encode(""));
        displayImage(listener);
    }

    @Override
    public void addItemView(NativeAdData<?> data) {
        if (container == null || data == null) {
            return;
        }

        // A ready-made ad view takes priority; image URLs are used only when there is none.
        View view = data.getAdView();
        if (view == null) {
            List<String> urlList = data.getImageUrls();
            if (urlList == null || urlList.size() == 0) {
                return;
            }
            // The image view is added to the container right away and receives its bitmap later
            // from the loader callback.
            final ImageView imageView = createImageView();
            // Only the first URL is used; it is kept in the field so that a retry reloads the same
            // image.
            imageUrl = urlList.get(0);
            Logger7.logInfo(TAG, StringCodec.encode("") + imageUrl);
            displayImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String url, View iv, FailReason reason) {
                    BannerBinder.dispatchRequestLoad(BannerBinder.this, this);
                }

                @Override
                public void onLoadingComplete(String url, View iv, final Bitmap loadedImage) {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));
                    // Posted to the container so that sizing and setImageBitmap run on the view's
                    // thread rather than in the loader callback.
                    container.post(() -> showLoadedBitmap(loadedImage, imageView));
                }

                private void showLoadedBitmap(Bitmap bitmap, ImageView imageView) {
                    showBitmap(bitmap, imageView);
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Removes the view from any previous parent first, because Android's addView throws if
            // the child already has a parent.
            ViewUtils.detach(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitHeightToView(view);
            } else if (videoMode == 1) {
                fitMediaLayout(view);
            }
        }
    }

    public void showBitmap(Bitmap bitmap, ImageView imageView) {
        Logger7.logInfo(TAG, StringCodec.encode(""));

        // Example: container width 1080 gives a default height of 607; a 600x400 image (ratio 1.5)
        // gives 720 and FIT_XY.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = 16 / 9f;

        int containerWidth = container.getWidth();
        if (containerWidth != 0) {
            int defaultHeight = (int) (containerWidth / ratio);
            int finalHeight = defaultHeight;
            double imageRatio = width / (double) height;
            // Tall images (width/height ≤ 0.8) in portrait style keep the 16:9 height with the
            // CENTER_CROP set by createImageView; every other image gets the container height
            // matching its own ratio.
            if (imageStyle == STYLE_PORTRAIT && imageRatio <= 0.8) {
                Logger7.logInfo(TAG, StringCodec.encode("") + finalHeight);
            } else {
                finalHeight = (int) (containerWidth / imageRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger7.logInfo(TAG, StringCodec.encode("") + finalHeight);
            }
            Logger7.logInfo(TAG, StringCodec.encode("") + width + StringCodec.encode("") + height + StringCodec.encode("") + containerWidth +
                    StringCodec.encode("") + finalHeight);

            // The height is written every time, but a relayout is requested only when it differs
            // from the 16:9 default.
            container.getLayoutParams().height = finalHeight;
            if (defaultHeight != finalHeight) {
                Logger7.logInfo(TAG, StringCodec.encode("") + defaultHeight + StringCodec.encode("") + finalHeight);
                container.requestLayout();
            }

        } else {
            // Width is still 0 before the first layout pass, so sizing is retried from the image
            // view's first layout change.
            if (!layoutListenerAdded) {
                Logger7.logInfo(TAG, StringCodec.encode(""));
                layoutListenerAdded = true;
                /** container 的宽度还没有得到，就等待布局完成 */
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right,
                                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + left + StringCodec.encode("") + top + StringCodec.encode("") + right + StringCodec.encode("") + bottom);
                        imageView.removeOnLayoutChangeListener(this);
                        /** 放行（只放行一次，因为这里面会有布局调整的操作） */
                        if (getLayoutCounter(BannerBinder.this).getAndIncrement() == 0) {
                            showBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        }
        // Runs in both branches, so the bitmap is shown even while the size calculation waits for
        // layout.
        imageView.setImageBitmap(bitmap);
    }

    public void fitMediaLayout(View view) {
        // The listener stays registered until a size mismatch has been corrected; while sizes
        // already match, it keeps running on every global layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View mediaView = view;
                // Measures the inner media view of a MediaViewLayout, and later resizes that inner
                // view, not the wrapper.
                if (mediaView instanceof MediaViewLayout) {
                    mediaView = ((MediaViewLayout) mediaView).getMediaViewLayout();
                }
                int width = mediaView.getWidth();
                int height = mediaView.getHeight();
                // Skips passes before the media view has been measured.
                if (width == 0 || height == 0) {
                    return;
                }
                double ratio = (double) width / height;

                boolean isLandScape = false;
                double cr = 16f / 9f;
                // Landscape media uses its own ratio, so the width stays near the container width.
                // Otherwise a 16:9 box is used and the width shrinks to keep the media ratio.
                if (height < width) {  /** 视频是横向 */
                    isLandScape = true;
                    cr = ratio;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Example: container 1080, portrait video 720x1280 (ratio 0.5625) gives height1
                // 607 and width1 341.
                int height1 = (int) ((float) containerWidth / cr);
                int width1 = (int) ((float) height1 * ratio);
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + width + StringCodec.encode("") + height);
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + containerWidth + StringCodec.encode("") + containerHeight);
                if (height1 != containerHeight || width1 != containerWidth) {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + containerHeight + StringCodec.encode("") + height1);
                    mediaView.getLayoutParams().height = height1;
                    if (width1 != 0) {
                        mediaView.getLayoutParams().width = width1;
                    }
                    // Portrait media leaves side bars in the 16:9 box, so the wrapper gets a
                    // background color.
                    if (!isLandScape) {
                        view.setBackgroundColor(Color.parseColor(StringCodec.encode("")));
                    }
                    container.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void fitHeightToView(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot: removed on the first callback, so later size changes are not followed.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = view.getWidth();
                int height = view.getHeight();
                double ratio = (double) width / height;
                boolean isPortrait = (getImageStyle(BannerBinder.this) == STYLE_PORTRAIT);
                // Landscape without portrait style uses 9/16, making the container taller than
                // wide. Non-landscape with portrait style uses 16/9. The other two cases keep the
                // view's own ratio.
                double cr = ratio;
                if (height < width) {  /** 视频是横向 */
                    if (!isPortrait) {
                        cr = 9f / 16f;
                    }
                } else {
                    if (isPortrait) {
                        cr = 16f / 9f;
                    }
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Example: container 1080, portrait style, view 1080x1920 gives 607; non-portrait
                // style, view 1920x1080 gives 1920.
                int height1 = (int) ((float) containerWidth / cr);
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + width + StringCodec.encode("") + height);
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + containerWidth + StringCodec.encode("") + containerHeight);
                if (height1 != containerHeight) {
                    Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + containerHeight + StringCodec.encode("") + height1);
                    container.getLayoutParams().height = height1;
                    container.requestLayout();
                }
            }
        });
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    public ImageView createImageView() {
        ImageView imageView;
        // Checked in order, so autoCircle wins over any radius, and a uniform radius above 0 wins
        // over per-corner values.
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(cornerRadius);
            imageView = roundImageView;
        } else if (useCustomCorners) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            // Passed in the order top-left, bottom-left, top-right, bottom-right, which differs
            // from the constructor's parameter order.
            roundImageView.setCusCorner(cornerTopLeft, cornerBottomLeft, cornerTopRight, cornerBottomRight);
            imageView = roundImageView;

        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Static accessors through which the anonymous listener classes read the binder's private
     * state and call requestLoad.
     */
    public static int getImageStyle(BannerBinder binder) {
        return binder.imageStyle;
    }

    public static AtomicInteger getLayoutCounter(BannerBinder binder) {
        return binder.layoutCounter;
    }

    public static void dispatchRequestLoad(BannerBinder binder, SimpleImageLoadingListener callback) {
        binder.requestLoad(callback);
    }
}
