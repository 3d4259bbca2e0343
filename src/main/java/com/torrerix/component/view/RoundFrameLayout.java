/*
 * FrameLayout with an 8 dp rounded background. Its fill color and outline color are held by a
 * shared helper and applied together.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 圆角帧布局：setBackgroundColor 填充圆角背景，strokeColor 为描边色。 */
public class RoundFrameLayout extends FrameLayout {
    private RoundViewHelper round;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Made on first use. The helper does not change the background until one of the color setters
     * below calls it.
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
}
