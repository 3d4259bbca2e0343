/*
 * Maps the roles NativeAdViewHolder asks for to children of bannerContainer looked up by id, with
 * getLayoutId naming the layout that supplies them. initEventListener builds a BannerBinder on the
 * container that getBannerContainer finds. The click view is the same button that is returned as
 * the action view. Each method records the wall-clock time on entry and prints the elapsed
 * milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdViewHolder3 extends NativeAdViewHolder {

    public NativeAdViewHolder3(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        long doId = System.currentTimeMillis();
        // The root role is the close_btn child rather than the container itself.
        View root= bannerContainer.findViewById(R.id.close_btn);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return root;
    }

    @Override
    public TextView getTitleView() {
        long doId = System.currentTimeMillis();
        // Title maps to des_tv and headline maps to ad_title; each cast throws ClassCastException
        // if the view found is of another type.
        TextView titleView= (TextView) bannerContainer.findViewById(R.id.des_tv);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return titleView;
    }

    @Override
    public TextView getHeadlineView() {
        long doId = System.currentTimeMillis();
        TextView  titleView= (TextView) bannerContainer.findViewById(R.id.ad_title);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long doId = System.currentTimeMillis();
        ImageView titleView= (ImageView) bannerContainer.findViewById(R.id.icon_img);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return titleView;
    }

    @Override
    public void initEventListener() {
        long doId = System.currentTimeMillis();
        // getBannerContainer runs first here, so the binder is built on the fl_ad_img child; if
        // that id is absent, findViewById yields null and the binder receives null.
        setEventListener(new BannerBinder(getBannerContainer()));
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long doId = System.currentTimeMillis();
        ViewGroup container=(ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        // No lookup is made; the image role is always null in this holder.
        long doId = System.currentTimeMillis();
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long doId = System.currentTimeMillis();
        // Delegates to getActionView, so clicks land on the same btn view that the action role
        // uses, and a change to one moves both.
        View clickView= getActionView();
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return clickView;
    }

    @Override
    public TextView getActionView() {
        long doId = System.currentTimeMillis();
        TextView clickView=(TextView) bannerContainer.findViewById(R.id.btn);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return clickView;
    }

    @Override
    public ImageView getCoverView() {
        long doId = System.currentTimeMillis();
        // The cover role is filled by the ad_tag image.
        ImageView cover=(ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return cover;
    }

    @Override
    public int getLayoutId() {
        long doId = System.currentTimeMillis();
        int layoutId=R.layout.yg_sdk_native_ad_style_6;
        long v2 =System.currentTimeMillis()-doId;
        if(v2>1757059708724L){
            System.out.println(v2+"ms)");
        }
        return layoutId;
    }
}
