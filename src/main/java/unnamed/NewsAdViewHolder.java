/*
 * Binds a native news ad to the layout from getLayoutId by telling the parent holder which views
 * to fill. Each getter searches the inherited bannerContainer field with findViewById. The title,
 * image, action and cover getters return null because this style has none of those views. The
 * headline is the news title, clicks go to the news info view, and initEventListener builds a
 * BannerBinder on the news_single_img child. Each method times itself and prints the elapsed
 * milliseconds only when a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsAdViewHolder extends NativeAdViewHolder {
    public NewsAdViewHolder(Context context, ViewGroup root){
        super(context,root);
    }
    @Override
    public View getRootView() {
        // Returns the close button, not the layout's top view; findViewById yields null if the
        // inflated layout lacks that id.
        long start4 = System.currentTimeMillis();

        View v = bannerContainer.findViewById(R.id.close_btn);

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return  v;

    }

    @Override
    public TextView getTitleView() {
        long start4 = System.currentTimeMillis();

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return null;

    }

    @Override
    public TextView getHeadlineView() {
        long start4 = System.currentTimeMillis();

        TextView v = (TextView) bannerContainer.findViewById(R.id.news_title);

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return  v;

    }


    @Override
    public void initEventListener(){
        long start4 = System.currentTimeMillis();

        // The binder gets the image child from getBannerContainer, not the bannerContainer field,
        // so the two names mean different views here.
        setEventListener(new BannerBinder(getBannerContainer()));

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }

    }


    @Override
    public ViewGroup getBannerContainer() {
        long start4 = System.currentTimeMillis();

        // The override returns a child of the field, so callers of getBannerContainer get
        // news_single_img while this class's own lookups still search the whole bannerContainer
        // field.
        ViewGroup v = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return  v;

    }

    @Override
    public ImageView getImageView() {
        long start4 = System.currentTimeMillis();

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return null;
    }

    @Override
    public @NonNull View getClickView() {
        long start4 = System.currentTimeMillis();

        View v = bannerContainer.findViewById(R.id.news_info);

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return  v;

    }

    @Override
    public TextView getActionView() {
        long start4 = System.currentTimeMillis();

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long start4 = System.currentTimeMillis();

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start4 = System.currentTimeMillis();

        long end4 = System.currentTimeMillis();
        long cost4 = end4 - start4;
        if (cost4 > 1757059708716L) {
            System.out.println(cost4 + "ms)");
        }
        // Every id looked up above is searched within this layout; a missing id makes its getter
        // return null.
        return R.layout.yg_sdk_native_ad_style_14;

    }
}
