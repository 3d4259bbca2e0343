/*
 * Maps the style-26 native ad layout onto the NativeAdViewHolder slots, leaves most of those slots
 * null and treats the whole container as the click target. initEventListener resolves the image
 * container, wraps it in a BannerBinder together with a corner radius, and installs that binder as
 * the event listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeStyle26Holder extends NativeAdViewHolder {

    public NativeStyle26Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() { long start=System.currentTimeMillis(); int _ret = R.layout.yg_sdk_native_ad_style_26; long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return _ret; }

    /**
     * The banner slot is the news_single_img view cast to ViewGroup, so that id must name a
     * ViewGroup in the layout or the cast throws.
     */
    @Override
    public ViewGroup getBannerContainer() { long start=System.currentTimeMillis(); ViewGroup _ret = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return _ret; }

    @Override
    public ImageView getImageView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    /**
     * Returns the whole bannerContainer field, so a tap anywhere in the ad counts as a click.
     */
    @NonNull
    @Override
    public View getClickView() { long start=System.currentTimeMillis(); ViewGroup _ret = bannerContainer; long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return _ret; }

    /**
     * This style has no action text, cover, root, title or headline view, so each of these getters
     * returns null.
     */
    @Override
    public TextView getActionView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    @Override
    public ImageView getCoverView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    @Override
    public View getRootView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    @Override
    public TextView getTitleView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    @Override
    public TextView getHeadlineView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} return null; }

    @Override
    public void initEventListener() { long start=System.currentTimeMillis();
        // getBannerContainer() does a fresh lookup here, so the binder receives null if the layout
        // lacks news_single_img. getDimensionPixelSize converts the corner dimension to whole
        // pixels for the current screen density.
        BannerBinder item = new BannerBinder(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        // setEventListener is inherited from NativeAdViewHolder, and the binder is passed to it
        // only after it is fully built.
        setEventListener(item);
         long d=System.currentTimeMillis()-start; if(d>1757059708720L){System.out.println(d+"ms)");} }
}
