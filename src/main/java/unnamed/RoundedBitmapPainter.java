package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Draws a bitmap stretched to the current bounds, clipped to rounded corners when the radius is
 * above zero.
 */
public class RoundedBitmapPainter implements CanvasDrawer {
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private Shader shader; // Lazily created in drawOn() and cached until the bounds, the radius or the bitmap change.
    private Bitmap shaderBitmap;

    public RoundedBitmapPainter(@FloatRange(from = 0) float cornerRadius) {
        updateRadius(cornerRadius);
    }

    private void updateRadius(@FloatRange(from = 0) float cornerRadius) {
        // Negative input is clamped to 0, so the radius is never negative; setting the same value
        // keeps the cached shader.
        cornerRadius = Math.max(0, cornerRadius);
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            this.shader = null;
        }
    }

    @Override
    public void drawOn(Canvas canvas, Paint paint, Bitmap bitmap) {
        // A zero radius bypasses the shader and draws the bitmap directly into the bounds.
        if (cornerRadius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null || shaderBitmap != bitmap) {
            shaderBitmap = bitmap;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Local matrix is used to transform/scale the drawing shader.
            Matrix localMatrix = new Matrix();
            // Re-position the shader after bounds changed.
            localMatrix.setTranslate(bounds.left, bounds.top);
            // Scale is based on current bounds.
            localMatrix.preScale(
                    bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            // Example: bounds 200x100 at (10,20) with a 100x50 bitmap puts bitmap pixel (0,0) at
            // (10,20) and scales both axes by 2.
            shader.setLocalMatrix(localMatrix);
        }
        paint.setShader(shader);

        // The shader stays set on the caller's paint after this returns.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live rect, not a copy; editing it does not reset the cached shader.
        return bounds;
    }

    @Override
    public void onBoundsChanged(Rect bounds) {
        this.bounds.set(bounds);
        // Just reset the shader since we will rebuild it with the lazy creation.
        this.shader = null;
    }

    @FloatRange(from = 0)
    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(@FloatRange(from = 0) float cornerRadius) {
        updateRadius(cornerRadius);
    }
}
