/*
 * Turns a view into a bitmap. An image view backed by a bitmap drawable hands back that bitmap
 * directly. Any other view is drawn into a new ARGB_8888 bitmap of its current size through one
 * shared canvas, and allocation gets a single retry after an out-of-memory error. Also converts dp
 * to pixels using the system display density read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Utility class for screenshot View.
 */
public class ViewBitmapCapture {

    private static final float displayDensity =
            Resources.getSystem().getDisplayMetrics().density;

    private static final Canvas captureCanvas = new Canvas();

    private ViewBitmapCapture() {
    }

    /**
     * Capture a View and return Bitmap.
     *
     * @param view the view to capture
     * @return the captured bitmap
     */
    public static Bitmap captureView(View view) {
        //ImageView fast processing
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // No drawable, or a drawable of another type, falls through to drawing the whole view.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // A view with zero width or height, such as one not yet laid out, makes createBitmap throw
        // IllegalArgumentException, which is not caught here.
        Bitmap bitmap = createBitmapWithRetry(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888,
                1);
        if (bitmap != null) {
            //The canvas is shared, so drawing onto it is serialized
            synchronized (captureCanvas) {
                captureCanvas.setBitmap(bitmap);
                view.draw(captureCanvas);
                // Detaching the bitmap keeps the shared canvas from holding on to the last
                // capture.
                captureCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    public static int dpToPx(int dp) {
        // With density 2.0, 24 dp gives 48 px. With density 1.5, 15 dp gives 22.5, which rounds to
        // 23.
        return Math.round(dp * displayDensity);
    }


    /**
     * Each OutOfMemoryError requests garbage collection and retries with one fewer attempt left.
     * With retryCount 1 there are at most two attempts, and null is returned if both fail.
     */
    public static Bitmap createBitmapWithRetry(
            int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmapWithRetry(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
