/*
 * A flat progress bar: a rounded track in the background colour with a rounded bar in the
 * foreground colour drawn from the left edge, its width set by a progress value clamped to 0..1.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** 横向进度条：底色条上按进度（0~1）画前景色。 */
public class HorizontalProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int bgColor = Color.LTGRAY;
    private int fgColor = Color.RED;
    private float progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped, so 2 fills the bar and -1 empties it.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        // The rect is reset to full size on each draw because the bar below shrinks its right
        // edge.
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // At zero no bar is drawn at all.
        if (progress > 0f) {
            // The right edge scales with progress: 300 px wide at 0.4 gives 120 px.
            rect.right = getWidth() * progress;
            paint.setColor(fgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
