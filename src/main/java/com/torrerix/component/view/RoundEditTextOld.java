/*
 * FrameLayout that holds an EditText with no background, so the helper's rounded, outlined
 * background frames the input. The text, hint, color, gravity, length and size methods forward to
 * the inner field, and getEditText exposes the field for anything else.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/** 旧版圆角输入框：圆角背景里放一个无背景的 EditText，文字、提示、颜色和字号都转给它。 */
public class RoundEditTextOld extends FrameLayout {
    private final EditText editText;
    private final RoundViewHelper round;

    public RoundEditTextOld(Context context) {
        this(context, null);
    }

    public RoundEditTextOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // Without clearing this, the field's own default background would draw over the rounded
        // one.
        editText.setBackground(null);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Created eagerly, but it replaces this layout's background only once a color or stroke is
        // set.
        round = new RoundViewHelper(this, false);
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * Positions the text inside the inner field, not the field inside this layout.
     */
    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every input filter on the field with this single length limit.
        editText.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    public float getTextSize() {
        return editText.getTextSize();
    }

    /**
     * Units differ between the two size methods. getTextSize returns pixels, while
     * setTextSize(float) takes sp. At density 3 and default font scale, passing back a returned 42
     * sets 42 sp, which is 126 px.
     */
    public void setTextSize(float size) {
        editText.setTextSize(size);
    }

    @Override
    public void setBackgroundColor(int color) {
        round.setBackgroundColor(color);
    }

    public int getStrokeColor() {
        return round.getStrokeColor();
    }

    public void setStrokeColor(int color) {
        round.setStrokeColor(color);
    }
}
