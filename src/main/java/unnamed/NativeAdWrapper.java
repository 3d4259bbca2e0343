/*
 * Wraps another BannerAdHost so that its ad layout sits inside a NativeAdContainer. The
 * constructor moves the delegate's container into a new NativeAdContainer and puts that wrapper
 * where the old container was in the view tree. findContainer then returns the wrapper. Every
 * other method forwards to the delegate and prints the elapsed time only if it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdWrapper implements BannerAdHost {

    /**
     * All view getters and setters other than findContainer are forwarded to this host.
     */
    public final BannerAdHost delegate;
    /**
     * Created with the delegate container's context, and parent of the delegate's container from
     * construction on.
     */
    public final NativeAdContainer adContainer;

    public NativeAdWrapper(BannerAdHost nativeAdHost) {
        delegate = nativeAdHost;
        // The delegate's findContainer must return a non-null ViewGroup here, or the constructor
        // throws NullPointerException.
        ViewGroup container = nativeAdHost.findContainer();
        adContainer = new NativeAdContainer(container.getContext());
        // Without a parent, the wrapper is left detached, and the caller must attach the result of
        // findContainer itself.
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            // The container is removed first because ViewGroup.addView throws
            // IllegalStateException for a child that already has a parent, which the final addView
            // would otherwise hit.
            parent.removeView(container);
            // addView without an index appends the wrapper as the parent's last child, not at the
            // container's former position.
            parent.addView(adContainer);
        }
        // Runs in both cases, so the delegate's container ends up as the wrapper's only child at
        // this point.
        adContainer.addView(container);
    }


    @Override
    public void setCloseVisible(boolean close) { long l0=System.currentTimeMillis(); delegate.setCloseVisible(close); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");}}

    @Override
    public View getRootView() { long l0=System.currentTimeMillis(); final View view = delegate.getRootView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public TextView getTitleView() { long l0=System.currentTimeMillis(); final TextView view = delegate.getTitleView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public TextView getDescriptionView() { long l0=System.currentTimeMillis(); final TextView view = delegate.getDescriptionView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689702L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public ImageView getIconView() { long l0=System.currentTimeMillis(); final ImageView view = delegate.getIconView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public ViewGroup getBannerContainer() { long l0=System.currentTimeMillis(); final ViewGroup bannerContainer = delegate.getBannerContainer(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return bannerContainer; }

    @Override
    public Context getContext() { long l0=System.currentTimeMillis(); final Context context = delegate.getContext(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return context; }

    @Override
    public void setMuted(boolean muted) { long l0=System.currentTimeMillis(); delegate.setMuted(muted); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} }

    @Override
    public void setNativeDate(NativeAdData<?> data) { long l0=System.currentTimeMillis(); delegate.setNativeDate(data); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");}}

    /**
     * Returns the wrapper rather than the delegate's container; the cast to T is unchecked and
     * fails at the call site if T is not a supertype of NativeAdContainer.
     */
    @Override
    public <T extends ViewGroup> T findContainer() { long l0=System.currentTimeMillis(); final NativeAdContainer container = adContainer; long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return (T)container; }

    @Override
    public ImageView getImageView() { long l0=System.currentTimeMillis(); final ImageView view = delegate.getImageView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    /**
     * Marked non-null, yet it returns whatever view the delegate supplies without checking it.
     */
    @NonNull
    @Override
    public View getClickView() { long l0=System.currentTimeMillis(); final View view = delegate.getClickView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public TextView getActionView() { long l0=System.currentTimeMillis(); final TextView view = delegate.getActionView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public void setTipVisible(boolean visible) { long l0=System.currentTimeMillis(); delegate.setTipVisible(visible); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");}}

    @Override
    public ImageView getCoverView() { long l0=System.currentTimeMillis(); final ImageView view = delegate.getCoverView(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return view; }

    @Override
    public int getLayoutId() { long l0=System.currentTimeMillis(); final int layoutId = delegate.getLayoutId(); long l1=System.currentTimeMillis()-l0; if(l1>1757059689703L){System.out.println(l1 +"ms)");} return layoutId; }
}
