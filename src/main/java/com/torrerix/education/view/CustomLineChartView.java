/*
 * Draws a line chart from parallel label and value lists, and lets a tap pick the nearest point.
 * setData copies both lists and clears the highlight. onDraw maps each value through pointX and
 * pointY into the padded area, then draws the optional fill, the line, the dots and the labels. On
 * finger-up, onTouchEvent picks the point closest in x, highlights it and calls the listener.
 * Geometry is recomputed from the current size on every draw, and the color setters trigger a
 * redraw.
 */
package com.torrerix.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 折线图：横轴为标签，纵轴为数值，点击某点时高亮并回调其下标。 */
public class CustomLineChartView extends View {
    public interface OnPointClickListener {
        void onPointClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> values = new ArrayList<>();
    private String unit = "";
    private int axisColor = Color.GRAY;
    private int lineColor = Color.BLUE;
    private int pointColor = Color.BLUE;
    private int highlightColor = Color.RED;
    private int fillColor = Color.TRANSPARENT;
    private int textColor = Color.BLACK;
    private int highlightIndex = -1;
    private OnPointClickListener onPointClickListener;

    public CustomLineChartView(Context context) {
        this(context, null);
    }

    public CustomLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(28f);
    }

    public void setData(List<String> labels, List<Integer> values, String unit) {
        this.labels.clear();
        this.labels.addAll(labels);
        this.values.clear();
        this.values.addAll(values);
        this.unit = unit;
        highlightIndex = -1;
        invalidate();
    }

    public void setAxisColor(int color) { axisColor = color; invalidate(); }

    public void setLineColor(int color) { lineColor = color; invalidate(); }

    public void setPointColor(int color) { pointColor = color; invalidate(); }

    public void setHighlightColor(int color) { highlightColor = color; invalidate(); }

    public void setFillColor(int color) { fillColor = color; invalidate(); }

    public void setTextColor(int color) { textColor = color; invalidate(); }

    public void setOnPointClickListener(OnPointClickListener listener) {
        onPointClickListener = listener;
    }

    private float pad() {
        return paint.getTextSize() * 1.5f;
    }

    /**
     * Spreads the points evenly across the padded width. With width 300, pad 42 (text size 28 ×
     * 1.5) and 5 values, w is 216, so point 2 sits at 42 + 108 = 150. A single value is centred.
     */
    private float pointX(int i) {
        int n = values.size();
        float w = getWidth() - 2 * pad();
        return pad() + (n <= 1 ? w / 2f : w * i / (n - 1));
    }

    /**
     * Scales each value against the largest one, with a floor of 1, so 0 lands on the axis. With
     * height 200, pad 42 and values {2, 4}, h is 116 and the value 2 sits at y 100. Negative
     * values fall below the axis.
     */
    private float pointY(int i) {
        int max = 1;
        for (int v : values) max = Math.max(max, v);
        float h = getHeight() - 2 * pad();
        return pad() + h - h * values.get(i) / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - pad();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(axisColor);
        canvas.drawLine(pad(), bottom, getWidth() - pad(), bottom, paint);
        if (values.isEmpty()) return;
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            if (i == 0) path.moveTo(pointX(i), pointY(i));
            else path.lineTo(pointX(i), pointY(i));
        }
        // Transparent means no fill. Otherwise a copy of the line is closed down to the axis under
        // the last and first points, and that area is filled before the line is drawn over it.
        if (fillColor != Color.TRANSPARENT) {
            Path fill = new Path(path);
            fill.lineTo(pointX(values.size() - 1), bottom);
            fill.lineTo(pointX(0), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            paint.setColor(i == highlightIndex ? highlightColor : pointColor);
            canvas.drawCircle(pointX(i), pointY(i), 8f, paint);
            paint.setColor(textColor);
            // Labels past the value count are never drawn, and a missing label just leaves its
            // point bare. The value text with its unit appears only above the highlighted point.
            if (i < labels.size()) canvas.drawText(labels.get(i), pointX(i), getHeight() - pad() / 4f, paint);
            if (i == highlightIndex) canvas.drawText(values.get(i) + unit, pointX(i), pointY(i) - 16f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (values.isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < values.size(); i++) {
                // Only horizontal distance counts, so a tap anywhere in a point's column selects
                // it, and a tie keeps the lower index. Returning true for every action keeps the
                // gesture with this view, so the ACTION_UP arrives here.
                if (Math.abs(pointX(i) - event.getX()) < Math.abs(pointX(nearest) - event.getX())) nearest = i;
            }
            highlightIndex = nearest;
            invalidate();
            if (onPointClickListener != null) onPointClickListener.onPointClick(nearest);
        }
        return true;
    }
}
