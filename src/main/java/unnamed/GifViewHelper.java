/*
 * Helps an ImageView show GIF content through GifDrawable, reading custom loop and freeze
 * attributes from XML and loading android:src or android:background as GIFs. loadAttributes is the
 * entry point: building ImageAttributes reads the styled attributes and, as a side effect, tries
 * to set each src or background resource as a GifDrawable through setResourceDrawable. Only after
 * that are loop counts pushed into whatever drawables the view then holds, so this order must be
 * kept. Resources that match a GIF-capable type but fail to load are returned as ids for the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import pl.droidsonroids.gif.R;

public final class GifViewHelper {
    /**
     * Namespace used to read the standard android:src and android:background attributes from the
     * layout.
     */
    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    /**
     * Resource types that may hold GIF data; ids of any other type are never turned into
     * GifDrawables.
     */
    public static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    private GifViewHelper() {
    }

    /**
     * Does nothing for other drawable types or null, since instanceof is false for null.
     */
    public static void applyLoopCount(int loopCount, Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(loopCount);
        }
    }

    /**
     * Resource density 0 is treated as the default 160 dpi, and DENSITY_NONE as no scaling. For
     * example, a 240 dpi resource on a 480 dpi display gives 2.0, while any zero density gives 1.
     */
    public static float getDensityScale(@NonNull Resources res, @DrawableRes @RawRes int id) {
        final TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        int resourceDensity;
        if (value.density == 0) {
            resourceDensity = 160;
        } else if (value.density == TypedValue.DENSITY_NONE) {
            resourceDensity = 0;
        } else {
            resourceDensity = value.density;
        }
        int displayDensity = res.getDisplayMetrics().densityDpi;
        return resourceDensity > 0 && displayDensity > 0 ? (float) displayDensity / resourceDensity : 1f;
    }

    public static ImageAttributes loadAttributes(ImageView gifView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ImageAttributes attributes;
        // In the layout editor or without attrs, the defaults are used and no drawable is
        // replaced.
        if (attrs != null && !gifView.isInEditMode()) {
            attributes = new ImageAttributes(gifView, attrs, defStyleAttr, defStyleRes);
            // A loopCount of -1 means the attribute was absent, so existing drawables keep their
            // own loop setting.
            if (attributes.loopCount >= 0) {
                Drawable drawable = gifView.getDrawable();
                applyLoopCount(attributes.loopCount, drawable);
                GifViewHelper.applyLoopCount(attributes.loopCount, gifView.getBackground());
            }
        } else {
            attributes = new ImageAttributes();
        }
        return attributes;
    }

    public static boolean setResourceDrawable(ImageView view, boolean isSrcAttribute, int resId) {
        Resources res = view.getResources();
        if (res != null) {
            try {
                final String type = res.getResourceTypeName(resId);
                // A wrong type returns false before any decoding is attempted.
                if (!RESOURCE_TYPES.contains(type)) {
                    return false;
                }
                GifDrawable d = new GifDrawable(res, resId);
                if (isSrcAttribute) {
                    view.setImageDrawable(d);
                } else {
                    view.setBackground(d);
                }
                return true;
            } catch (IOException | Resources.NotFoundException e) {
            }
        }
        return false;
    }

    public static boolean setImageUri(ImageView view, Uri uri) {
        // A null uri, or one whose content cannot be read as a GIF, returns false.
        if (uri != null) {
            try {
                view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    public static class BaseAttributes {
        public final int loopCount;
        public boolean freezesAnimation;

        public BaseAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            Context context = view.getContext();
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, defStyleRes);
            this.freezesAnimation = arr.getBoolean(R.styleable.GifView_freezesAnimation, false);
            // A default of -1 marks the loop count as unset for loadAttributes.
            this.loopCount = arr.getInt(R.styleable.GifView_loopCount, -1);
            // The TypedArray must be recycled after use; reading it afterwards is not allowed.
            arr.recycle();
        }

        public BaseAttributes() {
            this.freezesAnimation = false;
            this.loopCount = -1;
        }
    }

    public static class ImageAttributes extends BaseAttributes {
        public final int srcResId;
        public final int backgroundResId;

        public ImageAttributes(ImageView gifView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(gifView, attrs, defStyleAttr, defStyleRes);
            srcResId = readResourceId(gifView, attrs, true);
            backgroundResId = readResourceId(gifView, attrs, false);
        }

        public ImageAttributes() {
            srcResId = 0;
            backgroundResId = 0;
        }

        private static int readResourceId(ImageView gifView, AttributeSet attrs, boolean isSrcAttribute) {
            int resId = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, isSrcAttribute ? "src" : "background", 0);
            // resId is 0 when the attribute is absent or not a resource reference.
            if (resId > 0) {
                String type = gifView.getResources().getResourceTypeName(resId);
                if (RESOURCE_TYPES.contains(type)) {
                    // Returns 0 once the GIF is set on the view, and returns the id only when a
                    // GIF-capable resource failed to load, so the caller can apply it some other
                    // way.
                    if (setResourceDrawable(gifView, isSrcAttribute, resId)) {
                        return 0;
                    }
                    return resId;
                }
            }
            return 0;
        }
    }
}
