/*
 * Draws a row of rounded day cells: one cell in Day mode, or the seven days of the current week in
 * Week mode. Each cell shows its day of the month. The cell for today gets barSelectedColor with
 * white text, and every other cell gets barBackgroundColor with black text. Each setter stores its
 * value and invalidates the view. onDraw reads the clock on every draw, so the row follows the
 * date without any caller action.
 */
package com.torrerix.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/** 待办日期条：按天显示今天，按周显示本周七天，今天用选中色。 */
public class ExtraTodoDateView extends View {
    public enum DisplayMode { Day, Week }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int barSelectedColor = Color.BLUE;
    private int barBackgroundColor = Color.LTGRAY;
    private DisplayMode displayMode = DisplayMode.Day;

    public ExtraTodoDateView(Context context) {
        this(context, null);
    }

    public ExtraTodoDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32f);
    }

    public void setBarSelectedColor(int color) {
        barSelectedColor = color;
        invalidate();
    }

    public void setBarBackgroundColor(int color) {
        barBackgroundColor = color;
        invalidate();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) today.clone();
        int count = displayMode == DisplayMode.Week ? 7 : 1;
        if (count == 7) {
            // Steps back to the locale's first day of the week. On a Wednesday (4) with Sunday (1)
            // first, (4 - 1 + 7) % 7 = 3 days back. The +7 keeps the result non-negative: on a
            // Sunday with Monday first, (1 - 2 + 7) % 7 = 6.
            day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        }
        float cell = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            boolean isToday = day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            // Each cell is inset 4 px on every side, which leaves an 8 px gap between neighbouring
            // cells.
            rect.set(i * cell + 4f, 4f, (i + 1) * cell - 4f, getHeight() - 4f);
            paint.setColor(isToday ? barSelectedColor : barBackgroundColor);
            canvas.drawRoundRect(rect, 12f, 12f, paint);
            paint.setColor(isToday ? Color.WHITE : Color.BLACK);
            // Placing the baseline a third of the text size below the cell centre roughly centres
            // the digits vertically.
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), rect.centerX(),
                    rect.centerY() + paint.getTextSize() / 3f, paint);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
