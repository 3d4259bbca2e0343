/*
 * Edit text whose rounded background comes from the shared helper. setBackgroundColor fills it and
 * the stroke accessors set its outline.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** 圆角输入框：setBackgroundColor 填充圆角背景，strokeColor 为描边色。 */
public class RoundEditText extends AppCompatEditText {
    private RoundViewHelper round;

    public RoundEditText(Context context) {
        this(context, null);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built on first use. The field's default background stays until a color or stroke is set, and
     * at that point it is replaced by the rounded drawable.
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
