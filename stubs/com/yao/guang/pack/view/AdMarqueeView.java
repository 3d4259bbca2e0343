package com.yao.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's marquee border (com.yao.guang is not served): draws a border around the ad in the
 * first of the colours it is given.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        setColors(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style != 0) {
            canvas.drawRect(2f, 2f, getWidth() - 2f, getHeight() - 2f, paint);
        }
    }
}
