/*
 * Bursts a view into 225 colored dots. The constructor samples a 15 by 15 grid of bitmap pixels
 * into Particle objects placed around the center of the given bounds, and the inherited
 * ValueAnimator drives a value from 0 to 1.4. Callers start the animator and then call draw from
 * the view's drawing pass. Each draw moves every particle to the current animated value, paints
 * the visible ones as circles and invalidates the view so the next frame follows. The dp sizes are
 * converted to pixels once, when the class loads.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

/**
 * Animation which explodes a View (via a Bitmap copy) into particles that move
 * along random trajectories and fade as they go.
 */
public class CircleBurstAnimator extends ValueAnimator {

    /**
     * Read by the constructor, so changing it affects only animators created afterwards.
     */
    public static long duration = 1024;

    private static final Interpolator interpolator = new AccelerateInterpolator(0.6f);

    /**
     * Upper end of the animated value; update divides by it to get a 0 to 1 fraction, then
     * multiplies back so motion and growth run on to 1.4.
     */
    private static final float animationScale = 1.4f;
    private static final float maxSize = ViewBitmapCapture.dpToPx(5);
    private static final float spread = ViewBitmapCapture.dpToPx(20);
    private static final float minSize = ViewBitmapCapture.dpToPx(2);
    private static final float smallSize = ViewBitmapCapture.dpToPx(1);

    public static float getMinSize() {
        return minSize;
    }


    private Particle[] particles;
    private View targetView;
    private Rect bounds;
    private Paint paint = new Paint();

    /**
     * Creates a particle burst animation for the supplied view.
     *
     * @param targetView the view that is invalidated while animating
     * @param bitmap     the image whose pixels give the particle colors
     * @param bounds     the area the particles start from
     */
    public CircleBurstAnimator(View targetView, Bitmap bitmap, Rect bounds) {
        this.bounds = new Rect(bounds);
        particles = new Particle[15 * 15];
        Random random = new Random(System.currentTimeMillis());
        // Dividing by 17 leaves a margin cell on each side, so samples fall at 1/17 through 15/17
        // of each dimension; for a 170 pixel wide bitmap w is 10 and x runs 10 to 150.
        int w = (bitmap.getWidth() / (15 + 2));
        int h = (bitmap.getHeight() / (15 + 2));
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                // Particles are stored row by row, so index i*15+j holds the pixel from grid row i
                // and column j.
                particles[i * 15 + j] = createParticle(bitmap.getPixel((j + 1) * w, (i + 1) * h), random);
            }
        }
        this.targetView = targetView;
        setFloatValues(0, animationScale);
        setInterpolator(interpolator);
        setDuration(duration);
    }

    private Particle createParticle(int color, Random rand) {
        Particle particle = new Particle();
        particle.color = color;
        particle.radius = minSize;

        // One particle in five gets a final radius between minSize and maxSize (2 to 5 dp); the
        // rest end between 1 and 2 dp.
        if (rand.nextFloat() < 0.2f) {
            particle.finalRadius = minSize + (maxSize - minSize) * rand.nextFloat();
        } else {
            particle.finalRadius = smallSize + (minSize - smallSize) * rand.nextFloat();
        }

        float sizeRand = rand.nextFloat();
        particle.size = (bounds.height() * (0.2f + 0.18f * rand.nextFloat()));
        // The one sizeRand value sets the tier for both size and horizontal speed. Below 0.2 the
        // size is kept and the speed stays full. From 0.2 to 0.8 the size grows by up to 20% and
        // the speed drops to 60%. Above 0.8 the size grows the same way and the speed drops to
        // 30%.
        particle.size = sizeRand < 0.2f ? particle.size : (particle.size + particle.size * 0.2f * rand.nextFloat());
        particle.speedX = bounds.height() * (rand.nextFloat() - 0.5f) * 1.8f;
        particle.speedX = sizeRand < 0.2f ? particle.speedX : (sizeRand < 0.8f ? particle.speedX * 0.6f : particle.speedX * 0.3f);
        // initialSpeed times speedX equals 4*size, so update's vertical offset becomes
        // 4*size*x*(x-1): zero at x 0 and 1, a rise of size at x 0.5, and 2.24*size below the
        // start at x 1.4.
        particle.initialSpeed = particle.size * 4 / particle.speedX;
        particle.curvature = -particle.initialSpeed / particle.speedX;

        // The start point is kept in baseX and baseY because update recomputes the position from
        // it on every frame.
        particle.x = particle.baseX = bounds.centerX() + spread * (rand.nextFloat() - 0.5f);
        particle.y = particle.baseY = bounds.centerY() + spread * (rand.nextFloat() - 0.5f);
        particle.fadeInFraction = rand.nextFloat() * 0.14f;
        particle.fadeOutFraction = rand.nextFloat() * 0.4f;
        particle.alpha = 1f;
        return particle;
    }

    @Override
    public void start() {
        super.start();
        targetView.invalidate(bounds);
    }

    /**
     * Draws the current state of the animation into supplied canvas.
     */
    public boolean draw(Canvas canvas) {
        // Returns false without drawing until the animator has been started.
        if (!isStarted()) return false;
        for (Particle p : particles) {
            p.update((Float) getAnimatedValue());
            if (p.alpha > 0) {
                paint.setColor(p.color);
                // Scales the color's own alpha, so an opaque dot at particle alpha 0.5 paints at
                // 127.
                paint.setAlpha((int) (Color.alpha(p.color) * p.alpha));
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            }
        }
        // Invalidating after each frame makes the view redraw, which calls draw again while the
        // animation runs.
        targetView.invalidate();
        return true;
    }

    public class Particle {
        public int color;
        public float alpha;
        public float x;
        public float y;
        public float size;
        public float baseX;
        public float baseY;
        public float speedX;
        public float curvature;
        public float fadeOutFraction;
        public float fadeInFraction;
        public float initialSpeed;
        public float radius;
        public float finalRadius;

        private Particle() {}

        public void update(float animatedValue) {
            float frac = animatedValue / animationScale;
            // A particle is hidden outside its visible window. Inside it, the fraction is
            // stretched back to 0..1 over the window: with fadeIn 0.1 and fadeOut 0.2, a frac of
            // 0.45 becomes 0.5.
            if (frac < fadeInFraction || frac > 1 - fadeOutFraction) {
                alpha = 0;
                return;
            } else {
                frac = (frac - fadeInFraction) / (1 - fadeInFraction - fadeOutFraction);
            }
            float x = animationScale * frac;
            // Stays fully opaque until 0.7 of the window, then fades linearly to 0 at its end.
            alpha = 1.0f - (frac < 0.7f ? 0 : (frac - 0.7f) / 0.3f);
            // horizontal travel since the start; the vertical position follows a parabola over it
            float offset = speedX * x;
            this.x = baseX + offset;
            this.y = (float) (baseY - curvature * Math.pow(offset, 2)) - offset * initialSpeed;
            // Radius grows with x, so at x 1.4 it reaches minSize + 1.4*(finalRadius - minSize).
            radius = minSize + (finalRadius - minSize) * x;
        }

    }
}
