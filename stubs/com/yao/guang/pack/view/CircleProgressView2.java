/*
 * Draws a stroked arc clockwise from twelve o'clock spanning 360 degrees times the given rate, so
 * 0.25 gives a quarter circle, and cancels any set animator on detach.
 */
package com.yao.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's circular countdown (com.yao.guang is not served): draws an arc for the progress it
 * is given and starts the animator that drives it once attached.
 */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void updateProcess(float rate) {
        process = rate;
        invalidate();
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2f;
        canvas.drawArc(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), -90f, 360f * process, false, paint);
    }
}
