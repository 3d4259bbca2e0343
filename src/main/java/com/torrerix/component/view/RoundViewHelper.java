/*
 * Keeps one GradientDrawable per view and writes it back as that view's background whenever fill,
 * stroke or radius changes. The view classes create the helper and call its setters. Nothing is
 * applied until the first setter runs.
 */
package com.torrerix.component.view;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Round* 视图共用的圆角背景：填充色、描边色和圆角（圆形视图为椭圆）。 */
final class RoundViewHelper {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    /**
     * Starts at 0, which is transparent, so setting only a stroke leaves the inside clear.
     */
    private int backgroundColor = 0;
    private int strokeColor = 0;
    private int strokeWidth;

    RoundViewHelper(View view, boolean circle) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        // The stroke is 1 dp rounded to whole pixels, e.g. 2 px at density 1.5. The default corner
        // radius is 8 dp, e.g. 24 px at density 3.
        strokeWidth = Math.round(density);
        if (circle) {
            drawable.setShape(GradientDrawable.OVAL);
        } else {
            drawable.setCornerRadius(8 * density);
        }
    }

    void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    int getStrokeColor() {
        return strokeColor;
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    float getRadius() {
        return drawable.getCornerRadius();
    }

    void setRadius(float radius) {
        drawable.setCornerRadius(radius);
        apply();
    }

    void apply() {
        drawable.setColor(backgroundColor);
        // Color 0 is transparent, so the width drops to 0 and no outline is drawn.
        drawable.setStroke(strokeColor == 0 ? 0 : strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
