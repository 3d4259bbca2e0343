/*
 * A round button drawn entirely in onDraw: a filled circle in the background colour with a white
 * plus sign on top, both sized from the view's shorter side.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 添加按钮：底色圆上画白色“+”。 */
public class AddButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor = Color.BLUE;

    public AddButtonView(Context context) {
        this(context, null);
    }

    public AddButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set clickable so the view consumes touches and behaves as a button even though it draws
        // no pressed state.
        setClickable(true);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Redraws immediately so the new colour shows without waiting for another layout pass.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so the circle always fits inside; a 100x60 view
        // gives r = 30, centred at (50, 30).
        float r = Math.min(cx, cy);
        paint.setColor(bgColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.WHITE);
        // Stroke and arm length scale with r: with r = 30 the lines are 5 px thick and each arm
        // reaches 15 px from the centre, so the plus spans 30 px.
        paint.setStrokeWidth(r / 6f);
        canvas.drawLine(cx - r / 2f, cy, cx + r / 2f, cy, paint);
        canvas.drawLine(cx, cy - r / 2f, cx, cy + r / 2f, paint);
    }
}
