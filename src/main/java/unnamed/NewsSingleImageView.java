/*
 * Native ad layout yg_sdk_native_ad_style_23 on top of NativeAdViewHolder. Only three views are
 * mapped: the close button, the news_title text and the news_single_img container. The headline,
 * image, action and cover getters all return null, so callers of those roles must handle null. The
 * whole inflated container serves as the click target, and initEventListener binds a BannerBinder
 * to the news_single_img container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageView extends NativeAdViewHolder {

    public NewsSingleImageView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root view role is filled by the close button, not by the whole layout.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title comes from the news_title text view, which is the only text view this layout
        // maps.
        TextView result = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();
        // BannerBinder receives the inner container found by getBannerContainer, not the
        // bannerContainer field. If the news_single_img id is missing, it is given null.
        setEventListener(new BannerBinder(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looks up the news_single_img child of the inflated layout. The same lookup feeds
        // initEventListener.
        ViewGroup result = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the whole bannerContainer rather than a button, so the entire ad area is the
        // click target.
        View result = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        // No action button exists in this layout, so the action role is null.
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up above must exist in this layout resource, or the lookup for it
        // returns null.
        int result = R.layout.yg_sdk_native_ad_style_23;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708719L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
