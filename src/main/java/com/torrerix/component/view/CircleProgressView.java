/*
 * A ring progress indicator drawn in onDraw: a light grey full circle with an arc in the
 * foreground colour on top, the arc's sweep taken from a progress value clamped to 0..1.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** 圆环进度：灰色圆环上从顶部顺时针按进度（0~1）画前景色弧。 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int fgColor = Color.RED;
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 1.4 draws a full ring and -0.2 draws none.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, so the ring scales with the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float half = stroke / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the thick line stays inside the view instead of being
        // clipped at its edge.
        rect.set(half, half, size - half, size - half);
        // Centres the square in a non-square view: for 200x100, size is 100 and the offset is (50,
        // 0).
        rect.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(rect, paint);
        paint.setColor(fgColor);
        // -90 degrees is the top of the circle and positive sweeps run clockwise; progress 0.25
        // draws a 90-degree arc.
        canvas.drawArc(rect, -90f, 360f * progress, false, paint);
    }
}
