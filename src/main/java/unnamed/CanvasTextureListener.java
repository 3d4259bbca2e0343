/*
 * Draws a placeholder once onto a TextureView surface when the surface becomes available. It wraps
 * the SurfaceTexture in a Surface, locks a canvas, lets the given GifTextureView callback draw on
 * it, and then posts the canvas and releases the wrapper.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class CanvasTextureListener implements TextureView.SurfaceTextureListener {

    private final GifTextureView.PlaceholderDrawListener callback;

    public CanvasTextureListener(GifTextureView.PlaceholderDrawListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface surface1 = new Surface(surface);
        // Passing null as the dirty rectangle locks the whole surface for drawing.
        Canvas canvas = surface1.lockCanvas(null);
        callback.onDrawPlaceholder(canvas);
        surface1.unlockCanvasAndPost(canvas);
        // Only the temporary Surface wrapper is released here; the SurfaceTexture passed in is
        // not.
        surface1.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
