/*
 * Binds the generic slots of NativeAdViewHolder (title, description, cover, click target and so
 * on) to child views of the yg_sdk_native_ad_style_3 layout. Every getter looks its view up by id
 * inside the inherited bannerContainer. The image and action slots are always null, so this layout
 * offers neither. Clicks go to the same view that getDescriptionView returns. initEventListener
 * attaches a BannerBinder to the group found by getBannerContainer, not to bannerContainer itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsNativeAdView extends NativeAdViewHolder {

    /**
     * Nothing is set up here; the bannerContainer searched by every getter below comes from
     * NativeAdViewHolder.
     */
    public NewsNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        // Each method here reads the wall clock before and after its work. It prints the elapsed
        // milliseconds only when they pass the long constant on the check line.
        long startTime = System.currentTimeMillis();

        // The view returned is the close_btn child, not the container. findViewById yields null if
        // the layout has no such id.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // The cast throws ClassCastException if news_title is ever changed to a view that is not a
        // TextView.
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        // The description slot is the news_info text, and getClickView reuses it as the click
        // target.
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return view;
    }

    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();

        // The binder gets the news_single_img group from getBannerContainer, so events are scoped
        // to that subtree rather than to the whole bannerContainer.
        setEventListener(new BannerBinder(this.getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // Callers that ask for the banner container get this inner group, not the bannerContainer
        // field the lookups search.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        // Always null, so callers must handle a holder with no image view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();

        // The @NonNull promise holds only while the layout contains news_info; otherwise
        // findViewById hands back null here.
        View view = getDescriptionView();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return view;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        // No action button in this layout; callers get null.
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();

        // The cover slot is filled by the ad_tag image, not by a large picture view.
        ImageView coverView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return coverView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // This resource must contain every id looked up above, or those getters return null.
        int yg_sdk_native_ad_style_3 = R.layout.yg_sdk_native_ad_style_3;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1757059708722L)System.out.println((endTime - startTime) + "ms)" );
        return yg_sdk_native_ad_style_3;
    }
}
