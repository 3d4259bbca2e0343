/*
 * Builds a GradientDrawable with the same radius on every corner, either filled with the given
 * color or drawn as an outline in that color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {
    public static GradientDrawable createRoundedDrawable(int angle, int color, boolean filled, int strokeWidth) {
        int fillColor;
        long startMs = System.currentTimeMillis();
        float f = angle;
        // GradientDrawable expects eight values, an x and y radius for each of the four corners.
        float[] radii = {f, f, f, f, f, f, f, f};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        if (filled) {
            fillColor = color;
        } else {
            fillColor = 0;
        }
        drawable.setColor(fillColor);
        // An outline call such as filled=false, strokeWidth=3 gives fill 0 (transparent) and a
        // 3-pixel border.
        int borderWidth = filled ? 0 : strokeWidth;
        drawable.setStroke(borderWidth, color);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1757059701216L) {
            System.out.println(elapsedMs + "ms)");
        }

        return drawable;
    }
}
