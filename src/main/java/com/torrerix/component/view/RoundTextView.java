/*
 * Text view with a rounded background from the shared helper. Besides fill and stroke colors, it
 * exposes the corner radius, which starts at 8 dp.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** 圆角文字：setBackgroundColor 填充圆角背景，strokeColor 为描边色。 */
public class RoundTextView extends AppCompatTextView {
    private RoundViewHelper round;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Created on first use. The radius getter also triggers creation and reports the 8 dp default
     * in pixels.
     */
    private RoundViewHelper round() {
        if (round == null) {
            round = new RoundViewHelper(this, false);
        }
        return round;
    }

    @Override
    public void setBackgroundColor(int color) {
        round().setBackgroundColor(color);
    }

    public int getStrokeColor() {
        return round().getStrokeColor();
    }

    public void setStrokeColor(int color) {
        round().setStrokeColor(color);
    }

    public float getRadius() {
        return round().getRadius();
    }

    /**
     * Radius is in pixels. It is applied at once, together with the current fill and stroke.
     */
    public void setRadius(float radius) {
        round().setRadius(radius);
    }
}
