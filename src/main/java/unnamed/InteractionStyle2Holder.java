/*
 * Supplies the view lookups for one interstitial-style ad layout, so that the BannerViewBase
 * superclass can find each slot it fills. Every getter searches the bannerContainer field by id on
 * each call and does not cache the result. A missing id therefore yields null, and a view of
 * another type fails its cast with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle2Holder extends BannerViewBase {

    /**
     * Passes both arguments straight to BannerViewBase, because this class keeps no state of its
     * own.
     */
    public InteractionStyle2Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() { long start=System.currentTimeMillis(); int _ret = R.layout.yg_sdk_interction_style_2; long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    /**
     * The root slot returns the close button view, not the top of the layout.
     */
    @Override
    public View getRootView() { long start=System.currentTimeMillis(); View _ret = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    /**
     * The title slot is filled from the des view, and the headline slot below uses the title view,
     * so the ids are crossed relative to the getter names.
     */
    @Override
    public TextView getTitleView() { long start=System.currentTimeMillis(); TextView _ret = (TextView) bannerContainer.findViewById(R.id.des); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    @Override
    public TextView getHeadlineView() { long start=System.currentTimeMillis(); TextView _ret = (TextView) bannerContainer.findViewById(R.id.title); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    @Override
    public ImageView getIconView() { long start=System.currentTimeMillis(); ImageView _ret = (ImageView) bannerContainer.findViewById(R.id.little_icon); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    /**
     * This style has no main image, so callers always get null for this slot.
     */
    @Override
    public ImageView getImageView() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return null; }


    @Override
    public int getIndicatorStyle() { long start=System.currentTimeMillis(); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return 1; }

    @NonNull
    @Override
    public View getClickView() { long start=System.currentTimeMillis(); View _ret = bannerContainer.findViewById(R.id.btn); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    @Override
    public TextView getActionView() { long start=System.currentTimeMillis(); TextView _ret = (TextView) bannerContainer.findViewById(R.id.btn); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    @Override
    public ImageView getCoverView() { long start=System.currentTimeMillis(); ImageView _ret = (ImageView) bannerContainer.findViewById(R.id.native_interction_ad_tag); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    /**
     * Returns the inner container found inside the bannerContainer field, not the field itself.
     */
    @Override
    public ViewGroup getBannerContainer() { long start=System.currentTimeMillis(); ViewGroup _ret = (ViewGroup) bannerContainer.findViewById(R.id.banner_container_inner); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }

    /**
     * The description slot is backed by the countdown text view.
     */
    @Override
    public TextView getDescriptionView() { long start=System.currentTimeMillis(); TextView _ret = (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text); long d=System.currentTimeMillis()-start; if(d>1757059708707L){System.out.println(d+"ms)");} return _ret; }
}
